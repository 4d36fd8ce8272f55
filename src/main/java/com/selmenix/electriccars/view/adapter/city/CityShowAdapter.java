package com.selmenix.electriccars.view.adapter.city;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The full city list of the city screen. The first row is the located city ("当前定位城市"); then
 * come the cities in the order of their pinyin, under a letter heading at the start of each
 * letter. {@link #getLetterPosition} gives the row where a letter of the side bar starts.
 * <p>
 * The locate row shows "正在定位…" until {@link #updateLocateState} reports a located city;
 * a tap on it then picks that city (null when it is not in the list), before that it asks to
 * locate again.
 */
public class CityShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The state CityFrag reports with the name of the located city. */
    private static final int LOCATE_SUCCESS = 33;
    private static final int LOCATE_PENDING = 0;

    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_CITY = 1;

    private final Context context;
    private final List<CityModel> cities;
    private final String locateLetter;
    private int locateState = LOCATE_PENDING;
    private String locatedCity;
    private CityItemClickListener onCityClickListener;
    private CityRetryListener onLocateClickListener;

    public CityShowAdapter(Context context, List<CityModel> cities) {
        this.context = context;
        this.cities = new ArrayList<>();
        if (cities != null) {
            this.cities.addAll(cities);
        }
        Collections.sort(this.cities, (a, b) -> sortKey(a).compareTo(sortKey(b)));
        this.locateLetter = context.getString(R.string.widget_city_locate_letter);
    }

    private static String sortKey(CityModel city) {
        String pinyin = city.getPinyin();
        return pinyin == null ? "" : pinyin.toUpperCase(Locale.US);
    }

    /** The upper-case first letter of the city's pinyin, "#" when there is none. */
    private static String letterOf(CityModel city) {
        String key = sortKey(city);
        if (key.isEmpty() || key.charAt(0) < 'A' || key.charAt(0) > 'Z') {
            return "#";
        }
        return key.substring(0, 1);
    }

    public void setOnCityClickListener(CityItemClickListener listener) {
        this.onCityClickListener = listener;
    }

    public void setOnLocateClickListener(CityRetryListener listener) {
        this.onLocateClickListener = listener;
    }

    /**
     * Reports the locate state; with state 33 the city is the located city's name.
     */
    public void updateLocateState(int state, String city) {
        this.locateState = state;
        this.locatedCity = city;
        notifyItemChanged(0);
    }

    /**
     * The row where the given side-bar letter starts: 0 for the locate letter, -1 when no city
     * starts with the letter.
     */
    public int getLetterPosition(String letter) {
        if (TextUtils.equals(letter, locateLetter)) {
            return 0;
        }
        for (int i = 0; i < cities.size(); i++) {
            if (letterOf(cities.get(i)).equalsIgnoreCase(letter)) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return cities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATE : TYPE_CITY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView headerTv = new TextView(context);
        headerTv.setTextSize(13);
        headerTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text_light));
        headerTv.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_section_bg));
        int padding = (int) (16 * density);
        headerTv.setPadding(padding, (int) (4 * density), padding, (int) (4 * density));
        row.addView(headerTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView nameTv = new TextView(context);
        nameTv.setTextSize(15);
        nameTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        nameTv.setGravity(Gravity.CENTER_VERTICAL);
        nameTv.setMinHeight((int) (48 * density));
        nameTv.setPadding(padding, 0, padding, 0);
        row.addView(nameTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (viewType == TYPE_LOCATE) {
            headerTv.setText(R.string.widget_city_locate_label);
        }
        return new CityViewHolder(row, headerTv, nameTv);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CityViewHolder holder = (CityViewHolder) viewHolder;
        if (position == 0) {
            if (locateState == LOCATE_SUCCESS) {
                holder.nameTv.setText(locatedCity);
            } else {
                holder.nameTv.setText(R.string.widget_city_locating);
            }
            holder.nameTv.setOnClickListener(v -> onLocateRowClick());
            return;
        }
        final CityModel city = cities.get(position - 1);
        String letter = letterOf(city);
        boolean firstOfLetter = position == 1 || !letterOf(cities.get(position - 2)).equals(letter);
        holder.headerTv.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        holder.headerTv.setText(letter);
        holder.nameTv.setText(city.getCityName());
        holder.nameTv.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCitySelected(city);
            }
        });
    }

    private void onLocateRowClick() {
        if (locateState == LOCATE_SUCCESS) {
            if (onCityClickListener != null) {
                onCityClickListener.onCitySelected(findCity(locatedCity));
            }
        } else if (onLocateClickListener != null) {
            onLocateClickListener.onRetry();
        }
    }

    /**
     * The listed city with the located name; "南京市" also finds "南京" and the other way round.
     */
    private CityModel findCity(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String shortName = name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
        for (CityModel city : cities) {
            String cityName = city.getCityName();
            if (cityName == null) {
                continue;
            }
            String shortCityName = cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName;
            if (cityName.equals(name) || shortCityName.equals(shortName)) {
                return city;
            }
        }
        return null;
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        final TextView headerTv;
        final TextView nameTv;

        CityViewHolder(View itemView, TextView headerTv, TextView nameTv) {
            super(itemView);
            this.headerTv = headerTv;
            this.nameTv = nameTv;
        }
    }
}
