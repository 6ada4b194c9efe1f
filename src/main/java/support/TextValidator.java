package support;

import android.text.Editable;

/**
 * Checks the text of a masked field (see BaseMaskWatcher): told of each new text when no listener is set,
 * otherwise fills in a Result saying whether the text is valid, complete, and why it isn't valid.
 */
public interface TextValidator {

    /** Takes the field's new text. */
    void update(String text);

    /** Writes the state of editable's text into result. */
    void validate(Editable editable, Result result);

    /** The state of a field's text, filled in by validate and read by the watcher. */
    final class Result {
        private boolean valid;
        private boolean complete;
        private String reason;

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
