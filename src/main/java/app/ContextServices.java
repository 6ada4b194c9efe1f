package app;

import android.content.Context;

/** The services reachable from a context (ActivityModel takes them from its context). */
public final class ContextServices {

    private final Context context;

    private ContextServices(Context context) {
        this.context = context;
    }

    public static ContextServices from(Context context) {
        return new ContextServices(context);
    }

    public Context getContext() {
        return this.context;
    }
}
