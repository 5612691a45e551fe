// Stand-in for QuickSideBar's touch listener
// (com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener), written from this project's callers.
package com.bigkoo.quicksidebar.listener;

/**
 * Told which letter of a {@link com.bigkoo.quicksidebar.QuickSideBarView} is under the finger.
 */
public interface OnQuickSideBarTouchListener {

    /** The finger is on a new letter: its text, its index and the y of its centre in the bar. */
    void onLetterChanged(String letter, int position, float y);

    /** True while a finger is on the bar, false when it leaves. */
    void onLetterTouching(boolean touching);
}
