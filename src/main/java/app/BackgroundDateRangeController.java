/*
 * Wraps the base date-range controller so that its step, date-range and reset callbacks run later
 * as tasks posted to TaskScheduler, not on the caller's thread, and keeps one shared instance.
 * getInstance builds that instance from the application context and fills details and builder
 * through the two factories. During this setup it sets the notifier slot of AdOverlayInfoParcel to
 * null, then puts the earlier value back. Each posted task calls the matching superclass method
 * and hands any Throwable to the default uncaught-exception handler.
 */
package app;

import android.content.Context;

import java.util.Calendar;

import o.AdOverlayInfoParcel;

// Singleton that posts the base controller's calls as scheduled tasks.
public final class BackgroundDateRangeController
        extends DateRangeController {
    /**
     * Set by the first getInstance call and returned unchanged by every later call.
     */
    private static BackgroundDateRangeController instance;
    private Context context;
    /**
     * Never assigned in this class, so init always passes null to DetailsFactory.create.
     */
    private Object argument;

    private BackgroundDateRangeController(Context context) {
        this.context = context;
    }


    public static BackgroundDateRangeController getInstance(Context context) {
        if (instance == null) {
            // Swap in null while initialising, then restore the previous value.
            AdOverlayInfoParcel previousParcel = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);
            // Storing the application context, not the caller's, keeps a short-lived context such
            // as an Activity from living as long as this static instance.
            instance = new BackgroundDateRangeController(context.getApplicationContext());
            // Runs after the constructor has stored the context, because both factories read
            // this.context.
            instance.init();
            AdOverlayInfoParcel.replaceNotifier(previousParcel);

        }
        return instance;
    }

    private void init() {
        this.details = DetailsFactory.create(this.context, this.argument);
        this.builder = BuilderFactory.create(this.context);
    }

    @Override
    public void onStep(final int first, final int second) {
        // The method returns as soon as the task is posted, and the superclass onStep runs only
        // when TaskScheduler executes it. Callers therefore can't rely on its effects right after
        // the call. The parameters are final so the anonymous task can capture them.
        TaskScheduler.post(new TaskScheduler.Task("", 0L, "") {
            @Override
            public void run() {
                try {
                    BackgroundDateRangeController.super.onStep(first, second);
                } catch (Throwable t) {
                    // A failure inside the deferred call is reported to the process-wide default
                    // handler, as an uncaught exception on the running thread would be.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    @Override
    public void onDateRange(final Calendar start, final Calendar end) {
        // The Calendar objects are captured by reference, so changes the caller makes to them
        // before the task runs are seen by the superclass onDateRange.
        TaskScheduler.post(new TaskScheduler.Task("", 0L, "") {
            @Override
            public void run() {
                try {
                    BackgroundDateRangeController.super.onDateRange(start, end);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }

    @Override
    public void onReset() {
        // Deferred the same way as the other callbacks, so the order of a reset relative to
        // earlier step or range calls depends on the order in which TaskScheduler runs its tasks.
        TaskScheduler.post(new TaskScheduler.Task("", 0L, "") {
            @Override
            public void run() {
                try {
                    BackgroundDateRangeController.super.onReset();
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }
}
