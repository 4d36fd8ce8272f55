/*
 * Draws 27 index labels spaced evenly down the padded height of the view, and maps the finger's y
 * position to one of them. onDraw and onTouchEvent split the inner height into the same equal
 * cells, so the highlighted label is always the one under the finger. selectedIndex is the shared
 * state: touch sets it and asks for a redraw, and -1 means nothing is highlighted, which ACTION_UP
 * and ACTION_CANCEL restore.
 */
package com.selmenix.electriccars.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.R;

/**
 * 城市列表右侧的字母索引条："定"（定位）和 A-Z 从上到下排开。Touching or dragging over a letter
 * tells the listener that letter once per change and shows it in the overlay text view; lifting
 * the finger hides the overlay again.
 */
public class SideLetterBar extends View {

    /**
     * Told the letter under the finger each time it changes.
     */
    public interface LetterChangeListener {
        void onLetterSelected(String letter);
    }

    /**
     * Index 0 holds the locate label from resources; indexes 1 to 26 hold 'A' to 'Z'.
     */
    private final String[] letters;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectedColor;
    /**
     * No cell has index -1, so while this is -1 every label is drawn in the normal colour.
     */
    private int selectedIndex = -1;
    private TextView overlay;
    private LetterChangeListener listener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letters = new String[27];
        letters[0] = context.getString(R.string.widget_city_locate_letter);
        for (int i = 0; i < 26; i++) {
            letters[i + 1] = String.valueOf((char) ('A' + i));
        }
        textColor = ContextCompat.getColor(context, R.color.widget_text_light);
        selectedColor = ContextCompat.getColor(context, R.color.widget_accent);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The text view that shows the touched letter large while the finger is down.
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // For example, an inner height of 540px gives 27 cells of 20px each.
        float cellHeight = height / (float) letters.length;
        float maxText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        // Text is at most 12sp but shrinks to 80% of a cell on a short bar, so neighbouring
        // letters don't overlap.
        paint.setTextSize(Math.min(maxText, cellHeight * 0.8f));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centre of the area inside the side padding; with Align.CENTER each letter is centred on
        // this x.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < letters.length; i++) {
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2;
            paint.setColor(i == selectedIndex ? selectedColor : textColor);
            paint.setFakeBoldText(i == selectedIndex);
            // ascent is negative, so moving the baseline down by half of ascent+descent centres
            // the glyph on the cell's middle.
            canvas.drawText(letters[i], x, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height > 0) {
                    // Uses the same cell split as onDraw. For example, with 540px inner height and
                    // y at 100 below the top padding, 100/540*27 gives 5, which is "E".
                    int index = (int) ((event.getY() - getPaddingTop()) / height * letters.length);
                    // The clamp keeps drags above or below the bar on the first or last letter
                    // instead of leaving the array.
                    index = Math.max(0, Math.min(letters.length - 1, index));
                    // Move events inside the same cell don't tell the listener or update the
                    // overlay again.
                    if (index != selectedIndex) {
                        selectedIndex = index;
                        if (listener != null) {
                            listener.onLetterSelected(letters[index]);
                        }
                        if (overlay != null) {
                            overlay.setText(letters[index]);
                            overlay.setVisibility(VISIBLE);
                        }
                        invalidate();
                    }
                }
                // Returning true for ACTION_DOWN makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
                // Reports the finished gesture as a click, so click listeners and accessibility
                // services see it.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 clears the highlight, and it lets the next touch on the same
                // letter be reported again.
                selectedIndex = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Any other action, such as an extra pointer, gets View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
