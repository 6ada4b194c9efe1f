/*
 * Contract for entry storage: open a writer, write, read and remove entries, flush, and set a
 * listener.
 */
package o;

import java.io.IOException;

public interface RequestHandler {


    EntryWriter open(Entry key) throws IOException;

    void write(Entry key, Entry value) throws IOException;

    Entry read(EntryKey key) throws IOException;

    void remove(EntryKey key) throws IOException;

    void flush();

    void setListener(HandlerListener listener);
}
