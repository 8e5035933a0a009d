package com.galrinix.dictado.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.galrinix.dictado.R;

import java.util.ArrayList;

import adapters.ResultAdapter;
import adapters.ResultCheckAdapter;
import app.database.DictationDatabase;
import models.Answer;
import models.Dictation;
import models.Prueba;
import models.RespuestaGuardada;

/**
 * Results screen with two entries. "mis_resultados" grades fresh answers and saves them as a new
 * test. "miprueba" shows a stored test from the history.
 */
public class Resultados extends AppCompatActivity {

    RecyclerView recycler;
    RatingBar ratingBar;
    TextView correctText;
    TextView incorrectText;

    /**
     * Star rating from 0 to 5, proportional to correct answers.
     */
    float score;

    ArrayList<Answer> answers = new ArrayList<>();
    int correctCount = 0;
    int incorrectCount = 0;

    //Mis Variables
    private DictationDatabase repository;
    private AppCompatImageButton resetButton;
    private AdView adView;

    /**
     * Defaults to random mode when no "tipo_juego" extra arrives, as when coming from the history.
     */
    private JuegoPalabras.GameMode mode = JuegoPalabras.GameMode.ALEATORIO;
    private Dictation dictado;

    Prueba prueba;
    boolean distinguishCase = false;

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
        adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    /**
     * Exact comparison with no trimming. "Casa" against "casa" is correct only when case is not
     * distinguished; "casa " is wrong either way, and so is any answer to a word saved without
     * text.
     */
    private boolean isCorrect(boolean distinguish,Answer answer) {
        return distinguish ? answer.getUserAnswer().equals(answer.getWord())
               : answer.getUserAnswer().equalsIgnoreCase(answer.getWord());
    }

    /**
     * Counters are not reset, so this must run only once per screen.
     */
    private void countAnswers() {
        // Contamos las respuestas correctas e incorrectas de la lista
        for(Answer answer: answers) {
            if(isCorrect(distinguishCase,answer))
                correctCount++;
            else
                incorrectCount++;
        }
        computeScore();
    }

    private void bindViews() {
        //Enlazamos los elementos del layout
        recycler = findViewById(R.id.rvResultados);
        ratingBar = findViewById(R.id.rtbStars);
        correctText = findViewById(R.id.tvCorrectas);
        incorrectText = findViewById(R.id.tvIncorrectas);

        //mis componentes
        resetButton = findViewById(R.id.btnReset);
    }

    /**
     * The difficulty preference is stored as a string, so it is parsed; it defaults to 1 when
     * unset.
     */
    private long saveResult() {
        //Retornamos el id del nuevo resultado o -1 si fallo la insercion
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int dificultad = Integer.parseInt(sharedPreferences.getString("dificultad", "1"));
        Prueba prueba = new Prueba();
        prueba.setCorrectCount(correctCount);
        prueba.setIncorrectCount(incorrectCount);
        prueba.setScore(score);
        prueba.setLevel(dificultad);

        return repository.insertTestResult(prueba);
    }

    private void saveAnswers(int idPrueba) {
        // -1 means the test row was not inserted, so no answers are saved without a parent test.
        if(idPrueba == -1) return;

        for (Answer resp: answers) {
            RespuestaGuardada guardada = new RespuestaGuardada();
            guardada.setTestId(idPrueba);
            guardada.setWrittenText(resp.getUserAnswer());
            guardada.setGeneratedText(resp.getWord());
            // Saved as 1 or 0, using the same case rule as the on-screen grading.
            guardada.setIsCorrect(isCorrect(distinguishCase,resp) ? 1 : 0);
            repository.insertTestDetail(guardada);
        }
    }



    /**
     * The fraction correct is scaled to five stars. For example, 3 correct of 4 gives 0.75 × 5 =
     * 3.75.
     */
    private void computeScore() {
        score = ((float) correctCount / (correctCount + incorrectCount)) * 5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultados);
        bindViews();

