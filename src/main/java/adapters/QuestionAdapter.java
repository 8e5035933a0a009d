/*
 * Builds an editable list of question rows, each with a text field and a MyRecorder, and keeps
 * what the user enters per row in a SparseArray. The questions list only sets how many rows exist,
 * and addQuestion grows it by one blank Question. Typed text and recorder results are written into
 * answers under the row's adapter position, and onBindViewHolder reads them back so a recycled row
 * shows its own data. The binding flag shared between the bind step and the text watcher keeps
 * programmatic text from being stored as typing.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.CustomControl.MyRecorder;
import com.galrinix.dictado.R;

import java.util.ArrayList;

import listeners.ItemListener;
import listeners.SpeechListener;
import models.Question;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {

 /**
  * Its entries are placeholders; only its size is read, as the row count.
  */
 ArrayList<Question> questions;
 ItemListener<Question> listener;
 // Entered questions, keyed by adapter position
 SparseArray<Question> answers;

    /**
     * Returns the live array, not a copy; a position the user never typed or recorded in has no
     * entry at all.
     */
    public SparseArray<Question> getAnswers() {
        return answers;
    }

    public QuestionAdapter(ItemListener<Question> listener) {
        questions = new ArrayList<>();
        answers = new SparseArray<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pregunta_row,
                parent,false);
        return new QuestionHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        // A recycled row shows what was entered for its new position, or blank when nothing was.
        Question answer = answers.get(position, new Question());
        // setText below fires onTextChanged, so the flag is raised around it and lowered right
        // after, before the recorder is set.
        holder.binding = true;
        holder.questionText.setText(answer.getDescription());
        holder.binding = false;
        // The recorder is given the saved path for this position, or whatever a new Question holds
        // when nothing was saved.
        holder.recorder.setRecording(answer.getPath());
    }


    @Override
    public int getItemCount() {
        return questions.size();
    }


    public class QuestionHolder extends RecyclerView.ViewHolder {

        EditText questionText;
        MyRecorder recorder;
        // true while onBindViewHolder fills the row, so that its text is not taken as typed
        boolean binding;
        public QuestionHolder(@NonNull View itemView) {
            super(itemView);

            questionText = itemView.findViewById(R.id.etPregunta);

            recorder = itemView.findViewById(R.id.imgRecord);
            recorder.setListener(new SpeechListener() {
                @Override
                public void onSpeechResult(String speech) {
                    Question q = new Question();
                    // get with a default returns the stored Question for this row, or the fresh
                    // one when the row has none yet.
                    q = answers.get(getAdapterPosition(),q);
                    q.setPath(speech);
                    // The put is needed for the fresh-Question case; without it a first recording
                    // on a row would be lost.
                    answers.put(getAdapterPosition(),q);

                }
            });

            questionText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    if (binding) return;
                    Question question = new Question();
                    // Reusing the stored Question keeps a recorded path when the text changes,
                    // since only the description is replaced.
                    question = answers.get(getAdapterPosition(),question);
                        question.setDescription(s.toString());
                    answers.put(getAdapterPosition(),question);
                }

                public void afterTextChanged(Editable c) {

                }
            });
        }
    }


    /**
     * Adds one more row; answers is left untouched, so the new row binds blank until something is
     * entered.
     */
    public void addQuestion(){
        questions.add(new Question());
        notifyDataSetChanged();
    }

}
