/*
 * Reads and writes dictation data in a local SQLite database: dictations and their questions, a
 * dictionary of words by level, and saved test results with per-answer details. Each method opens
 * a database handle, runs one query or insert, copies cursor rows into model objects and closes
 * the cursor; all but getRandomEntries also close the handle. getRandomEntries also reads the
 * question count and difficulty from default shared preferences at call time.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import models.Answer;
import models.Dictation;
import models.Prueba;
import models.Question;
import models.RespuestaGuardada;

public class DictationDatabase extends DatabaseHelper {
    SharedPreferences preferences;

    /**
     * Preferences are looked up once here and read on each getRandomEntries call, so changed
     * settings apply to the next query.
     */
    public DictationDatabase(Context context) {
        super(context, "Dictado.db", null, 2);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds one Answer per question row of the given dictation, using the description as the word
     * and -1 as the level; an unknown id yields an empty list.
     */
    public ArrayList<Answer> getQuestions(long id){
        ArrayList<Answer> mDataset=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                "preguntas",
                new String[]{"id","iddictado","descripcion","ruta"},
                "iddictado=?",
                new String[]{String.valueOf(id)},
                null, null, null );

        // moveToFirst is false on an empty result, so the do-while body runs only when a current
        // row exists.
        if (cursor.moveToFirst()) {
            do {
                Answer mAnswer=new Answer();
                // Column indexes follow the projection order above: 0 id, 1 iddictado, 2
                // descripcion, 3 ruta.
                mAnswer.setWord(cursor.getString(2));
                mAnswer.setLevel(-1);

                Question mQuestion=new Question();
                mQuestion.setId(cursor.getInt(0));
                mQuestion.setDictationId(cursor.getLong(1));
                mQuestion.setDescription(cursor.getString(2));
                mQuestion.setPath(cursor.getString(3));

                mAnswer.setQuestion(mQuestion);

                mDataset.add(mAnswer);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return mDataset;
    }

    // Picks random dictionary entries of the configured difficulty and count
    public ArrayList<Answer> getRandomEntries(){
        ArrayList<Answer> mAnswers=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Both settings are stored as strings; non-numeric text makes parseInt throw
        // NumberFormatException. The defaults give 8 questions at level 1.
        int mLimite=Integer.parseInt(preferences.getString("numero_preguntas", "8"));
        int mNivel=Integer.parseInt(preferences.getString("dificultad", "1"));
        // The subquery picks up to mLimite random ids of the chosen level and the outer query
        // fetches their rows, so a level with fewer words returns fewer answers.
        Cursor cursor = db.rawQuery("SELECT id,descripcion,nivel FROM diccionario WHERE id IN (SELECT id FROM diccionario where nivel = ? ORDER BY RANDOM() LIMIT ? )",new String[]{String.valueOf(mNivel),String.valueOf(mLimite)});
        if (cursor.moveToFirst()){
            do {
                Answer answer=new Answer();
                answer.setId(cursor.getInt(0));
                answer.setWord(cursor.getString(1));
                answer.setLevel(cursor.getInt(2));
                mAnswers.add(answer);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mAnswers;
    }

    /**
     * Returns every saved test, unfiltered and in whatever order SQLite yields without ORDER BY.
     */
    public ArrayList<Prueba> getTestResults(){
        ArrayList<Prueba> mDataset=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                "prueba",
                new String[]{"idprueba","tcorrectas","tincorrectas","nestrellas","fecha","nivel"},
                null, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                Prueba mPrueba=new Prueba();
                mPrueba.setId(cursor.getInt(0));
                mPrueba.setCorrectCount(cursor.getInt(1));
                mPrueba.setIncorrectCount(cursor.getInt(2));
                // The nestrellas column is read as a float score.
                mPrueba.setScore(cursor.getFloat(3));
                mPrueba.setDate(cursor.getString(4));
                mPrueba.setLevel(cursor.getInt(5));

                mDataset.add(mPrueba);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return mDataset;
    }

    public ArrayList<Dictation> getDictations(){
        ArrayList<Dictation> mDictations=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor cursor = db.query(
                "dictado",
                new String[]{"iddictado","titulo","total_preguntas"},
                null,null, null,null,null);

        if (cursor.moveToFirst()){
            do {
                Dictation mDictation=new Dictation();
                mDictation.setId(cursor.getLong(0));
                mDictation.setTitle(cursor.getString(1));
                mDictation.setTotalQuestions(cursor.getInt(2));
                mDictations.add(mDictation);
            }while (cursor.moveToNext());
        }
        cursor.close();db.close();
        return mDictations;
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 if the insert failed.
     */
    public long insertDictation(Dictation mDictation){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("titulo",mDictation.getTitle());
        values.put("total_preguntas",mDictation.getTotalQuestions());

        long iddictado=db.insert("dictado",null,values);
        db.close();
        return iddictado;
    }

    /**
     * Stores the question under its dictation id, the column getQuestions filters on; the insert
     * result is discarded.
     */
    public void insertQuestion(Question mQuestion){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();

        values.put("iddictado",mQuestion.getDictationId());
        values.put("descripcion",mQuestion.getDescription());
        values.put("ruta",mQuestion.getPath());
        db.insert("preguntas",null,values);
        db.close();
    }


    //read
    public ArrayList<RespuestaGuardada> loadDetails(int idprueba){
        ArrayList<RespuestaGuardada> answers=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor = db.query(
                "prueba_detalles",
                new String[]{"iddetalles","idprueba","texto_escrito","texto_generado","escorrecto"},
                "idprueba=?",
                new String[]{String.valueOf(idprueba)},
                null, null, null);
        if (cursor.moveToFirst()){
            do {
                RespuestaGuardada mRespuesta=new RespuestaGuardada();
                mRespuesta.setId(cursor.getInt(0));
                mRespuesta.setTestId(cursor.getInt(1));
                mRespuesta.setWrittenText(cursor.getString(2));
                mRespuesta.setGeneratedText(cursor.getString(3));
                mRespuesta.setIsCorrect(cursor.getInt(4));
                answers.add(mRespuesta);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return answers;
    }

    //write
    public long insertTestResult(Prueba mPrueba){
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar=Calendar.getInstance();
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("tcorrectas",mPrueba.getCorrectCount());
        values.put("tincorrectas", mPrueba.getIncorrectCount());
        values.put("nestrellas",mPrueba.getScore());
        values.put("fecha",formatter.format(calendar.getTime()));
        values.put("nivel", mPrueba.getLevel());
        long result=db.insert("prueba",null,values);
        db.close();
        return result;
    }

    /**
     * Writes one answer detail keyed by its test id, the column loadDetails filters on.
     */
    public void insertTestDetail(RespuestaGuardada mRespuestaGuardada){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("idprueba",mRespuestaGuardada.getTestId());
        values.put("texto_generado",mRespuestaGuardada.getGeneratedText());
        values.put("texto_escrito",mRespuestaGuardada.getWrittenText());
        values.put("escorrecto", mRespuestaGuardada.getIsCorrect());
        db.insert("prueba_detalles",null,values);
        db.close();
    }
}
