/*
 * Checks that tests saved by the Resultados screen are listed by ListaPrueba and reopen as a
 * review. The play helper stores a difficulty preference, then builds a Resultados screen from
 * ResultadosTest.graded, which saves one test per call. The main test plays twice, reads the two
 * list rows, clicks the first and builds a new Resultados screen from the intent that click
 * started. The list is expected to hold exactly the two tests played here, in the order they were
 * saved.
 */
package com.galrinix.dictado.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListaPruebaTest {

    private static void play(String level, String... wordThenTyped) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("dificultad", level).commit();
        // By the end of setup the screen has graded and saved its test; the activity itself is not
        // kept.
        Robolectric.buildActivity(Resultados.class, ResultadosTest.graded(wordThenTyped)).setup();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSavedTestIsListedAndOpensWithItsOwnAnswers() {
        // Level 2 with one of two right scores 1 × 5 / 2 = 2.5 stars; level 1 with one of one
        // scores 5.
        play("2", "casa", "casa", "sol", "son");
        play("1", "agua", "agua");

        ListaPrueba history = Robolectric.buildActivity(ListaPrueba.class).setup().get();
        RecyclerView tests = history.findViewById(R.id.rvPrueba);
        assertEquals(2, tests.getAdapter().getItemCount());
        View first = tests.findViewHolderForAdapterPosition(0).itemView;
        View second = tests.findViewHolderForAdapterPosition(1).itemView;
        // Names number the tests from 1 in saved order: the first row has the lower score and the
        // higher level.
        assertEquals("Prueba 1", text(first, R.id.tvNombrePrueba));
        assertEquals("Dificultad: 2", text(first, R.id.tvDificultad));
        assertEquals(2.5f, ((RatingBar) first.findViewById(R.id.rtbPrueba)).getRating(), 0.01);
        assertEquals("Prueba 2", text(second, R.id.tvNombrePrueba));
        assertEquals("Dificultad: 1", text(second, R.id.tvDificultad));
        assertEquals(5f, ((RatingBar) second.findViewById(R.id.rtbPrueba)).getRating(), 0.01);

        first.performClick();
        // Robolectric only records the intent, so the review screen is built by hand from it
        // below.
        Intent review = shadowOf(history).getNextStartedActivity();
        Resultados screen = Robolectric.buildActivity(Resultados.class, review).setup().get();
        assertEquals("Prueba 1", screen.getSupportActionBar().getTitle());
        // A reopened test hides the reset button and takes its title from the saved name.
        assertEquals(View.GONE, screen.findViewById(R.id.btnReset).getVisibility());
        assertEquals("Correctas: 1", text(screen.getWindow().getDecorView(), R.id.tvCorrectas));
        assertEquals("Incorrectas: 1", text(screen.getWindow().getDecorView(), R.id.tvIncorrectas));
        assertEquals(2.5f, ((RatingBar) screen.findViewById(R.id.rtbStars)).getRating(), 0.01);
        RecyclerView answers = screen.findViewById(R.id.rvResultados);
        assertEquals(2, answers.getAdapter().getItemCount());
        View wrong = answers.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("son", text(wrong, R.id.tvEscrito));
        assertEquals("sol", text(wrong, R.id.tvGenerado));
        assertEquals(R.drawable.ic_incorrecto,
                shadowOf(((ImageView) wrong.findViewById(R.id.imgRespuesta)).getDrawable()).getCreatedFromResId());
    }
}
