package com.quabenor.common.utils;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus: post sends an event to everyone subscribed to its type at that moment,
 * on the posting thread. Late subscribers don't get earlier events.
 */
public class RxBusUtil {

    private static volatile RxBusUtil instance;
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBusUtil getInstance() {
        if (instance == null) {
            synchronized (RxBusUtil.class) {
                if (instance == null) {
                    instance = new RxBusUtil();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
