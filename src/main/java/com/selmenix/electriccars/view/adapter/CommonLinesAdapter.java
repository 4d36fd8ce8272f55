/*
 * RecyclerView adapter for LineEntry routes with a bare view holder. As written, getItemCount
 * returns zero, so RecyclerView never asks it to create or bind a row, and the lines field is
 * never read.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selmenix.domain.entry.LineEntry;

import java.util.List;

/**
 * 常用路线的适配器，还没写显示内容
 */
public class CommonLinesAdapter extends RecyclerView.Adapter<CommonLinesAdapter.LineViewHolder> {

    private List<LineEntry> lines;

    static class LineViewHolder extends RecyclerView.ViewHolder{

        public LineViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(LineViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
