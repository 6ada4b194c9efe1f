/*
 * Single-method callback through which code hands over a parsed QrCodeMessage.
 */
package support;

import br.com.daldadex.sdk.android.qrcodeparser.QrCodeMessage;

public interface QrCodeMessageListener {
    void onQrCodeParsed(QrCodeMessage qrCodeMessage);
}
