package support;

import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.ValueCallback;

/**
 * Tells the callback after each edit whether the text is now empty.
 */
public final class EmptyTextWatcher implements TextWatcher {

    private final ValueCallback<Boolean> callback;

    public EmptyTextWatcher(final ValueCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        callback.onReceiveValue(s.length() == 0);
    }
}
