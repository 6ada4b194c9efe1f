/*
 * Builds a new holder on each create call, filling the inherited bank name service and activity
 * binder from the given context and source during construction.
 */
package o;

import android.content.Context;

public final class BankNameHolder extends BaseBankNameHolder {

    private Context context;



    private Object source;

    private BankNameHolder(Context context, Object source) {
        this.context = context;
        this.source = source;
        init();
    }

    public static BankNameHolder create(Context context, Object source) {
        return new BankNameHolder(context, source);
    }

    private void init() {
        bankNameService = BankNameService.getInstance(context);
        binder = ActivityBinder.create(context, source);
    }
}
