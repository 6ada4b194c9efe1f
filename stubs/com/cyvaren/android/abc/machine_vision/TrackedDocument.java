// Stand-in for the document-capture SDK's native tracked document (an object of the JNI machine-vision
// engine whose library the tree doesn't hold): a document that the engine followed in a preview frame, and
// whether it found the whole of it. Without the engine nothing is tracked, so no such document is made.
package com.cyvaren.android.abc.machine_vision;

public class TrackedDocument {
    private final boolean complete;

    public TrackedDocument(boolean complete) {
        this.complete = complete;
    }

    public boolean IsComplete() {
        return complete;
    }
}
