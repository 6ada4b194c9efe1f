package o;

public interface inSundayInterval {
    void copyInto(int i, inTimeInterval item);

    void insert(int i, inTimeInterval item);

    void insert(inTimeInterval item);

    int size();
}
