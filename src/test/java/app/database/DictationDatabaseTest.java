/*
 * Runs under Robolectric against the real database and resources. The first test sets each offered
 * difficulty with the largest offered question count. It then checks that getRandomEntries returns
 * that many distinct words, all of that level. The second test sends an Answer, a Dictation and a
 * Prueba through a Parcel and checks that their fields come back.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.PreferenceManager;

import com.galrinix.dictado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import models.Answer;
import models.Dictation;
import models.Prueba;
import models.Question;

@RunWith(RobolectricTestRunner.class)
public class DictationDatabaseTest {

    /**
     * Writing records the class name, so reading back with the value's class loader rebuilds the
     * same type. This is the path an Intent extra takes.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T throughParcel(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Without rewinding to 0, the read would start after the written data and find nothing.
        parcel.setDataPosition(0);
        T back = parcel.readParcelable(value.getClass().getClassLoader());
        // The Parcel goes back to its pool only after back has been fully read out of it.
        parcel.recycle();
        return back;
    }

    @Test
    public void everyLevelOfferedHoldsDistinctWordsForTheLargestCountOffered() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        // Takes the largest of the offered counts, so every level is tested at its highest demand.
        int largest = 0;
        for (String count : resources.getStringArray(R.array.numero_preguntas_valores)) {
            largest = Math.max(largest, Integer.parseInt(count));
        }
        for (String level : resources.getStringArray(R.array.dificultad_valores)) {
            // Both values are stored as strings, the same type the resource arrays hold.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("dificultad", level)
                    .putString("numero_preguntas", String.valueOf(largest)).commit();
            ArrayList<Answer> words = new DictationDatabase(context).getRandomEntries();
            Set<String> distinct = new HashSet<>();
            for (Answer word : words) {
                // Every returned word must belong to the level just set.
                assertEquals(Integer.parseInt(level), word.getLevel());
                distinct.add(word.getWord());
            }
            // A Set drops repeats, so any duplicate word makes the size fall short of largest.
            assertEquals(largest, distinct.size());
        }
    }

    @Test
    public void dictationsTestsAndAnswersCrossScreensIntact() {
        Question question = new Question();
        question.setId(4);
        question.setDictationId(9);
        question.setDescription("nube");
        question.setPath("/datos/nube.3gp");
        Answer answer = new Answer();
        answer.setId(3);
        answer.setWord("nube");
        answer.setLevel(2);
        answer.setUserAnswer("Nube");
        answer.setQuestion(question);
        // The nested Question must survive too, which is why its path and dictation id are
        // checked.
        Answer answerBack = throughParcel(answer);
        assertEquals("nube", answerBack.getWord());
        assertEquals("Nube", answerBack.getUserAnswer());
        assertEquals(2, answerBack.getLevel());
        assertEquals("/datos/nube.3gp", answerBack.getQuestion().getPath());
        assertEquals(9, answerBack.getQuestion().getDictationId());

        Dictation dictation = new Dictation();
        dictation.setId(9);
        dictation.setTitle("Cielo");
        dictation.setTotalQuestions(5);
        // The long id, the title and the int count must each come back in their own place.
        Dictation dictationBack = throughParcel(dictation);
        assertEquals(9, dictationBack.getId());
        assertEquals("Cielo", dictationBack.getTitle());
        assertEquals(5, dictationBack.getTotalQuestions());

        Prueba prueba = new Prueba();
        prueba.setId(6);
        prueba.setCorrectCount(3);
        prueba.setIncorrectCount(1);
        prueba.setScore(3.75f);
        prueba.setDate("2026-12-16");
        prueba.setLevel(2);
        Prueba pruebaBack = throughParcel(prueba);
        assertEquals(6, pruebaBack.getId());
        assertEquals(1, pruebaBack.getIncorrectCount());
        // A delta of 0 demands the exact float back.
        assertEquals(3.75f, pruebaBack.getScore(), 0);
        assertEquals("2026-12-16", pruebaBack.getDate());
        assertEquals(2, pruebaBack.getLevel());
    }
}
