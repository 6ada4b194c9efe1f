package support;

import android.text.TextUtils;

/** Tells whether a text has something to show. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is not null and holds a char other than whitespace. */
    public static boolean hasText(CharSequence text) {
        return text != null && TextUtils.getTrimmedLength(text) > 0;
    }
}
