/*
 * A SearchView that handles the back key before the input method sees it.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import support.SearchViewHelper;

public class TransferSearchContactView extends SearchView {

    public TransferSearchContactView(Context context) {
        super(context);
    }

    public TransferSearchContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferSearchContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Acts only on the release of the back key, and only when SearchViewHelper reports the
        // root view as not expanded.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && !SearchViewHelper.isExpanded(getRootView())) {
            GradientCard0();
            // setIconified(false) expands the search field.
            setIconified(false);
        }

        // The event is always passed on, so the default back handling still runs.
        return super.dispatchKeyEventPreIme(event);
    }
}
