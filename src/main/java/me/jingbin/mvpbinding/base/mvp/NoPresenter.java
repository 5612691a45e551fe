package me.jingbin.mvpbinding.base.mvp;

/**
 * Presenter of screens that make no requests of their own (a model may still run through it).
 */
public class NoPresenter extends BasePresenter<BaseView> {
}
