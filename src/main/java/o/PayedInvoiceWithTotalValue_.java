/*
 * Touch listener that hands each event, together with the captured GestureDetector, to
 * CustomPassword.handleTouch. The static create method is the only way to build one.
 */
package o;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.ui.CustomPassword;

public final class PayedInvoiceWithTotalValue_ implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    private PayedInvoiceWithTotalValue_(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public static View.OnTouchListener create(GestureDetector gestureDetector) {
        return new PayedInvoiceWithTotalValue_(gestureDetector);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The returned value tells Android whether the event was consumed.
        return CustomPassword.handleTouch(gestureDetector, view, event);
    }
}
