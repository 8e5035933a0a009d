/*
 * Drives the JuegoPalabras game screen under Robolectric. It covers a random game built from
 * preferences, a custom game built from a saved dictation, card recycling while scrolling, and
 * recreation on rotation. Each test reads the cards through the rvPalabras RecyclerView and its
 * WordAdapter. It checks what the screen starts, shows or plays through Robolectric shadows for
 * activities, toasts, text-to-speech and media playback.
 */
package com.galrinix.dictado.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import adapters.WordAdapter;
import app.database.DictationDatabase;
import models.Answer;
import models.Dictation;
import models.Question;

@RunWith(RobolectricTestRunner.class)
public class JuegoPalabrasTest {

    /**
     * Takes the game as an argument, so the same lookup works on a recreated activity.
     */
    private static RecyclerView cards(JuegoPalabras game) {
        return game.findViewById(R.id.rvPalabras);
    }

    @Test
    public void randomGameSpeaksEachWordAndSendsTheTypedAnswersToResultados() {
        // Level 2 with four questions, so the adapter must hold exactly four words and every
        // result must carry level 2.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("dificultad", "2").putString("numero_preguntas", "4").commit();
        // setup drives the activity through its start-up lifecycle, so the cards can be looked up
        // right away.
        ActivityController<JuegoPalabras> controller = Robolectric.buildActivity(JuegoPalabras.class).setup();
        JuegoPalabras game = controller.get();
        WordAdapter adapter = (WordAdapter) cards(game).getAdapter();
        ArrayList<Answer> words = adapter.getWords();
        assertEquals(4, words.size());

        // The voice is created only once the voice-data check passes.
        Intent check = shadowOf(game).getNextStartedActivity();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        // Feeds back the pass result for the check the screen started, in place of the speech
        // engine.
        shadowOf(game).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        // Tapping card 1's speaker must speak that card's own word, not the word at position 0.
        cards(game).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgSpeak).performClick();
        assertEquals(words.get(1).getWord(),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // With no field filled, evaluation is refused with a toast and no screen is started.
        game.findViewById(R.id.btnEvaluar).performClick();
        assertEquals("Faltan ingresar respuestas", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());

        // The words are kept before typing, so the sent results can be matched to them position by
        // position.
        String[] dictated = new String[4];
        for (int i = 0; i < 4; i++) {
            dictated[i] = words.get(i).getWord();
            EditText field = cards(game).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.etPalabra);
            // Each typed answer is different, so a mix-up between positions would fail the
            // comparison.
            field.setText("escrito" + i);
        }
        game.findViewById(R.id.btnEvaluar).performClick();

