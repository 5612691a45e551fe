// Stand-in for QuickSideBar's view (com.bigkoo.quicksidebar.QuickSideBarView), written from this
// project's callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical column of letters, centred in the view, with the chosen one highlighted. A finger on
 * the column reports the letter under it.
 */
public class QuickSideBarView extends View {

    private static final int COLOR_LETTER = 0xFF5C6B73;
    private static final int COLOR_CHOSEN = 0xFF3C7BF6;

    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Largest height of one letter's row; rows shrink when the view is shorter than the column. */
    private final float maxRowHeight;
    private int choose = -1;
    /** Letter under the finger in the current touch, -1 before it reaches one. */
    private int touchIndex = -1;
    private OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        maxRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                getResources().getDisplayMetrics());
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    public void setLetters(List<String> letters) {
        this.letters.clear();
        this.letters.addAll(letters);
        if (choose >= this.letters.size()) {
            choose = -1;
        }
        invalidate();
    }

    /** Highlights the letter at {@code index}; an index outside the letters is ignored. */
    public void setChoose(int index) {
        if (index >= 0 && index < letters.size() && index != choose) {
            choose = index;
            invalidate();
        }
    }

    private float rowHeight() {
        return letters.isEmpty() ? 0 : Math.min(maxRowHeight, (float) getHeight() / letters.size());
    }

    private float columnTop() {
        return (getHeight() - rowHeight() * letters.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float top = columnTop();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Offset from a row's centre to the baseline that centres the text on it.
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? COLOR_CHOSEN : COLOR_LETTER);
            paint.setFakeBoldText(i == choose);
            canvas.drawText(letters.get(i), getWidth() / 2f, top + row * i + row / 2 + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchIndex = -1;
                if (listener != null) {
                    listener.onLetterTouching(true);
                }
                touchAt(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Reports the letter at {@code y} when the finger has moved onto another letter. */
    private void touchAt(float y) {
        float row = rowHeight();
        if (row <= 0 || y < columnTop()) {
            return;
        }
        int index = (int) ((y - columnTop()) / row);
        if (index >= letters.size() || index == touchIndex) {
            return;
        }
        touchIndex = index;
        choose = index;
        invalidate();
        if (listener != null) {
            listener.onLetterChanged(letters.get(index), index, columnTop() + row * index + row / 2);
        }
    }
}
