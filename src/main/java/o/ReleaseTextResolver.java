/*
 * Loads string resources by id, as plain text or with HTML styling applied.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

/**
 * Resolves string resources.
 */
public final class ReleaseTextResolver {

    private final Context context;

    public ReleaseTextResolver(Context context) {
        // Holds the application context, not the caller's, so an Activity isn't retained.
        this.context = context.getApplicationContext();
    }

    public Spanned getSpanned(int resourceId) {
        final String stylizedText = getText(resourceId);
        return Html.fromHtml(stylizedText);
    }

    public String getText(int resourceId) {
        return context.getString(resourceId);
    }
}
