/*
 * Shows one plain TextView row per city from a list that the caller owns and refills. Rows are
 * built in code with sizes converted from dp by the screen density. Each row reports a click with
 * its bound city to the listener set through setOnCityClickListener.
 */
package com.selmenix.electriccars.view.adapter.city;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.CityModel;

import java.util.List;

/**
 * The search results of the city screen: one row per city name. It shows the caller's own list,
 * so the caller refills that list and calls notifyDataSetChanged.
 */
public class CityResultAdapter extends RecyclerView.Adapter<CityResultAdapter.ResultViewHolder> {

    private final Context context;
    /**
     * The caller's list itself, not a copy, so changes to it appear after notifyDataSetChanged.
     */
    private final List<CityModel> cities;
    /**
     * May stay null; it is read at click time, so a listener set after binding still receives
     * clicks.
     */
    private CityItemClickListener onCityClickListener;

    public CityResultAdapter(Context context, List<CityModel> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setOnCityClickListener(CityItemClickListener listener) {
        this.onCityClickListener = listener;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts dp to pixels: at density 2, a 48 dp minimum height becomes 96 px and 16 dp of
        // padding becomes 32 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView nameTv = new TextView(context);
        nameTv.setTextSize(15);
        nameTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        nameTv.setGravity(Gravity.CENTER_VERTICAL);
        nameTv.setMinHeight((int) (48 * density));
        nameTv.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        // RecyclerView.LayoutParams make the row fill the width and wrap its text height.
        nameTv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ResultViewHolder(nameTv);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        final CityModel city = cities.get(position);
        holder.nameTv.setText(city.getCityName());
        // The listener captures the city at bind time, and a recycled holder gets a new listener
        // when it is bound again.
        holder.nameTv.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCitySelected(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return cities == null ? 0 : cities.size();
    }

    /**
     * The row view is the TextView itself, so the holder just keeps it typed.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        ResultViewHolder(TextView itemView) {
            super(itemView);
            nameTv = itemView;
        }
    }
}
