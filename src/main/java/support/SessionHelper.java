/*
 * ReleaseHelper variant obtainable only through create; its constructor immediately fills the
 * inherited connection from SessionClientFactory with the given context, so close has a connection
 * on any instance create returns.
 */
package support;

import android.content.Context;

public final class SessionHelper extends ReleaseHelper {
    private Context context;
    private Object target;

    private SessionHelper(Context context, Object target) {
        this.context = context;
        this.target = target;
        this.init();
    }

    public static SessionHelper create(Context context, Object target) {
        return new SessionHelper(context, target);
    }

    private void init() {
        this.connection = SessionClientFactory.create(this.context);
    }
}
