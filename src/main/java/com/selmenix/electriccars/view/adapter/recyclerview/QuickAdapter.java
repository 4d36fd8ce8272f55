package com.selmenix.electriccars.view.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter with one row layout: subclasses fill each row in {@link #convert}.
 * The list given to the constructor may be null (the adapter then starts empty).
 */
public abstract class QuickAdapter<T> extends MultiItemTypeAdapter<T> {

    private final Context context;
    private final int layoutId;

    public QuickAdapter(Context context, int layoutId, List<T> data) {
        super(data);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerHolder(itemView);
    }
}
