/*
 * Shows saved answers, one resultado_row each, with the written text, the generated text and an
 * icon for whether the answer was marked correct. The correct or incorrect icon is chosen from the
 * stored integer flag rather than by comparing the two texts.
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

import models.RespuestaGuardada;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {

    private ArrayList<RespuestaGuardada> results;

    /**
     * Keeps the list reference as given; the adapter never changes it.
     */
    public ResultAdapter(ArrayList<RespuestaGuardada> results) {
        this.results = results;
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resultado_row,parent
        ,false);
        return new ResultHolder(view);

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        holder.bind(results.get(position));
    }

    public class ResultHolder extends RecyclerView.ViewHolder{

        TextView escrito, generado;
        ImageView imgrespuesta;

        public ResultHolder(@NonNull View itemView) {
            super(itemView);

            escrito = itemView.findViewById(R.id.tvEscrito);
            imgrespuesta = itemView.findViewById(R.id.imgRespuesta);
            generado = itemView.findViewById(R.id.tvGenerado);
        }

        public void bind(RespuestaGuardada actual){
            escrito.setText(actual.getWrittenText());
            generado.setText(actual.getGeneratedText());

            // Only the value 1 counts as correct; any other stored value, such as 0 or 2, shows
            // the incorrect icon.
            boolean result = actual.getIsCorrect() == 1;
            int fotoid = result ? R.drawable.ic_correcto : R.drawable.ic_incorrecto;
            imgrespuesta.setImageResource(fotoid);

        }
    }
}
