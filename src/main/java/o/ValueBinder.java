package o;

/** Takes the values bound to a statement's 1-based positions (ValueCollector). */
interface ValueBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
