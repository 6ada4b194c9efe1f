/*
 * An IOException subtype that carries only a message and is visible only within this package.
 */
package o;

import java.io.IOException;

final class StreamException extends IOException {
    StreamException(String message) {
        super(message);
    }
}
