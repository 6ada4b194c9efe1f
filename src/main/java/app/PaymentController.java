package app;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import de.greenrobot.event.EventBus;

import o.BackendClient;
import o.InjectedService;

/**
 * Payment steps of the logged screens. A barcode validation answer goes back to the callback that asked for
 * it; a simulation goes to the screens on the event bus. BackgroundPaymentController sets the fields and runs
 * the steps off the main thread.
 */
public class PaymentController {

    /** Receives the answer of a barcode validation. */
    public interface Callback {
        void onResponse(BarcodeValidationResponse response);
    }

    protected CustomApplication session;
    protected Context appContext;
    /** The gateway's client that the steps reach the backend through. */
    protected BackendClient service;
    /** The bean of the screen that the controller was made for. */
    protected InjectedService repository;

    /** Runs once the fields are set; subclasses hook their setup here. */
    void onAccepted() {
    }

    void onResponse(Callback callback, BarcodeValidationResponse response) {
        callback.onResponse(response);
    }

    void onSimulation(RouterResponse<PaymentSimulationResponse> simulation) {
        EventBus.getDefault().post(simulation);
    }
}
