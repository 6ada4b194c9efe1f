/*
 * Declares the actions a UI component gives its callers, from clearing and toggling its state to
 * sending a message and showing dialogs or errors for an Activity or Context.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.PelnoDexErrorBuilder;

public interface ShortcutsContentItemView_ {
    public void clear();

    public void sendMessage(Context context, String first, String second, String third);

    public void showDialog(FragmentManager fragmentManager, Activity activity);

    public void showError(Activity activity, PelnoDexErrorBuilder errorBuilder, ErrorView errorView);

    public void toggle(Context context, boolean enabled);
}
