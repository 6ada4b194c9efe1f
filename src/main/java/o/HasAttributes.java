package o;

public interface HasAttributes {
    void copyInto(int i, AttributeInfo item);

    void insert(int i, AttributeInfo item);

    void insert(AttributeInfo item);

    int size();
}