        Intent results = shadowOf(game).getNextStartedActivity();
        assertEquals(Resultados.class.getName(), results.getComponent().getClassName());
        // The game mode travels as a serializable enum extra.
        assertEquals(JuegoPalabras.GameMode.ALEATORIO, results.getSerializableExtra("tipo_juego"));
        // The results come over as a parcelled list in card order.
        ArrayList<Answer> sent = results.getParcelableArrayListExtra("mis_resultados");
        for (int i = 0; i < 4; i++) {
            assertEquals(dictated[i], sent.get(i).getWord());
            assertEquals(2, sent.get(i).getLevel());
            assertEquals("escrito" + i, sent.get(i).getUserAnswer());
        }
        // The banner is paused and destroyed with the screen.
        controller.pause().stop().destroy();
    }

    @Test
    public void customGamePlaysTheRecordingOfTheTappedCard() {
        // Saves a three-word dictation straight through the database and sets its id from the
        // insert, so the intent carries a real row id.
        DictationDatabase database = new DictationDatabase(RuntimeEnvironment.getApplication());
        Dictation dictation = new Dictation();
        dictation.setTitle("Animales");
        dictation.setTotalQuestions(3);
        dictation.setId(database.insertDictation(dictation));
        // "pez" is saved without a recording.
        for (String word : new String[]{"oso", "Búho", "pez"}) {
            Question question = new Question();
            question.setDictationId(dictation.getId());
            question.setDescription(word);
            question.setPath(word.equals("pez") ? null : "/grabaciones/" + word + ".3gp");
            database.insertQuestion(question);
        }
        List<DataSource> played = new ArrayList<>();
        // Replaces Robolectric's media lookup. It records each data source the player is given and
        // reports a 1000 ms clip with no preparation delay, so playback can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });

        // A midictado extra puts the screen into a custom game instead of a random one.
        Intent intent = new Intent().putExtra("midictado", dictation);
        JuegoPalabras game = Robolectric.buildActivity(JuegoPalabras.class, intent).setup().get();
        // The card count comes from the saved questions, not from the preferences.
        assertEquals(3, cards(game).getAdapter().getItemCount());
        cards(game).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgSpeak).performClick();
        // Card 1 is "Búho", so its accented path must reach the player unchanged.
        assertEquals(DataSource.toDataSource("/grabaciones/Búho.3gp"), played.get(0));
        cards(game).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgSpeak).performClick();
        // Tapping "pez", which has a null path, plays nothing, so the count stays at one.
        assertEquals(1, played.size());

        for (int i = 0; i < 3; i++) {
            EditText field = cards(game).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.etPalabra);
            field.setText("x");
        }
        // Every card has text, so evaluation goes ahead and starts the results screen.
        game.findViewById(R.id.btnEvaluar).performClick();
        Intent results = shadowOf(game).getNextStartedActivity();
        assertEquals(JuegoPalabras.GameMode.PERSONALIZADO, results.getSerializableExtra("tipo_juego"));
        Dictation sent = results.getParcelableExtra("dictado");
        assertEquals(dictation.getId(), sent.getId());
        // A zero id would mean the dictation lost its id on the way to the results screen.
        assertNotEquals(0, sent.getId());
    }

    /**
     * Runs in landscape with eight words, so the list runs past the screen and card views get
     * recycled.
     */
    @Test
    @Config(qualifiers = "land")
    public void scrolledCardsShowOnlyTheirOwnTypedAnswer() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("numero_preguntas", "8").commit();
        JuegoPalabras game = Robolectric.buildActivity(JuegoPalabras.class).setup().get();
        // Only the cards laid out now get text; every position from shown onward has none.
        int shown = cards(game).getChildCount();
        for (int i = 0; i < shown; i++) {
            ((EditText) cards(game).getChildAt(i).findViewById(R.id.etPalabra)).setText("escrito" + i);
        }
        for (int scroll : new int[]{2, -2}) {
            // Scrolls two screen heights down and then back up, so views that were typed into are
            // rebound to other positions and then back again.
            cards(game).scrollBy(0, cards(game).getHeight() * scroll);
            // Idling the main looper lets pending layout and binding finish before the cards are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < cards(game).getChildCount(); i++) {
                View card = cards(game).getChildAt(i);
                int position = cards(game).getChildAdapterPosition(card);
                // A position that was on screen at first keeps its own text; any later position
                // must be empty. Text left behind in a recycled view would fail here.
                String typed = position < shown ? "escrito" + position : "";
                assertEquals(typed, ((EditText) card.findViewById(R.id.etPalabra)).getText().toString());
            }
        }
    }

    @Test
    public void aRotatedGameKeepsItsWordsAndTypedAnswers() {
        // Builds a game with whatever preferences are in place, since this test sets none.
        ActivityController<JuegoPalabras> controller = Robolectric.buildActivity(JuegoPalabras.class).setup();
        ArrayList<Answer> words = ((WordAdapter) cards(controller.get()).getAdapter()).getWords();
        ((EditText) cards(controller.get()).getChildAt(0).findViewById(R.id.etPalabra)).setText("escrito");
        // recreate destroys and rebuilds the activity as a rotation does.
        JuegoPalabras rotated = controller.recreate().get();
        // assertSame demands the very same list object, so the words must be kept across
        // recreation rather than drawn again.
        assertSame(words, ((WordAdapter) cards(rotated).getAdapter()).getWords());
        // The text typed into the first card must come back after the rebuild.
        assertEquals("escrito", ((EditText) cards(rotated).getChildAt(0).findViewById(R.id.etPalabra)).getText().toString());
    }
}
