/*
 * Starts or cancels a load that reads a Source's input stream.
 */
package o;

import java.io.InputStream;

public interface Loader {
    void load(Source source);

    void cancel();

    public interface Source {
        InputStream openStream();
    }
}
