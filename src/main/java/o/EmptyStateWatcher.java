package o;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Reports to the callback only when the edited text flips between empty and non-empty, staying
 * silent for edits that keep the same state.
 */
public final class EmptyStateWatcher implements TextWatcher {
    private final ValueConsumer<Boolean> callback;
    private Boolean lastEmpty = null;

    public EmptyStateWatcher(ValueConsumer<Boolean> callback) {
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // lastEmpty starts null so the first afterTextChanged always reports; after that the XOR
        // is true only on a change, e.g. typing a first character into an empty field sends false
        // once and further typing sends nothing.
        if (this.lastEmpty == null || (this.lastEmpty.booleanValue() ^ TextUtils.isEmpty(editable))) {
            this.lastEmpty = Boolean.valueOf(TextUtils.isEmpty(editable));
            this.callback.invoke(this.lastEmpty);
        }
    }
}
