package com.ralrazo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.solrira.lingzhi.R;

import me.jingbin.mvpbinding.utils.DensityAppUtil;

/**
 * The pay screen's round button: a labelled disc with rings that spread out from it and fade
 * while the ripple is started.
 */
public class WhewView extends View {

    /** Rings on screen at once, spaced evenly over one spread. */
    private static final int RINGS = 3;
    private static final long SPREAD_MS = 2400;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String label;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /** How far the first ring has spread, 0 to 1. */
    private float progress;

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int theme = ContextCompat.getColor(context, R.color.colorTheme);
        ringPaint.setColor(theme);
        discPaint.setColor(theme);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityAppUtil.sp2px(context, 18));
        label = context.getString(R.string.uc_vip_none);

        animator.setDuration(SPREAD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /** Starts the rings spreading. */
    public void start() {
        animator.start();
    }

    /** Stops the rings; the disc and its label stay. */
    public void stop() {
        animator.cancel();
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float discRadius = maxRadius * 0.45f;
        if (animator.isStarted()) {
            for (int i = 0; i < RINGS; i++) {
                float spread = (progress + (float) i / RINGS) % 1f;
                ringPaint.setAlpha((int) (128 * (1f - spread)));
                canvas.drawCircle(cx, cy, discRadius + (maxRadius - discRadius) * spread, ringPaint);
            }
        }
        canvas.drawCircle(cx, cy, discRadius, discPaint);
        // centre the label's glyphs vertically on the disc
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label, cx, baseline, textPaint);
    }
}
