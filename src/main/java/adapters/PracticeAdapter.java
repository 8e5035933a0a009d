/*
 * Lists Dictation objects by title, one dictado_practicar_row each, and passes the chosen
 * Dictation to an ItemListener when its play image is tapped. The click handler is attached once
 * per holder when the row is created, and bind only sets the title, so a recycled holder keeps its
 * handler and only its text changes.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import java.util.ArrayList;

import listeners.ItemListener;
import models.Dictation;

public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.PracticeHolder> {

    private ArrayList<Dictation> items;
    private ItemListener<Dictation> listener;

    public PracticeAdapter(ArrayList<Dictation> items, Context context, ItemListener<Dictation> listener) {
        this.items = items;
        this.listener = listener;
    }


    @NonNull
    @Override
    public PracticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dictado_practicar_row,
                parent,false);

        return new PracticeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PracticeHolder holder, int position) {
        holder.bind(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PracticeHolder extends RecyclerView.ViewHolder{

        TextView title;
        ImageView playButton;

        public PracticeHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTituloPracticar);
            playButton = itemView.findViewById(R.id.imgPlay);
            // The handler is set once here, not in bind, because the holder is reused for many
            // positions over its life.
            playButton.setOnClickListener( v -> onPlayClicked(v));

        }

        private void onPlayClicked(View v) {
            // The position is read at tap time rather than remembered at bind time, so a recycled
            // holder hands over the Dictation it shows now, not the one it first showed.
            listener.onItem(items.get(getAdapterPosition()));
        }


        public void bind(Dictation dictado){
            title.setText(dictado.getTitle());
        }
    }
}
