package com.galrinix.dictado.Activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.galrinix.dictado.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import adapters.WordAdapter;
import app.database.DictationDatabase;
import listeners.ItemListener;
import models.Answer;
import models.Dictation;
import viewmodels.PracticeViewModel;

/**
 * Game screen showing one answer card per question in a two-column grid. A "midictado" extra
 * selects custom mode; no extras selects random mode.
 */
public class JuegoPalabras extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private PracticeViewModel viewModel;
    private TextToSpeech tts;
    private RecyclerView recycler;
    private WordAdapter adapter;
    private AppCompatButton evaluarButton;
    private AdView adView;
    /**
     * Starts as an empty Dictation so the "dictado" extra sent to Resultados is never null in
     * random mode.
     */
    private Dictation dictado = new Dictation();
    /**
     * Resultados reads this mode back to decide how its reset button restarts the game.
     */
    private GameMode mode = GameMode.ALEATORIO;


    DictationDatabase repository;



    private MediaPlayer player = null;

    private void loadAds(){
        RequestConfiguration configuration =
                new RequestConfiguration
                        .Builder()
                        .setTagForChildDirectedTreatment(1)
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        //Codigo para AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    private void bindViews(){
        //Enlazamos los componentes con los elementos del xml
        recycler = findViewById(R.id.rvPalabras);
        evaluarButton = findViewById(R.id.btnEvaluar);
    }

    /**
     * Builds a new player for every tap. The previous player is released first, so two recordings
     * never overlap and a finished one does not linger.
     */
    private void playAudio(String path) {
        if(path == null) return;
        try {
            if(player != null) {
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            // A path that cannot be prepared is only logged, so the tap silently produces no
            // sound.
            Log.e("JuegoPalabras", "prepare() failed");
        }
    }

    /**
     * Reproduce el texto ingresado como parametro con las opciones de sintesis de voz del
     * smartphone
     *
     * @param text Texto que sera reproducido por el smartphone
     * */
    private void speak(String text) {
        //El TTS aun no esta listo o no esta instalado
        if(tts == null) {
            // tts is only created in random mode, after the voice-data check passes. In custom
            // mode, or before the engine is ready, nothing is spoken.
            return;
        }
        // The four-argument speak overload exists from Lollipop on; older devices need the
        // three-argument form. QUEUE_FLUSH drops any speech still queued.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //si el tel usa una
            // api igual o superior a lollipop
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 matches the voice-data check started in onCreate.
        if (requestCode == 1){
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS){
                // The engine is created only after the check passes; onInit then configures it.
                tts = new TextToSpeech(this, this);
            }else {
                // If voice data is missing, the user is sent to install it, and tts stays null for
                // this game.
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juego_palabras);
        //Enlazamos los componentes con los elementos del xml
        bindViews();

        repository = new DictationDatabase(getApplicationContext());


        //Preparamos el grid que  tendra los items de las respuestas
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);

        //obtener los extras del dictado
        Bundle extras = getIntent().getExtras();

        // Questions must be loaded into the view model before the adapter below reads them. It
        // keeps them across a rotation, so they are loaded only when it has none.
        viewModel = new ViewModelProvider(this).get(PracticeViewModel.class);
        boolean loaded = viewModel.getQuestions().getValue() != null;

        /*Si el extras tiene un obejto Dictado quiere decir que el usuario ha seleccionado
        * un dictado personalizado-creado por el para jugar*/
        if (extras != null){
            //Estas el el tipo de juego personalizado
            dictado = extras.getParcelable("midictado");

            //Obtenemos las preguntas de ese dictado y cargamos el viewmodel con ellas
            if (!loaded) viewModel.loadQuestions(repository.getQuestions(dictado.getId()));

            // Custom mode plays each answer's recorded audio, so no TTS check is started here.
            mode = GameMode.PERSONALIZADO; //Cambiamos al tipo de juego personalizado
        } else {

            //Vamos a configurar el TTS
            Intent intent = new Intent();
            intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            // Random mode speaks words aloud; the result arrives in onActivityResult with request
            // code 1.
            startActivityForResult(intent,1);

            //Estamos en el tipo de juego Aleatorio
            //preparamos palabras aleatorias de la base de datos local
            //y cargamos el viewmodel con ellas
            if (!loaded) viewModel.loadQuestions(repository.getRandomEntries());

            mode = GameMode.ALEATORIO; //Este es el modo de juego aleatorio desde las palabras del diccionario
        }


        //Empezaremos a crear el listdapter que estara constituido por las palabras

        System.out.println("LIVE DATA" + viewModel.getQuestions());

       // The adapter takes the list held in the LiveData at this moment; later changes to the
       // LiveData are not observed here.
       adapter = new WordAdapter(viewModel.getQuestions().getValue(), new ItemListener<Answer>() {
            @Override
            public void onItem(Answer answer) {
                // Tapping a card either speaks its word or plays its recording, depending on the
                // mode chosen in onCreate.
                switch (mode){
                    case ALEATORIO:

                        if (tts != null){
                            //Detenemos el TTS en caso de que se este reproduciendo
                            if(tts.isSpeaking()){
                                tts.stop();
                            }

                        }
                        speak(answer.getWord()); //Reproducimos el texto
                        break;
                    case PERSONALIZADO:
                        // A word saved without a recording has no path, and its card plays nothing.
                        playAudio(answer.getQuestion().getPath()); //Reproducimos el audio
                        break;
                }
            }
        });

        //Agregamos el evento click al boton
        evaluarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The adapter's list holds the user's typed answers.
                ArrayList<Answer> resultados = adapter.getWords();
                //Validamos que todos los edit text esten llenos
                boolean isFull = true;
                for (Answer word: resultados)
                    if(TextUtils.isEmpty(word.getUserAnswer().trim())) {
                        isFull = false;
                        break;
                    }
                if(isFull) {

                    //En este punto pasamos a la siguiente pantalla para mostrar los resultados
                    Intent intent = new Intent(getApplicationContext(),Resultados.class);
                    //Pasaremos la lista de resultados
                    intent.putParcelableArrayListExtra("mis_resultados",resultados);

                    // pasaremos el modo de juego
                    intent.putExtra("tipo_juego",mode);
                    // Resultados passes this dictation back when restarting in custom mode.
                    intent.putExtra("dictado",dictado);

                    startActivity(intent); //Iniciamos la siguiente actividad
                    // Finishing keeps Back from returning to an already graded game.
                    finish(); //terminamos la actividad
                } else {
                    Toast.makeText(getApplicationContext(), "Faltan ingresar respuestas", Toast.LENGTH_LONG).show();
                }
            }
        });

        //Agregamos el layoutmanager y el adapter al recycler
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        loadAds();

    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        if(player != null) {
            player.release();
        }
        super.onDestroy();
        // tts is null in custom mode or when voice data was missing.
        if(tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        if(status == TextToSpeech.SUCCESS) {
            // Spanish for Peru, given with a three-letter language code.
            Locale loc = new Locale("spa", "PE");
            // Below the normal rate of 1.0, so words are dictated more slowly.
            tts.setSpeechRate(0.7f);
            // The locale is applied only when language and country both match; otherwise the
            // engine keeps its current language.
            if(tts.isLanguageAvailable(loc) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                tts.setLanguage(loc);
            }
        }
    }

    @Override
    protected void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    //Creamos un enumerado donde van a ver los tipos de juegos existentes
    public enum GameMode{
        /**
         * ALEATORIO speaks random dictionary words with TTS; PERSONALIZADO plays the recordings of
         * a saved dictation.
         */
        ALEATORIO,
        PERSONALIZADO
    }
}