        //instanciamos la base de datos
        repository = new DictationDatabase(getApplicationContext());

        //Creamos el layoutmanager para la lista
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recycler.setLayoutManager(layoutManager);


        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Read before grading, because both the adapter colouring and the counts depend on it.
        distinguishCase = sharedPreferences.getBoolean("distinguir_mayusculas",false);

        Bundle extras = getIntent().getExtras();
        //Obtenemos los resultados
        ArrayList<Answer> resultados = getIntent().getParcelableArrayListExtra("mis_resultados");

        //Si hay respuestas para calificar entonces entra a esta condicion
        if(resultados != null) {
            answers = getIntent().getParcelableArrayListExtra("mis_resultados");

            //Le indicamos al recyclerview que muestre los resutados en base a las respuestas
            ResultCheckAdapter adapter = new ResultCheckAdapter(answers, distinguishCase);
            recycler.setAdapter(adapter);

            //Contamos las respuestas correctas e incorrectas
            countAnswers();

            //Mostramos los resultados
            correctText.setText(String.format(getString(R.string.totalcorrectas), correctCount));
            incorrectText.setText(String.format(getString(R.string.totalincorrectas), incorrectCount));

            // The rating bar shows the fractional score computed in countAnswers.
            ratingBar.setRating(score);

            // Saved only on the first creation, so a rotation does not save the test again.
            if (savedInstanceState == null) {
                // The insert id is narrowed to int; -1 stays -1 for the check in saveAnswers.
                int id = (int) saveResult();

                saveAnswers(id);
            }

            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle("Resultados");
        }

        //Mostramos los detalles de las prueba en caso de tener una
        if(getIntent().getExtras().getParcelable("miprueba") != null) {
            //ocultamos el boton de recargar
            resetButton.setVisibility(View.GONE);

            prueba = getIntent().getExtras().getParcelable("miprueba");

            //Obtenemos las respuestas de la prueba
            ArrayList<RespuestaGuardada> respuestas = repository.loadDetails(prueba.getId());


            //Le indicamos al recyclerview que muestre los resutados en base a las respuestas
            ResultAdapter adapter = new ResultAdapter(respuestas);
            recycler.setAdapter(adapter);

            //Mostramos los resultados
            correctText.setText(String.format(getString(R.string.totalcorrectas), prueba.getCorrectCount()));
            incorrectText.setText(String.format(getString(R.string.totalincorrectas), prueba.getIncorrectCount()));

            ratingBar.setRating(prueba.getScore());

            //actualizamos la accion bar
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(getString(R.string.prueba, prueba.getId()));
        }

        if(extras != null) {

            //Verificamos que extras tiene contiene
            if(extras.containsKey("tipo_juego"))
                mode = (JuegoPalabras.GameMode) extras.getSerializable("tipo_juego");

            if(extras.getParcelable("dictado") != null)
                dictado = extras.getParcelable("dictado");
        }

        //Separador para cada item del recylcer view
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler.getContext(),layoutManager.getOrientation());
        recycler.addItemDecoration(dividerItemDecoration);

        //Agregamos el evento click
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Restarts the game in the mode it was played in.
                switch (mode){

                    case ALEATORIO:
                        //Iniciaremos nuevamente el juego de palabras Aleatoria
                        intent = new Intent(getApplicationContext(),JuegoPalabras.class);
                        break;
                    case PERSONALIZADO:
                        //Iniciaremos  nuevamente el juego de palabras personalizado
                        intent = new Intent(getApplicationContext(),JuegoPalabras.class);
                        //Pasamos el dictado
                        intent.putExtra("midictado", dictado);
                        break;
                    default:
                        // With no known mode, the tap does nothing.
                        return;
                }

                startActivity(intent); //Iniciamos la siguiente actividad
                // Finishing keeps Back from returning to these results, which are already saved.
                finish();
            }
        });
        loadAds();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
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
}
