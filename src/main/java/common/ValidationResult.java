package common;

/**
 * The outcome of validating a typed code: whether it is valid, whether its check digits were
 * checked, the text (with any marks on the wrong groups) and, when invalid, the title and message
 * to show.
 */
public class ValidationResult {
    private boolean valid;
    private boolean checked;
    private CharSequence text;
    private String title;
    private String message;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
