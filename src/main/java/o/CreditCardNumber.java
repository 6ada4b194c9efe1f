/*
 * Builds a ContextComponent from a context. init fills the component's settings, preferences and
 * base context from it. The private constructor leaves of as the only way to create one.
 */
package o;

import android.content.Context;

public final class CreditCardNumber extends ContextComponent
{
    private Context context;
    private Object data;
    
    private CreditCardNumber(final Context context, final Object data) {
        this.context = context;
        this.data = data;
        // init reads this.context, so it has to run after the field is assigned.
        this.init();
    }
    
    public static CreditCardNumber of(final Context context, final Object data) {
        return new CreditCardNumber(context, data);
    }
    
    private void init() {
        this.settings = ContextSettings.fromContext(this.context);
        this.preferences = ContextPreferences.fromContext(this.context);
        this.baseContext = this.context;
    }
}
