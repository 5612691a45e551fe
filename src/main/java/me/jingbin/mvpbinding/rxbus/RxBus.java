package me.jingbin.mvpbinding.rxbus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: events are posted under an int code; subscribers get the events of one
 * code and type, from any thread that posts them.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<RxBusBaseMessage> bus = PublishSubject.<RxBusBaseMessage>create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(int code, Object o) {
        bus.onNext(new RxBusBaseMessage(code, o));
    }

    /**
     * The events posted under code whose object is a T, from the time of subscribing on.
     */
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.filter(new Predicate<RxBusBaseMessage>() {
            @Override
            public boolean test(RxBusBaseMessage message) {
                return message.getCode() == code && eventType.isInstance(message.getObject());
            }
        }).map(new Function<RxBusBaseMessage, T>() {
            @Override
            public T apply(RxBusBaseMessage message) {
                return eventType.cast(message.getObject());
            }
        });
    }
}
