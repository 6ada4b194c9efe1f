package o;

import android.util.Log;

/**
 * The error log that o.ChatButtonMoreView_ and o.InterQuotationItemView_ call as FooterView.logError (declared nowhere
 * in the tree): writes the message, formatted with its arguments, and the exception to the Android log under the
 * source's class name.
 */
public final class FooterView {

    private FooterView() {
    }

    public static void logError(Object source, Throwable error, String message, Object... args) {
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(message, args));
        Log.e(tagOf(source), text, error);
    }

    private static String tagOf(Object source) {
        if (source == null) {
            return "FooterView";
        }
        Class<?> type = source instanceof Class ? (Class<?>) source : source.getClass();
        return type.getSimpleName();
    }
}
