package support;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Set-up steps that the screens apply to their views once they are bound. */
public final class ViewActions {

    private ViewActions() {
    }

    /** A text that may carry links: the links open when tapped. */
    public static void configure(TextView textView) {
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
