/*
 * Shows one editable card per Answer and writes whatever the user types straight into that
 * Answer's user-answer field. The list passed in is kept by reference and returned by getWords, so
 * the caller reads typed answers from the same objects. A speak image on each card hands its
 * Answer to the ItemListener. Both handlers are attached once per holder and look up the row
 * position when they fire.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import java.util.ArrayList;

import listeners.ItemListener;
import models.Answer;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> {

    /**
     * The same list the caller passed in; typing here changes the Answer objects inside it.
     */
    ArrayList<Answer> words;
    ItemListener<Answer> listener;

    public WordAdapter(ArrayList<Answer> words, ItemListener<Answer> listener) {
        this.words = words;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.palabras_row,
                parent,false);
        return new WordHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull WordHolder holder, int position) {
        // A recycled card shows the text typed for its new position.
        holder.wordText.setText(words.get(position).getUserAnswer());
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * Returns the live list, so the typed text is read here without any separate collecting step.
     */
    public ArrayList<Answer> getWords() {
        return words;
    }

    public class WordHolder extends RecyclerView.ViewHolder{

        EditText wordText;
        ImageView speakButton;

        public WordHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.etPalabra);

            speakButton = itemView.findViewById(R.id.imgSpeak);
            // The adapter only passes the tapped Answer on; what happens with it is left to the
            // listener.
            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 listener.onItem(words.get(getAdapterPosition()));

                }
            });

            // Attached once per holder, so it always writes to whichever position the holder shows
            // at the moment the text changes.
            wordText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Runs on every change, so the Answer's typed text always matches the field,
                    // including an empty string after the field is cleared.
                    words.get(getAdapterPosition()).setUserAnswer(s.toString());
                }

                public void afterTextChanged(Editable c) {

                }
            });
        }
    }


}
