/*
 * Wraps one BarcodeData value, which Gson writes and reads under the "data" key.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class QrCodeConfirmationContent {
    @SerializedName("data")
    BarcodeData data;

    public QrCodeConfirmationContent(BarcodeData data) {
        this.data = data;
    }
}
