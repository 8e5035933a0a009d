/*
 * Checks the Resultados screen, which grades dictated words against typed answers, shows the
 * counts and a star rating, stores the test with its per-word details in DictationDatabase, and
 * offers a button to play again. The graded helper builds the intent every case starts from, and
 * ListaPruebaTest reuses it. Level and case preferences are committed before each screen is built,
 * since grading and saving happen while it is set up.
 */
package com.galrinix.dictado.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.database.DictationDatabase;
import models.Answer;
import models.Dictation;
import models.Prueba;
import models.RespuestaGuardada;

@RunWith(RobolectricTestRunner.class)
public class ResultadosTest {

    /**
     * Arguments alternate word, then typed answer; an odd count fails on the missing answer. The
     * intent carries the answers, the random game mode and an empty dictation.
     */
    static Intent graded(String... wordThenTyped) {
        ArrayList<Answer> answers = new ArrayList<>();
        for (int i = 0; i < wordThenTyped.length; i += 2) {
            Answer answer = new Answer();
            answer.setWord(wordThenTyped[i]);
            answer.setUserAnswer(wordThenTyped[i + 1]);
            answers.add(answer);
        }
        return new Intent().putParcelableArrayListExtra("mis_resultados", answers)
                .putExtra("tipo_juego", JuegoPalabras.GameMode.ALEATORIO)
                .putExtra("dictado", new Dictation());
    }

    private static int icon(Resultados screen, int row) {
        RecyclerView list = screen.findViewById(R.id.rvResultados);
        ImageView image = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgRespuesta);
        // Returns the resource id that the row's icon drawable was created from, read through its
        // Robolectric shadow; the row must be laid out, or the view holder is null.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gradesByTheCaseSettingShowsTheScoreAndSavesTheTest() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("dificultad", "3").commit();
        // The first pass ignores case and the second distinguishes it. The database keeps every
        // test, so each pass reads the newest one.
        for (boolean distinguish : new boolean[]{false, true}) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean("distinguir_mayusculas", distinguish).commit();
            Resultados screen = Robolectric.buildActivity(Resultados.class,
                    graded("casa", "casa", "Perú", "perú", "gato", "pato", null, "nube")).setup().get();

            int correct = distinguish ? 1 : 2;
            assertEquals("Correctas: " + correct, ((TextView) screen.findViewById(R.id.tvCorrectas)).getText().toString());
            assertEquals("Incorrectas: " + (4 - correct), ((TextView) screen.findViewById(R.id.tvIncorrectas)).getText().toString());
            // The rating is correct × 5 / total: 2 × 5 / 4 = 2.5 stars when case is ignored, 1.25
            // when it is distinguished.
            assertEquals(correct * 5f / 4, ((RatingBar) screen.findViewById(R.id.rtbStars)).getRating(), 0.01);
            // A freshly graded test is titled Resultados, while a reopened one shows its saved
            // name.
            assertEquals("Resultados", screen.getSupportActionBar().getTitle());
            assertEquals(R.drawable.ic_correcto, icon(screen, 0));
            assertEquals(distinguish ? R.drawable.ic_incorrecto : R.drawable.ic_correcto, icon(screen, 1));
            assertEquals(R.drawable.ic_incorrecto, icon(screen, 2));
            // A word saved without text is wrong whatever was typed.
            assertEquals(R.drawable.ic_incorrecto, icon(screen, 3));

            DictationDatabase database = new DictationDatabase(screen);
            ArrayList<Prueba> tests = database.getTestResults();
            Prueba saved = tests.get(tests.size() - 1);
            assertEquals(correct, saved.getCorrectCount());
            assertEquals(4 - correct, saved.getIncorrectCount());
            assertEquals(correct * 5f / 4, saved.getScore(), 0.01);
            assertEquals(3, saved.getLevel());
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), saved.getDate());
            ArrayList<RespuestaGuardada> details = database.loadDetails(saved.getId());
            // Details keep the typed text, the generated word and correctness as 1 or 0, in answer
            // order.
            assertEquals("perú", details.get(1).getWrittenText());
            assertEquals("Perú", details.get(1).getGeneratedText());
            assertEquals(distinguish ? 0 : 1, details.get(1).getIsCorrect());
        }
    }

    @Test
    public void resetPlaysAgainInTheModePlayed() {
        Resultados random = Robolectric.buildActivity(Resultados.class, graded("sol", "sol")).setup().get();
        random.findViewById(R.id.btnReset).performClick();
        Intent next = shadowOf(random).getNextStartedActivity();
        assertEquals(JuegoPalabras.class.getName(), next.getComponent().getClassName());
        // Random mode restarts the game with a bare intent.
        assertNull(next.getExtras());

        Dictation dictation = new Dictation();
        dictation.setId(7);
        Intent custom = graded("oso", "oso").putExtra("tipo_juego", JuegoPalabras.GameMode.PERSONALIZADO)
                .putExtra("dictado", dictation);
        Resultados screen = Robolectric.buildActivity(Resultados.class, custom).setup().get();
        screen.findViewById(R.id.btnReset).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        // A custom dictation is handed on under midictado with its id, and the results screen
        // finishes itself.
        assertEquals(7, ((Dictation) next.getParcelableExtra("midictado")).getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRecreatedResultsScreenSavesItsTestOnce() {
        // recreate destroys and rebuilds the screen with the same intent; the test must still be
        // saved only once, with both answers.
        Resultados screen = Robolectric.buildActivity(Resultados.class, graded("sol", "sol", "mar", "mal"))
                .setup().recreate().get();
        assertEquals("Correctas: 1", ((TextView) screen.findViewById(R.id.tvCorrectas)).getText().toString());
        DictationDatabase database = new DictationDatabase(screen);
        ArrayList<Prueba> tests = database.getTestResults();
        assertEquals(1, tests.size());
        assertEquals(2, database.loadDetails(tests.get(0).getId()).size());
    }
}
