/*
 * Closeable store of StoredEvents grouped by EventContext keys. Callers list keys, load, mark sent
 * or delete events, keep a next call time per key, and run cleanUp, which returns an int.
 */
package o;

import java.io.Closeable;

/**
 * A storage interface for {@link StoredEvent}s.
 */
public interface EventRepository extends Closeable {

  boolean contains(EventContext key);

  Iterable<StoredEvent> loadEvents(EventContext key);

  StoredEvent loadEvent(EventContext key, EventData eventId);

  long nextCallTime(EventContext key);

  void deleteEvents(Iterable<StoredEvent> events);

  Iterable<EventContext> loadContextKeys();

  void markSent(Iterable<StoredEvent> events);

  void setNextCallTime(EventContext key, long nextRequestMs);

  int cleanUp();
}
