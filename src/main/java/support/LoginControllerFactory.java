package support;

import android.content.Context;

/** Builds the login controller that the generated screens inject (one per screen, bound to its context). */
public final class LoginControllerFactory {
    private LoginControllerFactory() {
    }

    public static LoginController create(Context context, Object rootFragment) {
        return new LoginController(context);
    }
}
