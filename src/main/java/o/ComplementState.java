/*
 * Creates a new instance on each create call that keeps the given context and source alongside
 * whatever it inherits from BaseComplementState.
 */
package o;

import android.content.Context;

public final class ComplementState extends BaseComplementState {

    private Context context;



    private Object source;

    private ComplementState(Context context, Object source) {
        this.context = context;
        this.source = source;
        init();
    }

    public static ComplementState create(Context context, Object source) {
        return new ComplementState(context, source);
    }

    private void init() {

    }
}
