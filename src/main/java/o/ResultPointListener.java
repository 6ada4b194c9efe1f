/*
 * Callback that receives ZXing result points one at a time.
 */
package o;
import com.google.zxing.ResultPoint;

public interface ResultPointListener {
    void onResultPoint(ResultPoint resultPoint);
}
