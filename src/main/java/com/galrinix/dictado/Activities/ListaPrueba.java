/*
 * Lists past test results from the database and opens Resultados for the tapped one in read-only
 * form. Resultados then loads that test's saved answers by its id, shows the stored counts and
 * score, and hides its retry button.
 */
package com.galrinix.dictado.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import adapters.TestAdapter;
import app.database.DictationDatabase;
import listeners.ItemListener;
import models.Prueba;

public class ListaPrueba extends AppCompatActivity {

    RecyclerView recycler;
    DictationDatabase repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_prueba);
        recycler = findViewById(R.id.rvPrueba);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recycler.setLayoutManager(layoutManager);

        repository = new DictationDatabase(getApplicationContext());

        // Results are read once here, so a test finished later appears only when this screen is
        // created again.
        TestAdapter adapter = new TestAdapter(repository.getTestResults(), getApplicationContext(), new ItemListener<Prueba>() {
            @Override
            public void onItem(Prueba dict) {
                //En este punto pasamos a la siguiente actividad
                //pasandole el objeto prueba
                Intent intent = new Intent(getApplicationContext(),Resultados.class);
                // Only this key is passed, without mis_resultados, so Resultados skips its grading
                // branch and saves nothing new for this test.
                intent.putExtra("miprueba", dict);
                startActivity(intent); //iniciamos la siguiente pantalla
            }
        });
        recycler.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler.getContext(),layoutManager.getOrientation());
        recycler.addItemDecoration(dividerItemDecoration);
    }
}
