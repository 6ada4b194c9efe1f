/*
 * Builds and shows alert dialogs through AlertBuilder, with one static helper for each combination
 * of title, message form, button labels and listeners. Each overload either forwards to a more
 * general one or runs the same chain: create a builder, optionally call setStyle on the message
 * section, set title and message, attach one or two buttons, set the cancelable flag, then show.
 * Message text comes as a string resource id, a plain String or CharSequence, an HTML string
 * parsed with Html.fromHtml, or a prebuilt SpannableString. Only showTitledDialog and showDialog
 * return the shown AppAlertDialog. The other helpers return nothing, so their callers keep no
 * reference to the dialog.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;

import br.com.daldadex.pf.R;

/**
 * Holds static helpers only, and each call creates a fresh AlertBuilder, so no dialog state
 * carries over from one call to the next.
 */
public final class Dialogs {

    /**
     * Resolves the resource id to text and then takes the HTML path, so markup in the string
     * resource is rendered and the dialog gets a non-cancelable OK button with no listener.
     */
    public static void showMessage(final Context context, final int stringId) {
        showMessage(context, context.getString(stringId));
    }

    /**
     * Treats the plain String as HTML, so characters such as < or & in the text are parsed as
     * markup rather than shown literally.
     */
    public static void showMessage(final Context context, final String message) {
        showHtmlMessage(context, message, null);
    }

    /**
     * Same HTML path, with center deciding whether setStyle is applied to the message section.
     */
    public static void showMessage(final Context context, final String message, final boolean center) {
        showHtmlMessage(context, message, null, center);
    }

    /**
     * Resolves the id, shows the text as HTML and attaches the listener to the OK button.
     */
    public static void showMessage(final Context context, final int messageId, final DialogInterface.OnClickListener onClickListener) {
        showHtmlMessage(context, context.getString(messageId), onClickListener);
    }

    /**
     * The positive button label comes from the ok resource id instead of the fixed R.string.ok;
     * otherwise it matches the four-argument showHtmlMessage.
     */
    public static void showHtmlMessage(final Context context, final String message, final DialogInterface.OnClickListener onClickListener, int ok, boolean condition) {
        final AlertBuilder alertDialog = new AlertBuilder(context);

        // When condition is false, setStyle is skipped and the message section keeps the builder's
        // default style; the value 2 is passed unchanged.
        if (condition) {
            alertDialog.setStyle(AlertBuilder.Section.MESSAGE, 2);
        }

        // Cancelable is fixed at false in every HTML variant.
        alertDialog
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(ok, onClickListener)
                .setCancelable(false)
                .show();
    }

    public static void showHtmlMessage(final Context context, final String message, final DialogInterface.OnClickListener onClickListener, boolean condition) {
        final AlertBuilder alertDialog = new AlertBuilder(context);

        if (condition) {
            alertDialog.setStyle(AlertBuilder.Section.MESSAGE, 2);
        }

        alertDialog
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * Base HTML variant that the shorter showMessage overloads end up in.
     */
    public static void showHtmlMessage(final Context context, final String message, final DialogInterface.OnClickListener onClickListener) {
        new AlertBuilder(context)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * The SpannableString goes straight to setMessage, so spans built by the caller are kept and
     * no HTML parsing happens.
     */
    public static void showSpannableMessage(final Context context, final SpannableString message, final DialogInterface.OnClickListener onClickListener) {
        new AlertBuilder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * Title, message and button label are all string resource ids, and the dialog is not
     * cancelable.
     */
    public static void showTitledMessage(final Context context, final int title, final int message, final int positiveButtonTitle, final DialogInterface.OnClickListener action) {
        new AlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, action)
                .setCancelable(false)
                .show();
    }

    /**
     * The flag named isSingleclick is the value passed to setCancelable, so true makes the dialog
     * cancelable.
     */
    public static void showMessage(final Context context, final int message, final int positiveButtonTitle, final DialogInterface.OnClickListener action, boolean isSingleclick) {
        new AlertBuilder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, action)
                .setCancelable(isSingleclick)
                .show();
    }

    /**
     * String-based counterpart of the resource-id showTitledMessage, again passing isSingleclick
     * as the cancelable flag.
     */
    public static void showTitledMessage(final Context context, final String title, final String message, final String positiveButtonTitle, final DialogInterface.OnClickListener action, boolean isSingleclick) {
        new AlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, action)
                .setCancelable(isSingleclick)
                .show();
    }

