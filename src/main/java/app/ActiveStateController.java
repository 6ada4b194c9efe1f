package app;

import android.content.Context;

public class ActiveStateController extends BaseController {
    public ActiveStateController(Context context, ControllerHost host, ControllerConfig config) {
        super(context, host, config);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        // Pass the new state on to the target as well
        ((ActiveStateListener) getTarget()).onActiveChanged(active);
    }
}
