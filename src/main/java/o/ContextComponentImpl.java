/*
 * Holds a Context and an owner object; newInstance is the only way to build one, and its init step
 * does nothing.
 */
package o;

import android.content.Context;

public final class ContextComponentImpl extends ContextComponent {
    private Object owner;
    private Context context;

    private ContextComponentImpl(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        init();
    }

    public static ContextComponentImpl newInstance(Context context, Object owner) {
        return new ContextComponentImpl(context, owner);
    }

    private void init() {
    }
}
