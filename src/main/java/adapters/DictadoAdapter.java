/*
 * Shows a list of Dictation objects in a RecyclerView, one dictado_row per item with its title and
 * total question count. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it through DictadoHolder.bind, and addItem appends to the list and
 * redraws every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrinix.dictado.R;

import java.util.ArrayList;

import listeners.ItemListener;
import models.Dictation;

public class DictadoAdapter extends RecyclerView.Adapter<DictadoAdapter.DictadoHolder> {

    /**
     * Holds the caller's list reference as given, so items added here through addItem also appear
     * in the caller's list.
     */
    private ArrayList<Dictation> items;
    private ItemListener<Dictation> listener;

    public DictadoAdapter(ArrayList<Dictation> items, Context context, ItemListener<Dictation> listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DictadoHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dictado_row,parent,false);

        return new DictadoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DictadoHolder holder,
                                 int position) {
        Dictation actual = items.get(position);
        holder.bind(actual);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class DictadoHolder extends RecyclerView.ViewHolder{

        TextView title, total;

        public DictadoHolder(@NonNull View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.tvdictadotitulo);
            total = itemView.findViewById(R.id.tvdictadototal);
        }

        public void bind(Dictation actual){
            title.setText(actual.getTitle());
            // The count is turned into a String first because TextView.setText(int) would treat
            // the number as a string resource id, not as text to show.
            total.setText(String.valueOf(actual.getTotalQuestions()));

        }


    }

    public void addItem(Dictation item){
        items.add(item);
        // notifyDataSetChanged rebinds every visible row, not just the new last one.
        notifyDataSetChanged();
    }
}
