package support;

import android.content.Context;

/** The transaction animation helper bean of the logged screens; each screen gets its own, bound to its context. */
public class TransactionAnimationHelper {
    protected final Context context;

    public TransactionAnimationHelper(Context context) {
        this.context = context;
    }
}
