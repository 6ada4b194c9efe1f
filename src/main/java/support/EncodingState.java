/*
 * Mutable state carrying a running length and the current encoding mode. It starts at length 0 in
 * NUMERIC mode, and callers read and adjust both fields as encoding proceeds.
 */
package support;

final class EncodingState {

    enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }

    private int length;
    private Mode mode;

    int getLength() { return length; }
    void setLength(int length) { this.length = length; }
    /**
     * Accumulates onto the stored length. Int addition wraps if it goes past Integer.MAX_VALUE.
     */
    void addLength(int length) { this.length += length; }

    boolean isAlpha() { return mode == Mode.ALPHA; }
    boolean isIso() { return mode == Mode.ISO_IEC_646; }

    void setNumeric() { mode = Mode.NUMERIC; }
    void setAlpha() { mode = Mode.ALPHA; }
    void setIso() { mode = Mode.ISO_IEC_646; }

    EncodingState() {
        length = 0;
        mode = Mode.NUMERIC;
    }
}
