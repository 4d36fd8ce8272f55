package com.selmenix.electriccars.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selmenix.electriccars.R;

/**
 * A layout (the start/stop charging button) that draws rings around its centre while the ripple
 * is on: {@link #startRippleAnimation()} shows them, {@link #stopRippleAnimation()} takes them
 * away. The rings are drawn still, behind the children.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RING_COUNT = 3;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean rippleOn;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.widget_accent));
        setWillNotDraw(false);
    }

    public void startRippleAnimation() {
        rippleOn = true;
        invalidate();
    }

    public void stopRippleAnimation() {
        rippleOn = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!rippleOn) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // Outermost ring first and faintest; each ring inward is smaller and stronger.
        for (int i = 0; i < RING_COUNT; i++) {
            float fraction = 1f - i / (float) (RING_COUNT + 1);
            ringPaint.setAlpha(30 + 30 * i);
            canvas.drawCircle(cx, cy, maxRadius * fraction, ringPaint);
        }
    }
}
