/*
 * Runs PaymentController's barcode-validation and simulation handlers on the AndroidAnnotations
 * BackgroundExecutor, not on the calling thread. Each construction fills session, service,
 * repository and appContext from app-wide instances and the given context, then calls onAccepted.
 * The controller is therefore wired before either factory method returns it. newInstance leaves
 * argument null, and newInstanceWithArgument stores the given object, which init passes to
 * InjectedService.getInstance. The deferred tasks call the superclass handlers and pass any
 * Throwable to the default uncaught-exception handler.
 */
package app;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

import org.androidannotations.api.BackgroundExecutor;

import o.BackendClient;
import o.InjectedService;

public final class BackgroundPaymentController extends PaymentController {

    private Context context;
    /**
     * Null unless the controller was built through newInstanceWithArgument.
     */
    private Object argument;


    private BackgroundPaymentController(Context context) {
        super();
        this.context = context;
        init();
    }

    private BackgroundPaymentController(Context context, Object argument) {
        super();
        this.context = context;
        // Must be stored before init, because init reads argument when it creates the repository.
        this.argument = argument;
        init();
    }

    public static BackgroundPaymentController newInstance(Context context) {
        return new BackgroundPaymentController(context);
    }

    public static BackgroundPaymentController newInstanceWithArgument(Context context, Object argument) {
        return new BackgroundPaymentController(context, argument);
    }

    private void init() {
        session = CustomApplication_.getInstance();
        service = BackendClient.getInstance();
        // The repository is built from the stored context and argument, so a controller made by
        // newInstance gets InjectedService.getInstance(context, null).
        repository = InjectedService.getInstance(this.context, argument);
        appContext = context;
        // Called last, so it runs only after all four fields above have been assigned.
        onAccepted();
    }


    @Override
    void onResponse(final PaymentController.Callback callback, final BarcodeValidationResponse response) {
        // onResponse returns once the task is queued, and the superclass handling of the callback
        // and response happens later on an executor thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    BackgroundPaymentController.super.onResponse(callback, response);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }


    @Override
    void onSimulation(final RouterResponse<PaymentSimulationResponse> simulation) {
        // The simulation result is handled the same way: onSimulation returns at once and the
        // superclass method runs on the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    BackgroundPaymentController.super.onSimulation(simulation);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }
}
