/*
 * Lists the saved dictations from the local database and, when one is tapped, opens JuegoPalabras
 * with it, so the practice runs in custom mode and plays each word's recording instead of speech
 * synthesis. The list is read once in onCreate, so a dictation added elsewhere shows only when
 * this screen is created again.
 */
package com.galrinix.dictado.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import adapters.PracticeAdapter;
import app.database.DictationDatabase;
import listeners.ItemListener;
import models.Dictation;

public class ListaDictadoPracticar extends AppCompatActivity {

    RecyclerView recycler;
    DictationDatabase repository;

    private void bindViews(){
        recycler = findViewById(R.id.rvDictadosPracticar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_dictado_practicar);
        //Enlazamos los componentes con el layout
        bindViews();

        //Instanciamos el layoutmanager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recycler.setLayoutManager(layoutManager);

        repository = new DictationDatabase(getApplicationContext());

        PracticeAdapter adapter = new PracticeAdapter(repository.getDictations(), getApplicationContext(), new ItemListener<Dictation>() {
            @Override
            public void onItem(Dictation dict) {
                //En este punto pasamos a la siguiente actividad
                //pasandole el objeto dictado
                Intent intent = new Intent(getApplicationContext(),JuegoPalabras.class);
                // The key must match the one JuegoPalabras reads; with this extra present it loads
                // questions by this dictation's id, otherwise it falls back to random dictionary
                // words.
                intent.putExtra("midictado", dict);
                startActivity(intent); //iniciamos la siguiente pantalla
            }
        });
        recycler.setAdapter(adapter);
        // Dividers follow the layout manager's orientation, vertical by default, so one falls
        // between each pair of rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler.getContext(),layoutManager.getOrientation());
        recycler.addItemDecoration(dividerItemDecoration);
    }
}
