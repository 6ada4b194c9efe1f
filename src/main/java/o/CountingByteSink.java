package o;

/** A byte sink that counts what was written and what is left (CountingBufferSink). */
interface CountingByteSink {
    void write(byte[] data, int offset, int length);

    void write(byte value);

    int remaining();

    int written();

    void flush();
}
