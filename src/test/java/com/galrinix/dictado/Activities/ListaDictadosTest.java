/*
 * Tests the dictation editor of ListaDictados. It covers opening the form dialog, the checks on
 * save, adding word rows that each have their own recording, saving to the database, and finding
 * the saved dictation in ListaDictadoPracticar. The rows live in a RecyclerView inside the dialog,
 * so the helpers idle the main looper before reading them. One test swaps MediaRecorder for a
 * shadow whose prepare and start both fail.
 */
package com.galrinix.dictado.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.database.DictationDatabase;
import models.Answer;
import models.Dictation;

@RunWith(RobolectricTestRunner.class)
public class ListaDictadosTest {

    /**
     * Clicks the add button, lets the dialog show, finds it by the tag dialog_formulario and
     * returns its root view.
     */
    private static View openForm(ListaDictados screen) {
        screen.findViewById(R.id.fb_add).performClick();
        // Showing a DialogFragment goes through a posted transaction, so without idling first
        // findFragmentByTag would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment form = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog_formulario");
        return form.getView();
    }

    /**
     * Idles first so rows added by earlier clicks are laid out. A position that is not laid out
     * has no view holder, and reading itemView then fails.
     */
    private static View row(View form, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = form.findViewById(R.id.rvpreguntas);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void saveRefusesAnEmptyTitleAndAFormWithoutWords() {
        ListaDictados screen = Robolectric.buildActivity(ListaDictados.class).setup().get();
        View form = openForm(screen);
        // The title is checked first, so an empty title is refused before the words are checked.
        form.findViewById(R.id.btnGuardarDictado).performClick();
        assertEquals("INGRESE UN TITULO", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etnomdictado)).setText("Colores");
        form.findViewById(R.id.btnGuardarDictado).performClick();
        // A title with no word rows at all is refused with its own message.
        assertEquals("Ingrese por lo menos una palabra", ShadowToast.getTextOfLatestToast());
        // Neither refusal may write a dictation.
        assertTrue(new DictationDatabase(screen).getDictations().isEmpty());

        form.findViewById(R.id.btncancelar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must dismiss the dialog, so its tag then finds nothing.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("dialog_formulario"));
    }

    @Test
    public void savedDictationKeepsItsWordsAndRecordingsAndIsOfferedForPractice() {
        ListaDictados screen = Robolectric.buildActivity(ListaDictados.class).setup().get();
        View form = openForm(screen);
        ((EditText) form.findViewById(R.id.etnomdictado)).setText("Frutas");
        for (int i = 0; i < 3; i++) {
            // Each click appends one empty word row to the form.
            form.findViewById(R.id.btnaddPregunta).performClick();
        }
        // The middle row stays blank.
        for (int i : new int[]{0, 2}) {
            ((EditText) row(form, i).findViewById(R.id.etPregunta)).setText(i == 0 ? "pera" : "Plátano");
            // imgRecord is a group: child 0 is the record control and child 1 is an indicator that
            // is hidden until a recording exists.
            ViewGroup recorder = row(form, i).findViewById(R.id.imgRecord);
            assertEquals(View.INVISIBLE, recorder.getChildAt(1).getVisibility());
            // Two taps on the record control, after which the indicator must be visible.
            recorder.getChildAt(0).performClick();
            recorder.getChildAt(0).performClick();
            assertEquals(View.VISIBLE, recorder.getChildAt(1).getVisibility());
        }
        form.findViewById(R.id.btnGuardarDictado).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A valid save closes the form.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("dialog_formulario"));

        RecyclerView list = screen.findViewById(R.id.rvDictados);
        View listed = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Frutas", ((TextView) listed.findViewById(R.id.tvdictadotitulo)).getText().toString());
        // The total is 2, not 3, because the blank middle row is left out of the count.
        assertEquals("2", ((TextView) listed.findViewById(R.id.tvdictadototal)).getText().toString());

        // The database holds the same count the list shows.
        Dictation saved = new DictationDatabase(screen).getDictations().get(0);
        assertEquals(2, saved.getTotalQuestions());
        ArrayList<Answer> words = new DictationDatabase(screen).getQuestions(saved.getId());
        // The saved words keep their typed spelling and their row order, and the blank row is
        // skipped.
        assertEquals("pera", words.get(0).getWord());
        assertEquals("Plátano", words.get(1).getWord());
        // Each recording must be a .3gp file in the app's private files directory.
        String dir = screen.getFilesDir().getAbsolutePath() + "/";
        for (Answer word : words) {
            String path = word.getQuestion().getPath();
            assertTrue(path, path.startsWith(dir) && path.endsWith(".3gp"));
        }
        // Each word needs its own file; a shared path would make both words play the same
        // recording.
        assertNotEquals(words.get(0).getQuestion().getPath(), words.get(1).getQuestion().getPath());

