/*
 * Shows Answer objects in the same resultado_row layout as the saved results, putting the user's
 * answer beside the expected word. Unlike the saved-results list, it works out correctness at bind
 * time by comparing the two strings. Whether letter case matters is fixed once for the whole list
 * by the exactMatch flag given to the constructor.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import java.util.ArrayList;

import models.Answer;

public class ResultCheckAdapter extends RecyclerView.Adapter<ResultCheckAdapter.ResultCheckHolder> {

    private ArrayList<Answer> answers;
    /**
     * Applies to every row; changing it needs a new adapter, since no setter is shown.
     */
    private boolean exactMatch;

    public ResultCheckAdapter(ArrayList<Answer> results, boolean exactMatch) {
        this.answers = results;
        this.exactMatch = exactMatch;
    }

    @NonNull
    @Override
    public ResultCheckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resultado_row,parent
                ,false);
        return new ResultCheckHolder(view);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ResultCheckHolder holder, int position) {
        holder.bind(answers.get(position),exactMatch);
    }

    public class ResultCheckHolder extends RecyclerView.ViewHolder{

        TextView escrito, generado;
        ImageView imgrespuesta;

        public ResultCheckHolder(@NonNull View itemView) {
            super(itemView);

            escrito = itemView.findViewById(R.id.tvEscrito);
            imgrespuesta = itemView.findViewById(R.id.imgRespuesta);
            generado = itemView.findViewById(R.id.tvGenerado);
        }

        // Case-sensitive comparison when diferencia is set
        private boolean isCorrect(boolean diferencia, Answer actual){
            if (diferencia){
                // A word saved without text (null) just counts as wrong. For example, "Casa"
                // against "casa" fails here but passes below.
                return actual.getUserAnswer().equals(actual.getWord());
            }
            // equalsIgnoreCase compares letter by letter, so "ÁRBOL" matches "árbol", but "Arbol"
            // does not, because the accent still differs.
            return actual.getUserAnswer().equalsIgnoreCase(actual.getWord());
        }

        public void bind(Answer actual, boolean diferencia){
            escrito.setText(actual.getUserAnswer());
            generado.setText(actual.getWord());

            // The result is computed again on every bind, so a changed Answer shows its new state
            // once its row is rebound.
            boolean result = isCorrect(diferencia,actual);
            int fotoid = result ? R.drawable.ic_correcto : R.drawable.ic_incorrecto;
            imgrespuesta.setImageResource(fotoid);

        }
    }
}
