package o;

import com.google.android.datatransport.Event;

public interface EventTransport<T> {
    void schedule(Event<T> event, TransportScheduleCallback callback);

    void send(Event<T> event);
}
