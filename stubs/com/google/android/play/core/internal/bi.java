// Stand-in for Play Core (com.google.android.play:core, not served): the unchecked exception its internals
// throw when a reflective field access fails. The class name is the one Play Core ships under and the tree imports.
package com.google.android.play.core.internal;

public class bi extends RuntimeException {
    public bi(String message, Throwable cause) {
        super(message, cause);
    }
}
