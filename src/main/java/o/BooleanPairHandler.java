/*
 * Callback that takes two boolean values and may throw IOException.
 */
package o;

import java.io.IOException;

public interface BooleanPairHandler {
    void handle(boolean map, boolean flag) throws IOException;
}