    /**
     * Shows a plain (non-HTML) message with a String button label; center selects the extra
     * message style and isSingleclick sets cancelability.
     */
    public static void showFlaggedMessage(final Context context, final String message, final String positiveButtonTitle, final DialogInterface.OnClickListener action, boolean isSingleclick, boolean center) {
        final AlertBuilder alertDialog = new AlertBuilder(context);

        if (center) {
            alertDialog.setStyle(AlertBuilder.Section.MESSAGE, 2);
        }

        alertDialog.setMessage(message)
                .setPositiveButton(positiveButtonTitle, action)
                .setCancelable(isSingleclick)
                .show();
    }

    /**
     * Delegates with center fixed at false, so the message style stays at the builder default, and
     * passes cancelable through.
     */
    public static void showTwoButtonDialog(final Context context, final String message, final int positiveButtonTitle, final DialogInterface.OnClickListener positiveButtonAction, int negativeButtonTitle, final DialogInterface.OnClickListener negativeButtonAction, boolean cancelable) {
        showTwoButtonDialog(context, message, positiveButtonTitle, positiveButtonAction, negativeButtonTitle, negativeButtonAction, cancelable, false);
    }

    /**
     * Two-button form of showFlaggedMessage with resource-id labels; center picks the message
     * style and isSingleclick becomes the cancelable flag.
     */
    public static void showTwoButtonDialog(final Context context, final String message, final int positiveButtonTitle, final DialogInterface.OnClickListener positiveButtonAction, final int negativeButtonTitle, final DialogInterface.OnClickListener negativeButtonAction, boolean isSingleclick, boolean center) {
        final AlertBuilder alertDialog = new AlertBuilder(context);

        if (center) {
            alertDialog.setStyle(AlertBuilder.Section.MESSAGE, 2);
        }

        alertDialog.setMessage(message)
                .setPositiveButton(positiveButtonTitle, positiveButtonAction)
                .setNegativeButton(negativeButtonTitle, negativeButtonAction)
                .setCancelable(isSingleclick)
                .show();
    }

