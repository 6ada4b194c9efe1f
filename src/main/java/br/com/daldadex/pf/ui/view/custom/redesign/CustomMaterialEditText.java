/*
 * Material text field that reports each pre-IME key event to an optional listener.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import br.com.daldadex.widgets.material.MaterialEditText;

public class CustomMaterialEditText extends MaterialEditText {

    private KeyImeListener keyImeListener;

    public CustomMaterialEditText(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public CustomMaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMaterialEditText(Context context) {
        super(context);
    }

    public interface KeyImeListener {
        void onKeyPreIme(int keyCode, KeyEvent event);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns reporting off.
     */
    public void setKeyImeChangeListener(KeyImeListener listener) {
        keyImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener only observes, since its call returns nothing, so the superclass still
        // decides whether the event is consumed.
        if (keyImeListener != null) {
            keyImeListener.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
