// Stand-in for the lapism SearchView's suggestion adapter, which no registry serves. It remembers
// the queries submitted in its SearchView (most recent first, no repeats) and shows those that
// contain the text being typed. Each row's text view carries the app's id "textView_item_text"
// when the app defines one, so a click listener can read the row's text.
package com.lapism.searchview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ResultViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> history = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private final List<OnItemClickListener> listeners = new ArrayList<>();
    private String filter = "";

    public SearchAdapter(Context context) {
        this.context = context;
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Records a submitted query at the top of the history. */
    public void addSuggestion(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        history.remove(query);
        history.add(0, query);
        applyFilter();
    }

    void setFilter(String text) {
        filter = text == null ? "" : text;
        applyFilter();
    }

    private void applyFilter() {
        shown.clear();
        for (String item : history) {
            if (filter.isEmpty() || item.contains(filter)) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setClickable(true);
        TextView text = new TextView(parent.getContext());
        int id = parent.getResources().getIdentifier("textView_item_text", "id",
                parent.getContext().getPackageName());
        if (id != 0) {
            text.setId(id);
        }
        int pad = (int) (12 * density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(16);
        row.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ResultViewHolder(row, text);
    }

    @Override
    public void onBindViewHolder(final ResultViewHolder holder, int position) {
        holder.text.setText(shown.get(position));
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            for (OnItemClickListener listener : new ArrayList<>(listeners)) {
                listener.onItemClick(v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ResultViewHolder(View itemView, TextView text) {
            super(itemView);
            this.text = text;
        }
    }
}
