/*
 * Builds the app's SQLite schema on first open and seeds the word table from a fixed list split
 * into three levels. onCreate makes five tables: words, dictations, their questions, tests and
 * test details. It then inserts each word of WORDS with its level, which is the row index plus
 * one. onUpgrade drops all five tables and calls onCreate again, so stored dictations and test
 * results do not survive an upgrade.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the dictation tables and fills "diccionario" with the words of every difficulty level
 * offered in the settings (1 to 3), at least as many per level as the largest question count.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Row i holds the words of level i + 1, ten words per row, so one level can supply at most ten
     * distinct words.
     */
    private static final String[][] WORDS = {
            {"casa", "perro", "gato", "mesa", "sol", "luna", "agua", "mano", "Perú", "árbol"},
            {"escuela", "ventana", "camión", "lápiz", "música", "jardín", "zapato", "corazón", "Madrid", "cuaderno"},
            {"murciélago", "bicicleta", "electricidad", "pingüino", "extraordinario", "Sudamérica", "helicóptero", "exámenes", "atmósfera", "Cusco"}
    };

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE diccionario (id INTEGER PRIMARY KEY AUTOINCREMENT, descripcion TEXT, nivel INTEGER)");
        db.execSQL("CREATE TABLE dictado (iddictado INTEGER PRIMARY KEY AUTOINCREMENT, titulo TEXT, total_preguntas INTEGER)");
        db.execSQL("CREATE TABLE preguntas (id INTEGER PRIMARY KEY AUTOINCREMENT, iddictado INTEGER, descripcion TEXT, ruta TEXT)");
        db.execSQL("CREATE TABLE prueba (idprueba INTEGER PRIMARY KEY AUTOINCREMENT, tcorrectas INTEGER, tincorrectas INTEGER, nestrellas REAL, fecha TEXT, nivel INTEGER)");
        db.execSQL("CREATE TABLE prueba_detalles (iddetalles INTEGER PRIMARY KEY AUTOINCREMENT, idprueba INTEGER, texto_escrito TEXT, texto_generado TEXT, escorrecto INTEGER)");
        // Level runs from 1 to WORDS.length, so the stored nivel is 1-based. For example, "camión"
        // sits in WORDS[1] and is saved with nivel 2.
        for (int level = 1; level <= WORDS.length; level++) {
            for (String word : WORDS[level - 1]) {
                // A fresh ContentValues is made for each row, so no column carries over from the
                // word before.
                ContentValues values = new ContentValues();
                values.put("descripcion", word);
                values.put("nivel", level);
                db.insert("diccionario", null, values);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when a table is absent. onCreate then rebuilds all
        // five tables and reseeds the words.
        for (String table : new String[]{"diccionario", "dictado", "preguntas", "prueba", "prueba_detalles"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
