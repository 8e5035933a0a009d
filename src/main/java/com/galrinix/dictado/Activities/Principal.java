/*
 * Main menu: it asks for microphone access on every creation and sends each button to a screen.
 * Practice opens JuegoPalabras without extras, which selects the random mode with speech
 * synthesis. The dictation button goes through ListaDictadoPracticar, which supplies a dictation
 * and so selects the custom mode. History leads to ListaPrueba and stored results, create leads to
 * ListaDictados, and settings opens SettingsActivity.
 */
package com.galrinix.dictado.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galrinix.dictado.R;
import com.galrinix.dictado.SettingsActivity;

public class Principal extends AppCompatActivity {



    Button settingsButton;
    Button practiceButton;
    Button historyButton;
    Button createButton;
    Button dictadoButton;

    /**
     * Only one permission is requested, so grantResults[0] in onRequestPermissionsResult refers to
     * RECORD_AUDIO.
     */
    private String[] permissions = {
            Manifest.permission.RECORD_AUDIO
    };

    private void bindViews(){
        //enlazamos los botones con el layout
        settingsButton = findViewById(R.id.btnAjustes);
        practiceButton = findViewById(R.id.btnPracticar);
        historyButton = findViewById(R.id.btnHistorial);
        createButton = findViewById(R.id.btncrear);
        dictadoButton = findViewById(R.id.btndictado);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);

        // This must run after setContentView, so findViewById finds this layout's buttons, and
        // before any listener is attached, since the fields are null until then.
        bindViews();


        //Solicitar permisos
        ActivityCompat.requestPermissions(
                this,
                permissions,
                200
        );


        //Eventos de los botones
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Preparamos la siguiente pantalla
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                startActivity(intent);
            }
        });

        // No extras are attached, which makes JuegoPalabras check the speech engine and pick
        // random words.
        practiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Preparamos la siguiente pantalla
                Intent intent = new Intent(getApplicationContext(), JuegoPalabras.class);
                startActivity(intent);
            }
        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Preparamos la siguiente pantalla
                Intent intent = new Intent(getApplicationContext(), ListaPrueba.class);
                startActivity(intent);
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Preparamos la siguiente pantalla
                Intent intent = new Intent(getApplicationContext(), ListaDictados.class);
                startActivity(intent);
            }
        });

        // Custom practice is not started here directly: the list screen picks a dictation and
        // passes it on.
        dictadoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Preparamos la siguiente pantalla
                Intent intent = new Intent(getApplicationContext(), ListaDictadoPracticar.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 is the request code given to requestPermissions in onCreate; results for any other
        // code are ignored here.
        if (requestCode == 200)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

            }
    }
}
