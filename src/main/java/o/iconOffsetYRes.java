package o;

import com.google.android.datatransport.Event;

public interface iconOffsetYRes<T> {
    void schedule(Event<T> event, iconOffsetXRes callback);

    void send(Event<T> event);
}
