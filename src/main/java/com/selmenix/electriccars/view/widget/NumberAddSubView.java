/*
 * Builds a row of three text views in code: a bordered "－" button, the count, and a bordered "＋"
 * button, with the count kept in one int field. Both buttons change the count only through
 * setValue, which clamps it to MIN_VALUE and rewrites the label, so the field and the label always
 * agree. The listener is called after the change, with the count as it now stands.
 */
package com.selmenix.electriccars.view.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.electriccars.R;

/**
 * 数量加减控件：“－  数量  ＋”。The count never goes below 1 and has no upper limit; each tap
 * changes it by one and then tells the listener the new count.
 */
public class NumberAddSubView extends LinearLayout {

    /**
     * Told after a tap on "＋" or "－", with the count after the tap.
     */
    public interface OnButtonClickListener {
        void onAddClick(View view, int value);

        /**
         * Also called when the count is already 1 and does not change; the value passed is then 1.
         */
        void onSubClick(View view, int value);
    }

    private static final int MIN_VALUE = 1;

    private final TextView valueTv;
    /**
     * Starts at MIN_VALUE, and every write goes through setValue, which keeps it at 1 or more.
     */
    private int value = MIN_VALUE;
    private OnButtonClickListener listener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // Both buttons are square at this size, and the count label shares the same height so the
        // row lines up.
        int size = (int) (28 * density);

        TextView subBtn = createButton(context, "－", density);
        valueTv = new TextView(context);
        valueTv.setGravity(Gravity.CENTER);
        valueTv.setTextSize(14);
        valueTv.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        valueTv.setMinWidth((int) (40 * density));
        TextView addBtn = createButton(context, "＋", density);

        addView(subBtn, new LayoutParams(size, size));
        addView(valueTv, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(addBtn, new LayoutParams(size, size));
        valueTv.setText(String.valueOf(value));

        subBtn.setOnClickListener(this::onSubClick);
        addBtn.setOnClickListener(this::onAddClick);
    }

    private static TextView createButton(Context context, String text, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
        GradientDrawable border = new GradientDrawable();
        // The stroke is at least one pixel: with a density of 0.75, (int) density would be 0 and
        // no border would be drawn.
        border.setStroke(Math.max(1, (int) density), ContextCompat.getColor(context, R.color.widget_line));
        border.setCornerRadius(4 * density);
        button.setBackgroundDrawable(border);
        button.setClickable(true);
        return button;
    }

    private void onAddClick(View view) {
        // The count has no upper bound; at Integer.MAX_VALUE, value + 1 wraps to a negative
        // number, which setValue turns into 1.
        setValue(value + 1);
        if (listener != null) {
            listener.onAddClick(view, value);
        }
    }

    private void onSubClick(View view) {
        // At 1 the count stays, but the listener below is still told, so it gets the same value it
        // had.
        if (value > MIN_VALUE) {
            setValue(value - 1);
        }
        if (listener != null) {
            listener.onSubClick(view, value);
        }
    }

    /**
     * Shows the given count (at least 1).
     */
    public void setValue(int value) {
        // Any value under 1 becomes 1, for example setValue(0) or setValue(-5) both show "1".
        this.value = Math.max(MIN_VALUE, value);
        valueTv.setText(String.valueOf(this.value));
    }

    /**
     * Each call replaces the earlier listener; passing null stops the callbacks.
     */
    public void setOnButtonClickListenter(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
