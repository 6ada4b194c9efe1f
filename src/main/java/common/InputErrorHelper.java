package common;

import android.widget.EditText;

/** Shows or clears the error of a form field after it is checked. */
public final class InputErrorHelper {
    private InputErrorHelper() {
    }

    /** An invalid field shows the message as its error; a valid one shows none. */
    public static void showError(EditText field, boolean isValid, String message) {
        field.setError(isValid ? null : message);
    }
}
