package com.selmenix.electriccars.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selmenix.electriccars.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择器：在起止时间（"yyyy-MM-dd HH:mm"）之间选一个日期和时刻。
 * <p>
 * Three wheels: the day (every day from the start day to the end day), the hour and the minute.
 * On the first and the last day the hours and minutes are limited to the range. {@link #show}
 * opens at the given time (kept inside the range); "确定" hands the chosen time in the same
 * "yyyy-MM-dd HH:mm" form to the {@link DateSelectListener}. With the time wheels switched off
 * ({@link #showSpecificTime(boolean) showSpecificTime(false)}) only the day is picked and the
 * clock time of the opening time is kept.
 */
public class CustomDatePicker {

    /**
     * Receives the chosen time, formatted "yyyy-MM-dd HH:mm".
     */
    public interface DateSelectListener {
        void onDateSelected(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final DateSelectListener listener;
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    /** Midnight of every selectable day, first day first. */
    private final List<Calendar> days = new ArrayList<>();

    private final Dialog dialog;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final String[] hourLabels = new String[24];
    private final String[] minuteLabels = new String[60];
    private boolean looping = true;

    public CustomDatePicker(Context context, DateSelectListener listener, String startDate, String endDate) {
        this.listener = listener;
        startTime.setTime(parse(startDate, new Date()));
        endTime.setTime(parse(endDate, startTime.getTime()));
        if (endTime.before(startTime)) {
            endTime.setTime(startTime.getTime());
        }
        buildDays();

        for (int i = 0; i < hourLabels.length; i++) {
            hourLabels[i] = context.getString(R.string.widget_hour_format, i);
        }
        for (int i = 0; i < minuteLabels.length; i++) {
            minuteLabels[i] = context.getString(R.string.widget_minute_format, i);
        }

        float density = context.getResources().getDisplayMetrics().density;
        dayPicker = new NumberPicker(context);
        hourPicker = new NumberPicker(context);
        minutePicker = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{dayPicker, hourPicker, minutePicker}) {
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat(context.getString(R.string.widget_date_day_format), Locale.CHINA);
        String[] dayLabels = new String[days.size()];
        for (int i = 0; i < dayLabels.length; i++) {
            dayLabels[i] = dayFormat.format(days.get(i).getTime());
        }
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(dayLabels.length - 1);
        dayPicker.setDisplayedValues(dayLabels);
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateTimeRanges());
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateTimeRanges());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.widget_dialog_bg));
        background.setCornerRadius(8 * density);
        root.setBackgroundDrawable(background);

        TextView titleTv = new TextView(context);
        titleTv.setText(R.string.widget_date_title);
        titleTv.setTextSize(17);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        titleTv.setGravity(Gravity.CENTER);
        int padding = (int) (14 * density);
        titleTv.setPadding(padding, padding, padding, padding);
        root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        wheels.addView(hourPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(minutePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_line));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        TextView cancelBtn = createButton(context, R.string.widget_cancel, R.color.widget_text_light);
        TextView confirmBtn = createButton(context, R.string.widget_confirm, R.color.widget_accent);
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttons.addView(confirmBtn, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        confirmBtn.setOnClickListener(v -> confirm());
    }

    private static TextView createButton(Context context, int textId, int colorId) {
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(ContextCompat.getColor(context, colorId));
        button.setClickable(true);
        return button;
    }

    private static Date parse(String text, Date fallback) {
        if (text != null) {
            try {
                return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text.trim());
            } catch (ParseException e) {
                // not in the picker's form: fall back
            }
        }
        return fallback;
    }

    private void buildDays() {
        days.clear();
        Calendar day = (Calendar) startTime.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        while (!day.after(endTime)) {
            days.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    /**
     * Limits the hour and minute wheels to the range on the first and the last day.
     */
    private void updateTimeRanges() {
        int dayIndex = dayPicker.getValue();
        boolean firstDay = dayIndex == 0;
        boolean lastDay = dayIndex == days.size() - 1;
        int minHour = firstDay ? startTime.get(Calendar.HOUR_OF_DAY) : 0;
        int maxHour = lastDay ? endTime.get(Calendar.HOUR_OF_DAY) : 23;
        setRange(hourPicker, hourLabels, minHour, maxHour);
        int hour = hourPicker.getValue();
        int minMinute = firstDay && hour == startTime.get(Calendar.HOUR_OF_DAY) ? startTime.get(Calendar.MINUTE) : 0;
        int maxMinute = lastDay && hour == endTime.get(Calendar.HOUR_OF_DAY) ? endTime.get(Calendar.MINUTE) : 59;
        setRange(minutePicker, minuteLabels, minMinute, maxMinute);
    }

    private void setRange(NumberPicker picker, String[] labels, int min, int max) {
        int value = Math.max(min, Math.min(max, picker.getValue()));
        // The displayed values must fit the new range before the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        String[] shown = new String[max - min + 1];
        System.arraycopy(labels, min, shown, 0, shown.length);
        picker.setDisplayedValues(shown);
        picker.setValue(value);
        // A range change resets the wrapping.
        picker.setWrapSelectorWheel(looping);
    }

    private void confirm() {
        Calendar chosen = (Calendar) days.get(dayPicker.getValue()).clone();
        chosen.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        chosen.set(Calendar.MINUTE, minutePicker.getValue());
        if (chosen.before(startTime)) {
            chosen.setTime(startTime.getTime());
        } else if (chosen.after(endTime)) {
            chosen.setTime(endTime.getTime());
        }
        dialog.dismiss();
        if (listener != null) {
            listener.onDateSelected(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
        }
    }

    /**
     * Opens the picker at the given time ("yyyy-MM-dd HH:mm"); a time outside the range opens at
     * the nearest end of it, text in another form at the start.
     */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time, startTime.getTime()));
        if (selected.before(startTime)) {
            selected.setTime(startTime.getTime());
        } else if (selected.after(endTime)) {
            selected.setTime(endTime.getTime());
        }
        int dayIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            if (day.get(Calendar.YEAR) == selected.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)) {
                dayIndex = i;
                break;
            }
        }
        dayPicker.setValue(dayIndex);
        // Full ranges first, so the wanted hour and minute can be set before the limits apply.
        setRange(hourPicker, hourLabels, 0, 23);
        setRange(minutePicker, minuteLabels, 0, 59);
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(selected.get(Calendar.MINUTE));
        updateTimeRanges();
        dialog.show();
    }

    /**
     * Whether touching outside or pressing back closes the picker without a choice.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Shows (true) or hides (false) the hour and minute wheels.
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
    }

    /**
     * Same as {@link #showSpecificTime(boolean)}.
     */
    public void enableTimeSelection(boolean enable) {
        showSpecificTime(enable);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
        dayPicker.setWrapSelectorWheel(looping);
        hourPicker.setWrapSelectorWheel(looping);
        minutePicker.setWrapSelectorWheel(looping);
    }
}
