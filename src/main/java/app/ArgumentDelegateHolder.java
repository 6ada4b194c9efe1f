/*
 * Holds a context and an argument and, at construction, fills the inherited delegate from
 * ArgumentDelegateFactory using only the context; instances are made through create.
 */
package app;

import android.content.Context;

public final class ArgumentDelegateHolder extends DelegateHolderBase {
    private Context appContext;
    private Object arg;

    private ArgumentDelegateHolder(Context context, Object obj) {
        this.appContext = context;
        this.arg = obj;
        init();
    }

    public static ArgumentDelegateHolder create(Context context, Object obj) {
        return new ArgumentDelegateHolder(context, obj);
    }

    private void init() {
        this.delegate = ArgumentDelegateFactory.create(this.appContext);
    }
}
