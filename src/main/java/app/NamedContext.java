/*
 * ContextWrapper base whose subclasses each supply one string through getValue.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class NamedContext extends ContextWrapper {
    public abstract String getValue();

    public NamedContext(Context context) {
        super(context);
    }
}
