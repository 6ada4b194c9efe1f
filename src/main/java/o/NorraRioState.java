/*
 * Holds a barcode validation router response and a payment model. No code in this class assigns
 * either field, so both getters return null on a new instance.
 */
package o;

import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

public class NorraRioState {
    private RouterResponse<BarcodeValidationResponse> barcodeValidationRouteResponse;
    private Payment paymentModel;

    public RouterResponse<BarcodeValidationResponse> getBarcodeValidationRouteResponse() {
        return barcodeValidationRouteResponse;
    }

    public Payment getPaymentModel() {
        return paymentModel;
    }
}
