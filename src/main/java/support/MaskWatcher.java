/*
 * A TextWatcher that keeps a field's content shaped to a fixed mask. On each user edit it installs
 * a length filter equal to the mask length, masks the text through the base class, writes it back
 * and reports the outcome through the chosen TextValidator and listener. Its own write-back is
 * skipped by the isSelfChanging check.
 */
package support;

import android.text.Editable;
import android.text.InputFilter;

import java.util.Arrays;

public final class MaskWatcher extends BaseMaskWatcher {
    private final TextValidator navigation;
    /**
     * A single result object reused for every validation.
     */
    private final TextValidator.Result cardState = new TextValidator.Result();
    private final char[] maskChars;
    private final InputFilter[] filters;

    private MaskWatcher(Builder builder) {
        maskChars = builder.mask.toCharArray();
        navigation = builder.navigation;

        int maxLength = maskChars.length;
        // The mask length caps the text, which also keeps the base class's mask indexing in range.
        filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};

        setListener(builder.listener);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isSelfChanging()) {
            return;
        }

        // Arrays.equals compares the filter references, so this is true until this watcher's own
        // array is set; setFilters replaces any filters the field already had.
        if (!Arrays.equals(s.getFilters(), filters)) {
            s.setFilters(filters);
        }

        StringBuilder newText = maskText(s, maskChars);

        applyText(navigation, cardState, s, newText);
    }

    /**
     * Builder used to construct a MaskWatcher.
     */
    public static final class Builder {
        private TextValidator navigation;
        private MaskListener listener;
        private String mask;

        public Builder navigation(TextValidator navigation) {
            this.navigation = navigation;
            return this;
        }

        /**
         * Checks the text with a form validator: the text may stand while the validator takes it as typed so far
         * (required) or valid, it is complete once valid, and the validator's message is the reason.
         */
        public Builder navigation(final o.InputValidator validator) {
            // A null validator clears navigation. update does nothing, so without a listener the
            // validator is never consulted.
            this.navigation = validator == null ? null : new TextValidator() {
                @Override
                public void update(String text) {
                    // a form validator keeps no text of its own
                }

                @Override
                public void validate(Editable editable, TextValidator.Result result) {
                    o.InputValidator.Result checked = validator.validate(editable, new o.InputValidator.Result());
                    result.setValid(checked.isRequired() || checked.isValid());
                    result.setComplete(checked.isValid());
                    result.setReason(checked.getMessage());
                }
            };
            return this;
        }

        public Builder listener(MaskListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder mask(String mask) {
            this.mask = mask;
            return this;
        }

        public final MaskWatcher build() {
            // mask must be set before build; a mask with no '#' has no input slots and is
            // rejected.
            if (mask == null || mask.isEmpty() || !mask.contains("#")) {
                throw new IllegalArgumentException(("M\u00e1scara precisa conter ao menos um caracter '#'"));
            }
            return new MaskWatcher(this);
        }

    }
}