        ListaDictadoPracticar practice = Robolectric.buildActivity(ListaDictadoPracticar.class).setup().get();
        RecyclerView offered = practice.findViewById(R.id.rvDictadosPracticar);
        View practiceRow = offered.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Frutas", ((TextView) practiceRow.findViewById(R.id.tvTituloPracticar)).getText().toString());
        // Play starts the game with the saved dictation as the midictado extra, carrying its id.
        practiceRow.findViewById(R.id.imgPlay).performClick();
        Intent game = shadowOf(practice).getNextStartedActivity();
        assertEquals(JuegoPalabras.class.getName(), game.getComponent().getClassName());
        assertEquals(saved.getId(), ((Dictation) game.getParcelableExtra("midictado")).getId());
    }

    @Test
    public void scrolledWordRowsShowAndSaveOnlyTheirOwnWord() {
        ListaDictados screen = Robolectric.buildActivity(ListaDictados.class).setup().get();
        View form = openForm(screen);
        ((EditText) form.findViewById(R.id.etnomdictado)).setText("Largo");
        // Thirty rows are more than the screen holds, so scrolling has to reuse row views.
        for (int i = 0; i < 30; i++) {
            form.findViewById(R.id.btnaddPregunta).performClick();
        }
        RecyclerView rows = form.findViewById(R.id.rvpreguntas);
        row(form, 0); // lays the rows out
        // The number of rows laid out right now; only these rows get a word and a recording.
        int shown = rows.getChildCount();
        for (int i = 0; i < shown; i++) {
            ((EditText) row(form, i).findViewById(R.id.etPregunta)).setText("palabra" + i);
            ViewGroup recorder = row(form, i).findViewById(R.id.imgRecord);
            recorder.getChildAt(0).performClick();
            recorder.getChildAt(0).performClick();
        }
        // Rows scrolled off are reused for the next ones, which have no word yet.
        rows.scrollBy(0, rows.getHeight() * 2);
        // Row shown * 2 lies about two screens down, where the scroll has brought it. It sits in a
        // reused view that once held a filled row, so it must still show an empty word and a
        // hidden indicator.
        View last = row(form, shown * 2);
        assertEquals("", ((EditText) last.findViewById(R.id.etPregunta)).getText().toString());
        ViewGroup recorder = last.findViewById(R.id.imgRecord);
        assertEquals(View.INVISIBLE, recorder.getChildAt(1).getVisibility());
        ((EditText) last.findViewById(R.id.etPregunta)).setText("ultima");
        // Records for this far row too, so the save below has one more recording to keep apart.
        recorder.getChildAt(0).performClick();
        recorder.getChildAt(0).performClick();
        // Scrolling back must rebind row 0 with its own word, not with text from a later row that
        // shared its view.
        rows.scrollToPosition(0);
        assertEquals("palabra0", ((EditText) row(form, 0).findViewById(R.id.etPregunta)).getText().toString());

        form.findViewById(R.id.btnGuardarDictado).performClick();
        Dictation saved = new DictationDatabase(screen).getDictations().get(0);
        ArrayList<Answer> words = new DictationDatabase(screen).getQuestions(saved.getId());
        // The saved words are the filled rows on screen plus "ultima"; the blank rows are skipped.
        assertEquals(shown + 1, words.size());
        assertEquals("ultima", words.get(shown).getWord());
        Set<String> paths = new HashSet<>();
        for (Answer word : words) {
            paths.add(word.getQuestion().getPath());
        }
        // Distinct paths show that each recording stayed with its own row, not with a reused view.
        assertEquals(shown + 1, paths.size());
    }

    /** A microphone that another app holds: prepare fails, and so does a start after it. */
    @Implements(MediaRecorder.class)
    public static class ShadowBusyMicrophone {
        @Implementation
        protected void prepare() throws IOException {
            throw new IOException("microphone busy");
        }

        @Implementation
        protected void start() {
            // A start attempted after the failed prepare also throws, as an unprepared
            // MediaRecorder does.
            throw new IllegalStateException("not prepared");
        }
    }

    @Test
    @Config(shadows = ShadowBusyMicrophone.class)
    public void aRecordingThatCannotStartLeavesTheWordWithoutOne() {
        ListaDictados screen = Robolectric.buildActivity(ListaDictados.class).setup().get();
        View form = openForm(screen);
        // No title is needed, since nothing is saved in this test.
        form.findViewById(R.id.btnaddPregunta).performClick();
        ViewGroup recorder = row(form, 0).findViewById(R.id.imgRecord);
        recorder.getChildAt(0).performClick();
        recorder.getChildAt(0).performClick();
        // With both calls failing no recording exists, so the indicator must stay hidden and the
        // screen must not crash.
        assertEquals(View.INVISIBLE, recorder.getChildAt(1).getVisibility());
    }
}
