/*
 * Lists Prueba items, one prueba_row each, showing a formatted name, a formatted difficulty and
 * the score as a RatingBar rating. Tapping anywhere on a row passes that row's Prueba to the
 * ItemListener. The stored Context is needed only to format the name and difficulty strings during
 * bind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import java.util.ArrayList;

import listeners.ItemListener;
import models.Prueba;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestHolder> {

    private ArrayList<Prueba> tests;
    /**
     * Used in bind to fill string resources with arguments, so it must stay valid for as long as
     * the list is shown.
     */
    private Context context;
    private ItemListener<Prueba> listener;

    public TestAdapter(ArrayList<Prueba> tests, Context context, ItemListener<Prueba> listener) {
        this.tests = tests;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prueba_row,parent,false);

        return new TestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestHolder holder, int position) {

        holder.bind(tests.get(position));

    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    public class TestHolder extends RecyclerView.ViewHolder{

        TextView name, difficulty;
        RatingBar points;

        public TestHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvNombrePrueba);
            points = itemView.findViewById(R.id.rtbPrueba);
            difficulty = itemView.findViewById(R.id.tvDificultad);

            // The listener is on the whole row view, so a tap anywhere on the row selects it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so a recycled row reports the Prueba it
                    // currently shows.
                    listener.onItem(tests.get(getAdapterPosition()));
                }
            });

        }

        public void bind(Prueba actual){
            // getString with an argument fills the placeholder in the prueba resource with the
            // test's id; the difficulty line works the same way with its level.
            name.setText(context.getString(R.string.prueba,actual.getId()));
            difficulty.setText(context.getString(R.string.msg_dificultad,actual.getLevel()));
            // The score is set as the bar's rating on every bind, so a recycled row never keeps a
            // previous item's stars.
            points.setRating(actual.getScore());
        }
    }
}
