package me.jingbin.mvpbinding.rxbus;

/**
 * A plain event (posted as it is, e.g. "the schedules changed"), and the envelope RxBus puts
 * every posted event in with its code.
 */
public class RxBusBaseMessage {

    private int code;
    private Object object;

    public RxBusBaseMessage() {
    }

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
