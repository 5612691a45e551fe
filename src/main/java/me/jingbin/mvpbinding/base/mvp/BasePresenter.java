package me.jingbin.mvpbinding.base.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter base: runs requests off the main thread, delivers their results on it, and keeps
 * every subscription so that the screen can end them all when it is destroyed.
 */
public abstract class BasePresenter<V extends BaseView> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subscribes the observer on an io thread, with its callbacks on the main thread.
     */
    public <T> void execute(Observable<T> observable, DisposableObserver<T> observer) {
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void addDispose(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Ends every kept subscription; ones added later are ended at once.
     */
    public void dispose() {
        disposables.dispose();
    }
}
