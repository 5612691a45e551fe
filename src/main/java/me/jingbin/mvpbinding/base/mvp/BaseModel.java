package me.jingbin.mvpbinding.base.mvp;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Model base: its requests run through the presenter it was built with, so they end with it.
 */
public class BaseModel {

    private final BasePresenter<?> presenter;

    public BaseModel(BasePresenter presenter) {
        this.presenter = presenter;
    }

    protected <T> void execute(Observable<T> observable, DisposableObserver<T> observer) {
        presenter.execute(observable, observer);
    }
}
