package o;

import android.text.Editable;

/** Checks a form field's text as it is typed. */
public interface InputValidator {

    /** Whether value is complete and valid. */
    boolean isValid(String value);

    /** The state of editable's text, built on partialResult. */
    Result validate(Editable editable, Result partialResult);

    /**
     * A field's state: whether its text may stand as typed so far (required), whether it is valid,
     * and the message to show. Each with-method hands back a changed copy.
     */
    final class Result {
        private final boolean required;
        private final boolean valid;
        private final String message;

        public Result() {
            this(true, false, null);
        }

        public Result(boolean required, boolean valid, String message) {
            this.required = required;
            this.valid = valid;
            this.message = message;
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isValid() {
            return valid;
        }

        public String getMessage() {
            return message;
        }

        public Result withRequired(boolean required) {
            return new Result(required, valid, message);
        }

        public Result withValid(boolean valid) {
            return new Result(required, valid, message);
        }

        public Result withMessage(String message) {
            return new Result(required, valid, message);
        }
    }
}
