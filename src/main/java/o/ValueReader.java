/*
 * Reads one V from an InputReader using an inverseScale factor.
 */
package o;

import java.io.IOException;

interface ValueReader<V> {

  V read(InputReader reader, float inverseScale) throws IOException;
}
