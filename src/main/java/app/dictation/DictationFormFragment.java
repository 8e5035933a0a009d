/*
 * Shows a dialog form where the user enters a dictation title and adds question rows. Save
 * validates the input, writes the dictation and then its questions through DictationDatabase,
 * passes the saved dictation to the host activity and closes the dialog. The host is captured in
 * onAttach, which runs before onCreateView, so the listener is set before any button can be
 * pressed.
 */
package app.dictation;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.QuestionAdapter;

import com.galrinix.dictado.R;

import app.database.DictationDatabase;

import listeners.ItemListener;

import models.Dictation;
import models.Question;

public class DictationFormFragment extends DialogFragment {


    DictationDatabase dictationDao;
    QuestionAdapter questionAdapter;
    RecyclerView questionList;
    EditText titleInput;
    Button saveButton,addQuestionButton,cancelButton;
    ItemListener<Dictation> dictationListener;
    Context appContext;

    public DictationFormFragment() {
    }

    public void bindViews(View view){
        saveButton=view.findViewById(R.id.btnGuardarDictado);
        addQuestionButton=view.findViewById(R.id.btnaddPregunta);
        cancelButton=view.findViewById(R.id.btncancelar);
        questionList=view.findViewById(R.id.rvpreguntas);
        titleInput=view.findViewById(R.id.etnomdictado);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ItemListener<Dictation>, or this cast throws
        // ClassCastException on attach; the generic type itself is not checked at runtime.
        dictationListener=(ItemListener<Dictation>) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.dialog_formulario,container,false);
        bindViews(view);
        // getActivity() is non-null here because onCreateView runs while the fragment is attached;
        // the application context is then shared by the layout manager, the database and the
        // toasts.
        appContext=getActivity().getApplicationContext();
        LinearLayoutManager layoutManager=new LinearLayoutManager(appContext);
        dictationDao=new DictationDatabase(appContext);
        questionList.setLayoutManager(layoutManager);
        // Question callbacks from the adapter are received but ignored in this form.
        ItemListener<Question> questionItemListener=new ItemListener<Question>() {
            @Override
            public void onItem(Question question) {

            }
        };
        questionAdapter=new QuestionAdapter(questionItemListener);
        questionList.setAdapter(questionAdapter);
        saveButton.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (titleInput.getText().toString().trim().isEmpty()){
                            Toast.makeText(appContext, "INGRESE UN TITULO", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Only entries the adapter returns in this sparse array are saved; an
                        // empty array stops the save before anything is written.
                        SparseArray<Question> answers=questionAdapter.getAnswers();
                        if (answers.size()<=0) {
                            Toast.makeText(appContext, "Ingrese por lo menos una palabra", Toast.LENGTH_LONG).show();
                            return;
                        }

                        Dictation dictation=new Dictation();
                        dictation.setTitle(titleInput.getText().toString());
                        // The stored count is the number of entries, so three answers give a total
                        // of 3.
                        dictation.setTotalQuestions(answers.size());
                        //insercion de la bd de u dictado
                        long dictationid=dictationDao.insertDictation(dictation);
                        dictation.setId(dictationid);
                        // valueAt walks indices 0 to size-1, so the sparse keys themselves don't
                        // matter here.
                        for (int i=0;i<answers.size();i++){
                            Question question=answers.valueAt(i);
                            question.setDictationId(dictationid);
                            dictationDao.insertQuestion(question);
                        }

                        // The host is notified only after every insert has run, then the dialog
                        // closes.
                        dictationListener.onItem(dictation);
                        dismiss();
            }
                }

        );
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        addQuestionButton.setOnClickListener(
            new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This only adds a row to the adapter; nothing reaches the database until
                        // Save.
                        questionAdapter.addQuestion();
                    }
            }
        );

        return view;
    }


}
