package support;

import android.content.Context;

/** The login controller bean of the logged screens; each screen gets its own, bound to its context. */
public class LoginController {
    protected final Context context;

    public LoginController(Context context) {
        this.context = context;
    }
}
