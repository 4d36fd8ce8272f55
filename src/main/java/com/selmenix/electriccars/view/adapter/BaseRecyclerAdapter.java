/*
 * Generic list-backed RecyclerView adapter base that keeps items in an ArrayList and pairs each
 * mutation with the matching fine-grained notify call, so subclasses only supply view holders and
 * binding. The single-argument overloads append by passing the current size to the positional
 * versions. getItems hands out the live list, so edits made through it skip notifications.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final String tag = this.getClass().getSimpleName();

    protected List<T> items;

    protected final Context context;

    protected final LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A position at or past the end yields null instead of an exception; negative positions still
     * go to List.get and throw.
     */
    public T getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void removeItem(int position) {
        if (position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Positions beyond the current size are ignored without notice; a position equal to size
     * appends.
     */
    public void addItem(T item, int position) {
        if (position <= items.size()) {
            items.add(position, item);
            notifyItemInserted(position);
        }
    }

    public void addItem(T item) {
        addItem(item, items.size());
    }

    public void clear() {
        // The size is read before clearing because the range notification needs the count of
        // removed rows.
        int size = items.size();
        if (size > 0) {
            items.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    public void addAll(List<T> list, int position) {
        // Null or empty lists and positions beyond size are ignored, so no empty range
        // notification is sent.
        if (position <= items.size() && list != null && list.size() > 0) {
            items.addAll(position, list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    public void addAll(List<T> list) {
        addAll(list, items.size());
    }
}
