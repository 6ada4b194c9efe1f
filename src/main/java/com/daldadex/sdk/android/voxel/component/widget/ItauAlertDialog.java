/*
 * Static helpers that build a CustomAlertDialog with a message, an optional title and one or two
 * buttons, then show it at once. Overloads taking resource ids resolve them with context.getString
 * and hand off to the String overloads, so formatting rules live in the String versions. Some
 * String overloads parse the message with Html.fromHtml so markup renders, while others set it as
 * plain text. When isErrorAlert is true, an accessibility value is recorded for the message view
 * before show(), because CustomAlertDialog applies it only inside show(). Dialogs are
 * non-cancelable unless the overload takes a cancelable flag.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;

import common.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Alert Dialog with custom style.
 *
 */
public final class ItauAlertDialog {

    private ItauAlertDialog() {

    }

    /**
     * The resolved text follows the String path, which parses it as HTML and uses the default
     * acknowledgment button label.
     */
    public static void showMessage(final Context context, int messageId) {
        showMessage(context, context.getString(messageId));
    }

    /**
     * A null listener leaves the button with no callback, so tapping it only dismisses the dialog.
     */
    public static void showMessage(final Context context, final String message) {
        showMessage(context, message, (DialogInterface.OnClickListener) null);
    }

    /**
     * Delegates to the four-argument overload with no listener, which uses the default button
     * label.
     */
    public static void showMessage(final Context context, final String message, final boolean isErrorAlert) {
        showMessage(context, message,  null, isErrorAlert);
    }

    public static void showMessage(final Context context, int messageId,
            final DialogInterface.OnClickListener listener) {
        showMessage(context, context.getString(messageId), listener);
    }

    /**
     * Passes false for isErrorAlert, so no accessibility value is recorded for the message.
     */
    public static void showMessage(final Context context, final String message,
            final DialogInterface.OnClickListener listener, int btnLabelId) {
        showMessage(context, message, listener, btnLabelId, false);
    }

    public static void showMessage(final Context context, final String message,
            final DialogInterface.OnClickListener listener, int btnLabelId, boolean isErrorAlert) {
        // The builder is kept in a variable so the accessibility value can be added before the
        // chained calls end in show().
        CustomAlertDialog alert = new CustomAlertDialog(context);

        if (isErrorAlert) {
            // The value 2 is passed unchanged to ViewCompat.setImportantForAccessibility for the
            // message view when the dialog is shown.
            alert.setImportantForAccessibility(CustomAlertDialog.ElementViewId
                    .MESSAGE, 2);
        }
        alert.setMessage(Html.fromHtml(message))
                .setPositiveButton(btnLabelId, listener)
                .setCancelable(false)
                .show();

    }

