package com.selmenix.electriccars.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: keeps the items (a list of its own, never null), binds each row
 * through {@link #convert} and reports taps and long presses on a row to the item click listener.
 * Every change of the items redraws the whole list.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    /**
     * Told about taps and long presses on a row: the row view, its holder, its item and position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerHolder holder, Object item, int position);

        boolean onItemLongClick(View view, RecyclerHolder holder, Object item, int position);
    }

    /**
     * The same listener under another name.
     */
    public interface ItemClickListener extends OnItemClickListener {
    }

    /**
     * A listener that does nothing; subclasses override what they need.
     */
    public static class SimpleItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, RecyclerHolder holder, Object item, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerHolder holder, Object item, int position) {
            return false;
        }
    }

    // Private, so that the anonymous subclasses written inside fragments still see the fragment's
    // own fields and locals of these names.
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /**
     * Fills the row of the given item.
     */
    protected abstract void convert(RecyclerHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final T item = data.get(position);
        convert(holder, item, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder, item, position);
            }
        });
        holder.itemView.setOnLongClickListener(v ->
                onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, item, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The adapter's own item list (changes to it show after notifyDataSetChanged).
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Same as {@link #setData(List)}.
     */
    public void replaceAll(List<T> items) {
        setData(items);
    }

    /**
     * Appends the items; null adds nothing.
     */
    public void addData(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Same as {@link #addData(List)}.
     */
    public void addAll(List<T> items) {
        addData(items);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Same as {@link #clear()}.
     */
    public void clearData() {
        clear();
    }
}
