package o;

public interface ResultPointListener {
    void onResultPoint(ResultPoint resultPoint);
}
