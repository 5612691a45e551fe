package com.ralrazo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import me.jingbin.mvpbinding.utils.DensityAppUtil;

/**
 * An image view drawn inside a circle (mode 1, the default) or a rectangle with rounded corners
 * (mode 2), as avatars are shown.
 */
public class RoundImageView extends AppCompatImageView {

    private static final int MODE_CIRCLE = 1;
    private static final int MODE_ROUND = 2;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private int currMode = MODE_CIRCLE;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = DensityAppUtil.dip2px(context, 6);
    }

    /**
     * 1 draws the image in a circle, 2 in a rectangle with rounded corners.
     */
    public void setCurrMode(int mode) {
        currMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        clipPath.reset();
        if (currMode == MODE_ROUND) {
            rect.set(0, 0, width, height);
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
