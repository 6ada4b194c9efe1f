package app;

import android.content.Context;

/** Controls a host (its target) in a context with a config, and keeps whether it is active. */
public class BaseController {

    private final Context context;
    private final ControllerHost host;
    private final ControllerConfig config;
    private boolean active;

    /** A controller that is given its context, target and config later (OverlayController). */
    protected BaseController() {
        this(null, null, null);
    }

    public BaseController(Context context, ControllerHost host, ControllerConfig config) {
        this.context = context;
        this.host = host;
        this.config = config;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public ControllerHost getTarget() {
        return this.host;
    }

    public Context getContext() {
        return this.context;
    }

    public ControllerConfig getConfig() {
        return this.config;
    }
}