    /**
     * Sets a String title before the message; it otherwise follows the same style and cancelable
     * rules as the untitled two-button overload.
     */
    public static void showTitledTwoButtonDialog(final Context context, final String title, final String message, final int positiveButtonTitle, final DialogInterface.OnClickListener positiveButtonAction, final int negativeButtonTitle, final DialogInterface.OnClickListener negativeButtonAction, final boolean isSingleClick, boolean center) {

        final AlertBuilder alertDialog = new AlertBuilder(context);

        if (center) {
            alertDialog.setStyle(AlertBuilder.Section.MESSAGE, 2);
        }

        alertDialog.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, positiveButtonAction)
                .setNegativeButton(negativeButtonTitle, negativeButtonAction)
                .setCancelable(isSingleClick)
                .show();
    }

    /**
     * Variant where every text is a resource id, with no message-style option.
     */
    public static void showTitledTwoButtonDialog(final Context context, final int title, final int message, final int positiveButtonTitle, final DialogInterface.OnClickListener positiveButtonAction, final int negativeButtonTitle, final DialogInterface.OnClickListener negativeButtonAction, final boolean isSingleClick) {
        new AlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, positiveButtonAction)
                .setNegativeButton(negativeButtonTitle, negativeButtonAction)
                .setCancelable(isSingleClick)
                .show();
    }

    /**
     * Shows an attention dialog with a single OK button, and logout happens only when OK is
     * pressed.
     */
    public static void showNavigateHomeDialog(final Activity activity) {
        showTitledMessage(activity, R.string.attention, R.string.this_will_log_you_out, R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int whichButton) {
                // From any other activity, home is started with doLogout(true).
                // FLAG_ACTIVITY_CLEAR_TOP together with FLAG_ACTIVITY_SINGLE_TOP removes the
                // activities above an existing home instance and hands that instance the intent
                // instead of creating a new one. When the current activity is already home, logout
                // is called on it directly.
                if (!(activity instanceof br.com.daldadex.pf.ui.activity.HomeActivity_)) {
                    br.com.daldadex.pf.ui.activity.HomeActivity_.intent(activity).doLogout(true)
                            .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .start();
                } else {
                    ((br.com.daldadex.pf.ui.activity.HomeActivity_)activity).logout();
                }
            }
        });
    }

    /**
     * Shows the wrong_action string as a yes/cancel confirmation, with action on yes and no
     * listener on cancel, so this overload is a confirmation rather than a single-button message.
     */
    public static void showMessage(final Context context, final DialogInterface.OnClickListener action) {
        showConfirmDialog(context, R.string.wrong_action, action);
    }

    /**
     * Cancel gets a null listener.
     */
    public static void showConfirmDialog(final Context context, final int stringId, final DialogInterface.OnClickListener action) {
        showConfirmDialog(context, stringId, action, null);
    }

    /**
     * Resolves the id and forwards to the String confirmation overload.
     */
    public static void showConfirmDialog(final Context context, final int stringId, final DialogInterface.OnClickListener onPrePressListener, final DialogInterface.OnClickListener onPostPressListener) {
        showConfirmDialog(context, context.getString(stringId), onPrePressListener, onPostPressListener);
    }

    /**
     * Takes a CharSequence message, so styled text can be shown without HTML parsing; labels are
     * resource ids and the dialog is not cancelable.
     */
    public static void showTwoButtonDialog(final Context context, final CharSequence message, final int positiveButtonString, final DialogInterface.OnClickListener positiveButtonAction, final int negativeButtonString, final DialogInterface.OnClickListener negativeButtonAction) {
        new AlertBuilder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonString, positiveButtonAction)
                .setNegativeButton(negativeButtonString, negativeButtonAction)
                .setCancelable(false)
                .show();
    }

    /**
     * Same as the overload above, but the labels are CharSequence, so they can be built at
     * runtime.
     */
    public static void showTwoButtonDialog(final Context context, final CharSequence message, final CharSequence positiveButtonString, final DialogInterface.OnClickListener positiveButtonAction, final CharSequence negativeButtonString, final DialogInterface.OnClickListener negativeButtonAction) {
        new AlertBuilder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonString, positiveButtonAction)
                .setNegativeButton(negativeButtonString, negativeButtonAction)
                .setCancelable(false)
                .show();
    }

    /**
     * Returns the shown dialog so the caller keeps a reference to it.
     */
    public static AppAlertDialog showTitledDialog(final Context context, final CharSequence title, final CharSequence message, final int positiveButtonString, final DialogInterface.OnClickListener positiveButtonAction, final int negativeButtonString, final DialogInterface.OnClickListener negativeButtonAction) {
        return new AlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonString, positiveButtonAction)
                .setNegativeButton(negativeButtonString, negativeButtonAction)
                .setCancelable(false)
                .show();
    }

    /**
     * Resource-id counterpart of showTitledDialog with no title, also returning the shown dialog.
     */
    public static AppAlertDialog showDialog(final Context context, final int message, final int positiveButtonString, final DialogInterface.OnClickListener positiveButtonAction, final int negativeButtonString, final DialogInterface.OnClickListener negativeButtonAction) {
        return new AlertBuilder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonString, positiveButtonAction)
                .setNegativeButton(negativeButtonString, negativeButtonAction)
                .setCancelable(false)
                .show();
    }

    /**
     * Uses fixed yes and cancel labels: onPrePressListener runs for yes and onPostPressListener
     * for cancel.
     */
    public static void showConfirmDialog(final Context context, final String message, final DialogInterface.OnClickListener onPrePressListener, final DialogInterface.OnClickListener onPostPressListener) {
        new AlertBuilder(context)
                .setMessage(message)
                .setPositiveButton(R.string.yes, onPrePressListener)
                .setNegativeButton(R.string.cancel, onPostPressListener)
                .setCancelable(false)
                .show();
    }

    /**
     * questionString becomes the title and messageString the body.
     */
    public static void showConfirmDialog(final Context context, final int questionString, final int messageString, final DialogInterface.OnClickListener onPrePressListener, final DialogInterface.OnClickListener onPostPressListener) {
        new AlertBuilder(context)
                .setTitle(questionString)
                .setMessage(messageString)
                .setPositiveButton(R.string.yes, onPrePressListener)
                .setNegativeButton(R.string.cancel, onPostPressListener)
                .setCancelable(false)
                .show();
    }

    /**
     * Shows a list dialog styled with notconfirmdialogstyle and initalAction as the item listener.
     * It has no buttons and no setCancelable call, so cancelability is left to AlertBuilder's
     * default.
     */
    public static void showItemsDialog(String desc, Context context, String[] items, DialogInterface.OnClickListener initalAction) {
        new AlertBuilder(context, R.style.notconfirmdialogstyle)
                .setTitle(desc)
                .setItems(items, initalAction)
                .show();
    }

}
