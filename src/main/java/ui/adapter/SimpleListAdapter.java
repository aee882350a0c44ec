/*
 * Lists a subclass's items in a RecyclerView. getItems builds the list once and keeps it, and both
 * getItemCount and onBindViewHolder read from that kept list. Creating and filling rows is left to
 * the subclass.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a fixed list that the subclass builds once (buildItems). Each row is
 * made by createViewHolder and filled by bindItem; a tap on a row goes to itemClickListener.
 */
public abstract class SimpleListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener<T> itemClickListener;
    /**
     * Stays null until getItems first runs. After that it holds buildItems's result, and nothing
     * here ever rebuilds it.
     */
    private List<T> items;

    public interface OnItemClickListener<T> {
        void onItemClick(SimpleListAdapter<T, ?> adapter, View view, int position);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position, T item);

    public abstract List<T> buildItems();

    public abstract RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);

    public final List<T> getItems() {
        // buildItems must not return null. If it does, items stays null, buildItems runs again on
        // the next call, and getItemCount throws on size().
        if (items == null) {
            items = buildItems();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position, getItems().get(position));
        // The listener is set again on every bind and reads itemClickListener when the row is
        // tapped, so a listener assigned after binding still gets taps.
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time, not at bind time, so after inserts or removals the
            // current index is reported. NO_POSITION, meaning the row is being removed, drops the
            // tap.
            int current = holder.getBindingAdapterPosition();
            if (itemClickListener != null && current != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, current);
            }
        });
    }
}
