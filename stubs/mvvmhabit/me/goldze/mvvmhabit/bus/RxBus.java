package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for MVVMHabit's RxBus: an app-wide event bus. Subscribers choose events by class; a
 * sticky event is also kept (the last one per class) and handed to later subscribers first.
 */
public class RxBus {
    private static final RxBus defaultInstance = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        Observable<T> events = bus.ofType(eventType);
        Object sticky = stickyEvents.get(eventType);
        return sticky == null ? events : events.startWith(eventType.cast(sticky));
    }
}
