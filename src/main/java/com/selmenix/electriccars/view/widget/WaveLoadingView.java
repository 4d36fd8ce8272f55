/*
 * Draws a circular progress gauge that is not animated. onDraw fills the circle with the
 * background paint and then draws a wave-topped shape clipped to the circle, so the accent colour
 * rises from the bottom in proportion to progressValue. It then strokes a border ring over the
 * fill and centres up to two text lines. Each setter only changes a field or a paint and calls
 * invalidate, so the change appears on the next onDraw. The paints and paths are created once and
 * reused on every draw.
 */
package com.selmenix.electriccars.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selmenix.electriccars.R;

/**
 * 充电进度球：a circle filled from the bottom up to the progress level (0-100) with a wavy
 * surface, a border ring, a title in the centre and a smaller one below it.
 */
public class WaveLoadingView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path circlePath = new Path();

    private int progressValue;
    private String centerTitle;
    private String bottomTitle;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int accent = ContextCompat.getColor(context, R.color.widget_accent);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(accent);
        // An alpha of 160 out of 255 lets the background show through the wave.
        wavePaint.setAlpha(160);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.widget_wave_bg));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(accent);
        // The 3dp stroke is converted to pixels, and onDraw subtracts it from the radius.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        centerTitlePaint.setTextAlign(Paint.Align.CENTER);
        centerTitlePaint.setColor(ContextCompat.getColor(context, R.color.widget_text));
        centerTitlePaint.setTextSize(sp(20));
        bottomTitlePaint.setTextAlign(Paint.Align.CENTER);
        bottomTitlePaint.setColor(ContextCompat.getColor(context, R.color.widget_text));
        bottomTitlePaint.setTextSize(sp(12));
    }

    /**
     * Converts sp to pixels through the display metrics, so text size follows the user's font
     * scale.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** The fill level in percent; values outside 0-100 are held at the nearest end. */
    public void setProgressValue(int progressValue) {
        // Clamps to 0-100, so 130 is stored as 100 and -5 as 0.
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void setCenterTitleColor(int color) {
        centerTitlePaint.setColor(color);
        invalidate();
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
        invalidate();
    }

    /** Size of the bottom title in sp. */
    public void setBottomTitleSize(float size) {
        bottomTitlePaint.setTextSize(sp(size));
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        // setColor replaces the alpha with the colour's own, so the 160 has to be applied again
        // after every colour change.
        wavePaint.setAlpha(160);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until layout gives the view room, or when padding uses up all of it.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Subtracting the full stroke width keeps the ring inside the shorter side. For example, a
        // 200x150 content area at density 2 gives a 6px stroke and a radius of 75 - 6 = 69.
        float radius = Math.min(width, height) / 2f - borderPaint.getStrokeWidth();

        canvas.drawCircle(cx, cy, radius, backgroundPaint);

        if (progressValue > 0) {
            // The surface moves linearly from the circle's bottom to its top. With a radius of 69
            // and progress 25, top = cy + 69 - 34.5 = cy + 34.5.
            float top = cy + radius - 2 * radius * progressValue / 100f;
            // At 100 the amplitude is 0, so a full gauge shows a flat top instead of crests cut
            // off by the clip.
            float amplitude = progressValue < 100 ? radius * 0.05f : 0;
            float left = cx - radius;
            // A wavelength equal to the radius means the loop draws two full waves across the
            // diameter.
            float waveLength = radius;
            wavePath.reset();
            wavePath.moveTo(left, top);
            // One still sine-like surface made of half-wave curves across the circle.
            for (float x = left; x < cx + radius; x += waveLength) {
                wavePath.quadTo(x + waveLength / 4, top - amplitude, x + waveLength / 2, top);
                wavePath.quadTo(x + waveLength * 3 / 4, top + amplitude, x + waveLength, top);
            }
            // The shape is closed along the circle's bottom, past its right edge. The clip trims
            // anything that spills outside the circle.
            wavePath.lineTo(cx + radius + waveLength, cy + radius);
            wavePath.lineTo(left, cy + radius);
            wavePath.close();

            circlePath.reset();
            circlePath.addCircle(cx, cy, radius, Path.Direction.CW);
            // save and restore limit the clip to the wave, so the border and titles below are
            // drawn without it.
            canvas.save();
            canvas.clipPath(circlePath);
            canvas.drawPath(wavePath, wavePaint);
            canvas.restore();
        }

        // The ring is drawn after the wave so it covers the jagged edge where the clip cuts the
        // fill.
        canvas.drawCircle(cx, cy, radius, borderPaint);

        if (!TextUtils.isEmpty(centerTitle)) {
            Paint.FontMetrics metrics = centerTitlePaint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting half their sum puts the
            // middle of the glyph box on cy.
            float baseline = cy - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(centerTitle, cx, baseline, centerTitlePaint);
        }
        if (!TextUtils.isEmpty(bottomTitle)) {
            Paint.FontMetrics metrics = bottomTitlePaint.getFontMetrics();
            // Uses the same centring as the centre title, but around a point half a radius below
            // the centre.
            float baseline = cy + radius / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(bottomTitle, cx, baseline, bottomTitlePaint);
        }
    }
}
