/*
 * Shows the saved dictations and a floating button that opens the creation form as a dialog. The
 * list is read from the database once in onCreate; after that, new dictations reach the adapter
 * only through onItem, which appends them in place instead of querying again.
 */
package com.galrinix.dictado.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galrinix.dictado.R;

import adapters.DictadoAdapter;
import app.database.DictationDatabase;
import app.dictation.DictationFormFragment;
import listeners.ItemListener;
import models.Dictation;

public class ListaDictados extends AppCompatActivity implements ItemListener<Dictation> {

    FloatingActionButton fab;
    RecyclerView recycler;
    DictadoAdapter adapter;
    DictationDatabase repository;

    private void bindViews(){
        fab = findViewById(R.id.fb_add);
        recycler = findViewById(R.id.rvDictados);
    }

    public void showFormulario() {
        // Create an instance of the dialog fragment and show it
        DictationFormFragment dialog = new DictationFormFragment();
        // The tag names this dialog in the fragment manager, so it can be looked up by that name
        // later.
        dialog.show(getSupportFragmentManager(), "dialog_formulario");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_dictados);
        //Enlazamos los componentes con el layout
        bindViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recycler.setLayoutManager(layoutManager);

        repository = new DictationDatabase(getApplicationContext());
        adapter = new DictadoAdapter(repository.getDictations(), getApplicationContext(), new ItemListener<Dictation>() {
            @Override
            public void onItem(Dictation dict) {
            }
        });
        recycler.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFormulario();
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler.getContext(),layoutManager.getOrientation());
        recycler.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onItem(Dictation item) {
        adapter.addItem(item);
    }
}
