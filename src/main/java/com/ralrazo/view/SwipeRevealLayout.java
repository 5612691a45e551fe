package com.ralrazo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row that a horizontal drag slides to the left to show the actions under it. The first child
 * holds the actions and is laid at the end; the last child is the main row on top of it. Open, the
 * main row is moved left by the actions' width.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when the layout turns open or closed (ViewBinderHelper records it).
     */
    interface OnStateChangeListener {
        void onStateChange(SwipeRevealLayout layout, boolean opened);
    }

    private static final int ANIMATION_MS = 200;

    private final int touchSlop;
    private View secondaryView;
    private View mainView;
    private boolean opened;
    private boolean lockDrag;
    private boolean dragging;
    private boolean settling;
    private float downX;
    private float downY;
    private float startTranslation;
    private OnStateChangeListener stateListener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // the actions sit at the end, whatever their gravity
        int end = right - left - getPaddingRight();
        secondaryView.layout(end - secondaryView.getMeasuredWidth(), secondaryView.getTop(),
            end, secondaryView.getBottom());
        // at rest the main row shows the state (an open() before the first layout knew no width)
        if (!dragging && !settling) {
            mainView.setTranslationX(opened ? -secondaryView.getWidth() : 0);
        }
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    /**
     * On an open row: closes it with its animation and runs after once it has closed (300 ms).
     * On a closed row: runs after at once.
     */
    public void closeThen(Runnable after) {
        if (opened) {
            close(true);
            postDelayed(after, 300);
        } else {
            after.run();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * With true, drags no longer move the row; open and close still do.
     */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    private void moveTo(boolean open, boolean animate) {
        float target = open ? -secondaryView.getWidth() : 0;
        mainView.animate().cancel();
        if (animate && mainView.getTranslationX() != target) {
            settling = true;
            mainView.animate().translationX(target).setDuration(ANIMATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    settling = false;
                }
            });
        } else {
            settling = false;
            mainView.setTranslationX(target);
        }
        if (opened != open) {
            opened = open;
            if (stateListener != null) {
                stateListener.onStateChange(this, open);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return false;
        }
        trackDrag(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onTouchEvent(ev);
        }
        trackDrag(ev);
        return true;
    }

    /**
     * Starts a drag once the finger has moved past the touch slop more sideways than up or down,
     * follows it between closed and open, and on release settles on the nearer side.
     */
    private void trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = mainView.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    downX = ev.getX();
                    dx = 0;
                    mainView.animate().cancel();
                    settling = false;
                    // keep the list from taking over the gesture
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float width = secondaryView.getWidth();
                    mainView.setTranslationX(Math.max(-width, Math.min(0, startTranslation + dx)));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveTo(mainView.getTranslationX() < -secondaryView.getWidth() / 2f, true);
                }
                break;
            default:
                break;
        }
    }
}
