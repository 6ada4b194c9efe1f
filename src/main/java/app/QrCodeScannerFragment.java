/*
 * Specializes the barcode scanner for QR codes. It builds a QR presenter from the recovery
 * configuration, looks up the viewfinder in this fragment's view, and creates a scan intent
 * limited to the QR format.
 */
package app;

import android.content.Intent;

import java.util.Collections;

import com.google.zxing.client.android.BaseViewfinderView;
import com.google.zxing.client.android.ViewfinderViewFragmentQrCode;

public abstract class QrCodeScannerFragment extends BarcodeScannerFragment {
    @Override
    protected ScannerPresenter createPresenter() {
        return new QrCodeScannerPresenter(getContext(), PasswordRecovery.getConfiguration());
    }

    @Override
    protected BaseViewfinderView findViewfinderView(BaseViewfinderView defaultView, int viewResourceId) {
        // Ignores defaultView, and requires the fragment's view to exist already.
        return (ViewfinderViewFragmentQrCode) getView().findViewById(viewResourceId);
    }

    @Override
    protected Intent createScanIntent() {
        return new ScanIntentBuilder(getActivity()).setBarcodeFormats(Collections.singleton(BarcodeType.QR_CODE.name())).build(getActivity());
    }
}
