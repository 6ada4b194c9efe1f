/*
 * Declares reads of a name, a float and a flag looked up by name, a list of numbers and a
 * Referrer, each of which may throw IOException.
 */
package o;

import java.io.IOException;
import java.util.List;

public interface ValueSource
{
    String name() throws IOException;

    float floatValue(final String name) throws IOException;

    boolean flag(final String name) throws IOException;

    List<Number> numbers() throws IOException;

    Referrer referrer() throws IOException;
}
