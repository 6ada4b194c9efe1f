package o;

public interface CloudMessage {
    void CardSelected(long value);

    void az_();
}