    /**
     * Same flow as the overload above, but with the default acknowledgment label instead of a
     * caller-supplied label id.
     */
    public static void showMessage(final Context context, final String message,
            final DialogInterface.OnClickListener listener, boolean isErrorAlert) {
        CustomAlertDialog alert = new CustomAlertDialog(context);
        if (isErrorAlert) {
            alert.setImportantForAccessibility(CustomAlertDialog.ElementViewId
                    .MESSAGE, 2);
        }
        alert.setMessage(Html.fromHtml(message))
                .setPositiveButton(R.string.itau_alert_dialog_ok_got_it, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * Parses the message as HTML, uses the default acknowledgment label and records no
     * accessibility value.
     */
    public static void showMessage(final Context context, final String message,
            final DialogInterface.OnClickListener listener) {
        new CustomAlertDialog(context)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(R.string.itau_alert_dialog_ok_got_it, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * The SpannableString is set as given, so its existing spans are kept and no HTML parsing
     * happens.
     */
    public static void showMessage(final Context context, final SpannableString message,
            final DialogInterface.OnClickListener listener) {
        new CustomAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(R.string.itau_alert_dialog_ok_got_it, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * Title, message and button label are all resource ids resolved by the builder.
     */
    public static void showMessage(final Context context, int titleId, int messageId,
            int btnLabelId, final DialogInterface.OnClickListener listener) {
        new CustomAlertDialog(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(btnLabelId, listener)
                .setCancelable(false)
                .show();
    }

    /**
     * The cancelable flag decides whether the dialog can be cancelled without pressing the button;
     * the other overloads fix it to false.
     */
    public static void showMessage(final Context context, int messageId, int btnLabelId,
            final DialogInterface.OnClickListener listener, boolean cancelable) {
        new CustomAlertDialog(context)
                .setMessage(messageId)
                .setPositiveButton(btnLabelId, listener)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * Title and message are set as plain text, with no HTML parsing.
     */
    public static void showMessage(final Context context, String title, String message, String buttonTitle,
            final DialogInterface.OnClickListener listener, boolean cancelable) {
        new CustomAlertDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonTitle, listener)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * Unlike the String overloads that use the default label, this one sets the message as plain
     * text rather than parsing it as HTML.
     */
    public static void showMessage(final Context context, String message, String buttonTitle,
            final DialogInterface.OnClickListener listener, boolean cancelable, boolean isErrorAlert) {
        CustomAlertDialog alert = new CustomAlertDialog(context);
        if (isErrorAlert) {
            alert.setImportantForAccessibility(CustomAlertDialog.ElementViewId.MESSAGE, 2);
        }
        alert.setMessage(message)
                .setPositiveButton(buttonTitle, listener)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * Delegates with isErrorAlert set to false, so no accessibility value is recorded.
     */
    public static void showMessage(final Context context, String message, String buttonTitle,
            final DialogInterface.OnClickListener listener, boolean cancelable) {
        showMessage(context, message, buttonTitle, listener, cancelable, false);
    }

    /**
     * Delegates with isErrorAlert set to false.
     */
    public static void showMessage(final Context context, String message, int btnPositiveId,
            final DialogInterface.OnClickListener listenerPositive, int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative, boolean cancelable) {
        showMessage(context, message, btnPositiveId, listenerPositive, btnNegativeId, listenerNegative, cancelable,
                false);
    }

    /**
     * Shows a positive and a negative button, both labelled by resource ids; the message is plain
     * text.
     */
    public static void showMessage(final Context context, String message, int btnPositiveId,
            final DialogInterface.OnClickListener listenerPositive, int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative, boolean cancelable, boolean isErrorAlert) {
        CustomAlertDialog alert = new CustomAlertDialog(context);
        if (isErrorAlert) {
            alert.setImportantForAccessibility(CustomAlertDialog.ElementViewId.MESSAGE, 2);
        }

        alert.setMessage(message)
                .setPositiveButton(btnPositiveId, listenerPositive)
                .setNegativeButton(btnNegativeId, listenerNegative)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * Like the overload above, with a plain-text title added.
     */
    public static void showMessage(final Context context, String title, String message, int btnPositiveId,
            final DialogInterface.OnClickListener listenerPositive, int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative, boolean cancelable, boolean isErrorAlert) {
        CustomAlertDialog alert = new CustomAlertDialog(context);

        if (isErrorAlert) {
            alert.setImportantForAccessibility(CustomAlertDialog.ElementViewId.MESSAGE, 2);
        }
        alert.setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnPositiveId, listenerPositive)
                .setNegativeButton(btnNegativeId, listenerNegative)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * Here title and message are resource ids rather than text, and no accessibility option is
     * offered.
     */
    public static void showMessage(final Context context, int title, int message, int btnPositiveId,
            final DialogInterface.OnClickListener listenerPositive, int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative, boolean cancelable) {
        new CustomAlertDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnPositiveId, listenerPositive)
                .setNegativeButton(btnNegativeId, listenerNegative)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * With a null negative listener, the negative button only dismisses the dialog.
     */
    public static void showQuestion(final Context context, int messageId,
            final DialogInterface.OnClickListener listenerPositive) {
        showQuestion(context, messageId, listenerPositive, null);
    }

    /**
     * Resolves the message id and uses the String overload, which labels the buttons with the yes
     * and no strings.
     */
    public static void showQuestion(final Context context, int messageId,
            final DialogInterface.OnClickListener listenerPositive,
            final DialogInterface.OnClickListener listenerNegative) {
        showQuestion(context, context.getString(messageId), listenerPositive, listenerNegative);
    }

    /**
     * The message is taken as a CharSequence and set unchanged, so prepared spans survive and HTML
     * is not parsed.
     */
    public static void showQuestion(final Context context, final CharSequence message,
            int btnPositiveId, final DialogInterface.OnClickListener listenerPositive,
            int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative) {
        new CustomAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(btnPositiveId, listenerPositive)
                .setNegativeButton(btnNegativeId, listenerNegative)
                .setCancelable(false)
                .show();
    }

    /**
     * Button labels are passed as text instead of resource ids.
     */
    public static void showQuestion(final Context context, final CharSequence message,
            final CharSequence positiveButton, final DialogInterface.OnClickListener listenerPositive,
            final CharSequence negativeButton,
            final DialogInterface.OnClickListener listenerNegative) {
        new CustomAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(positiveButton, listenerPositive)
                .setNegativeButton(negativeButton, listenerNegative)
                .setCancelable(false)
                .show();
    }

    /**
     * Returns the dialog that has already been shown, so the caller can keep it and dismiss it
     * later.
     */
    public static AlertDialog getDialogQuestion(final Context context, String title,
            String message, int btnPositiveId,
            final DialogInterface.OnClickListener listenerPositive, int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative) {
        return new CustomAlertDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnPositiveId, listenerPositive)
                .setNegativeButton(btnNegativeId, listenerNegative)
                .setCancelable(false)
                .show();
    }

    /**
     * Same as the overload above, but the message is a resource id and no title is set.
     */
    public static AlertDialog getDialogQuestion(final Context context, int message,
            int btnPositiveId,
            final DialogInterface.OnClickListener listenerPositive, int btnNegativeId,
            final DialogInterface.OnClickListener listenerNegative) {
        return new CustomAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(btnPositiveId, listenerPositive)
                .setNegativeButton(btnNegativeId, listenerNegative)
                .setCancelable(false)
                .show();
    }

    /**
     * The message is set as plain text, and the buttons use the yes and no label resources.
     */
    public static void showQuestion(final Context context, final String message,
            final DialogInterface.OnClickListener listenerPositive,
            final DialogInterface.OnClickListener listenerNegative) {
        new CustomAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(R.string.itau_alert_dialog_yes, listenerPositive)
                .setNegativeButton(R.string.itau_alert_dialog_no, listenerNegative)
                .setCancelable(false).
                show();
    }

    /**
     * The yes and no label resources are used with a title and message given as resource ids.
     */
    public static void showQuestion(final Context context, int titleId, int messageId,
            final DialogInterface.OnClickListener listenerPositive,
            final DialogInterface.OnClickListener listenerNegative) {
        new CustomAlertDialog(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(R.string.itau_alert_dialog_yes, listenerPositive)
                .setNegativeButton(R.string.itau_alert_dialog_no, listenerNegative)
                .setCancelable(false).show();
    }

    public static void showListAction(final Context context, final String[] items,
            final DialogInterface.OnClickListener listener) {
        // Passes a null title, so the list dialog has no title text.
        showListAction(null, context, items, listener);
    }

    /**
     * Uses a separate list style, and because setCancelable is not called the builder's default
     * applies. The listener receives the index of the tapped item in items as its which argument.
     */
    public static void showListAction(final String title, final Context context, final String[] items,
            final DialogInterface.OnClickListener listener) {
        new CustomAlertDialog(context, R.style.ItauAlertDialogListStyle)
                .setTitle(title)
                .setItems(items, listener)
                .show();
    }
}
