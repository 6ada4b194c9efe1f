/*
 * Builds TextValidationListener objects that show validation results on an EditText: onError sets
 * the error text and onClear removes it. The second overload also passes every event, including
 * plain text changes, to a FieldTextChangeListener along with the field and the EditText.
 */
package o;

import android.widget.EditText;

public class ValidationActions {
    public static TextValidationListener createErrorListener(final EditText editText) {
        return new TextValidationListener() {
            @Override // o.TextValidationListener
            public void onTextChanged(String field) {
            }

            @Override // o.TextValidationListener
            public void onError(String field, String message) {
                editText.setError(message);
            }

            @Override // o.TextValidationListener
            public void onClear(String field) {
                editText.setError(null);
            }
        };
    }

    public static TextValidationListener createErrorListener(final EditText editText, final FieldTextChangeListener fieldTextChangeListener) {
        return new TextValidationListener() {
            @Override // o.TextValidationListener
            public void onTextChanged(String field) {
                fieldTextChangeListener.show(field, editText);
            }

            @Override // o.TextValidationListener
            public void onError(String field, String message) {
                // The error is set before show is called, so the listener already sees the
                // EditText in its new error state.
                editText.setError(message);
                fieldTextChangeListener.show(field, editText);
            }

            @Override // o.TextValidationListener
            public void onClear(String field) {
                editText.setError(null);
                fieldTextChangeListener.show(field, editText);
            }
        };
    }
}
