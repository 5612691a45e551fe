package me.jingbin.mvpbinding.base.mvp;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {

    /**
     * Shows the screen's content (in place of the loading view).
     */
    void showContent();
}
