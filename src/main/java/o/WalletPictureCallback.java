/*
 * Adapts Camera's picture callback to MasterCardWalletInfo. The private constructor leaves create
 * as the only way to build one, and each captured picture's bytes and camera are handed to
 * savePicture.
 */
package o;

import android.hardware.Camera;

final class WalletPictureCallback implements Camera.PictureCallback {
    private final MasterCardWalletInfo walletInfo;

    private WalletPictureCallback(MasterCardWalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    public static Camera.PictureCallback create(MasterCardWalletInfo walletInfo) {
        return new WalletPictureCallback(walletInfo);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.walletInfo.savePicture(data, camera);
    }
}
