/*
 * Reads colors and sizes from the theme returned by ThemeProvider.instance() and applies them to
 * Android UI pieces. The public helpers read the theme on every call, so the values are never
 * cached here. Dialog buttons get the primary color as text color and the typeface from
 * DividerTemplateRegularItem_.loadTypeface. A loading view's first child ProgressBar gets the same
 * tint and the themed size. A dialog's status bar is recolored only when the theme sets a nonzero
 * color.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;

public class DoubleFieldTemplateItem_ {

    public static int primaryColor() {
        // Falls back to the ok-background color resource when the theme does not set the custom
        // primary color attribute.
        return theme().getColor(InterTransactionView.attr.itau_sdk_core_custom_primary_color, InterTransactionView.color.itau_sdk_core_ok_background_color);
    }

    public static int statusBarColor() {
        // A default of 0 means the status bar color is unset; applyStatusBar treats 0 as "leave
        // the window alone".
        return theme().getOptionalColor(InterTransactionView.attr.itau_sdk_core_custom_status_bar_color, 0).intValue();
    }

    public static int loadingWidth() {
        // Width and height both come back in pixels, with a dimension resource as the fallback.
        return theme().getDimensionPixelSize(InterTransactionView.attr.itau_sdk_core_custom_loading_width, InterTransactionView.dimen.itau_sdk_core_default_loading_width);
    }

    public static int loadingHeight() {
        return theme().getDimensionPixelSize(InterTransactionView.attr.itau_sdk_core_custom_loading_height, InterTransactionView.dimen.itau_sdk_core_default_loading_height);
    }

    public static AlertDialog.Builder createButtonDialog(Context context) {
        return new AlertDialog.Builder(context, InterTransactionView.string.itau_sdk_core_WebViewDialogError);
    }

    public static void tintProgressBar(ProgressBar progressBar) {
        // MULTIPLY blends the primary color into the drawable's own pixels, so transparent areas
        // stay transparent.
        progressBar.getIndeterminateDrawable().setColorFilter(primaryColor(), PorterDuff.Mode.MULTIPLY);
    }

    public static void applyButtonColors(AlertDialog dialog) {
        applyTextColors(dialog, primaryColor());
    }

    public static void setBackground(View view) {
        view.setBackgroundColor(primaryColor());
    }

    public static void applyStatusBar(Dialog dialog) {
        int statusBarColor = statusBarColor();
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21 or higher, so older
        // devices are skipped.
        if (statusBarColor != 0 && Build.VERSION.SDK_INT >= 21) {
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent status flag is cleared because the window cannot show a solid status
            // bar color while it is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    public static void styleLoading(View hintMessage) {
        // Only acts when the view is a ViewGroup whose first child is a ProgressBar; any other
        // layout is left untouched.
        if (hintMessage instanceof ViewGroup && ((ViewGroup) hintMessage).getChildCount() > 0 && (((ViewGroup) hintMessage).getChildAt(0) instanceof ProgressBar)) {
            ProgressBar progressBar = (ProgressBar) ((ViewGroup) hintMessage).getChildAt(0);
            tintProgressBar(progressBar);
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.width = loadingWidth();
            layoutParams.height = loadingHeight();
            // setLayoutParams is called again so that the changed width and height trigger a new
            // layout.
            progressBar.setLayoutParams(layoutParams);
        }
    }

    private static void applyTextColors(AlertDialog alertDialog, int color) {
        if (alertDialog == null) {
            return;
        }

        applyButtonColor(alertDialog, DialogInterface.BUTTON_NEGATIVE, color);
        // All three button slots are tried; slots the dialog does not use give null buttons, which
        // applyButtonColor skips.
        applyButtonColor(alertDialog, DialogInterface.BUTTON_POSITIVE, color);
        applyButtonColor(alertDialog, DialogInterface.BUTTON_NEUTRAL, color);
    }

    private static void applyButtonColor(AlertDialog alertDialog, int which, int color) {
        if (alertDialog == null) {
            return;
        }

        // getButton returns null until the dialog has been shown and has created its buttons.
        Button button = alertDialog.getButton(which);
        if (button != null) {
            button.setTextColor(color);

            button.setTypeface(DividerTemplateRegularItem_.loadTypeface(ThemeProvider.instance(), alertDialog.getContext().getAssets()));
        }
    }

    private static DividerTemplateRegularItem theme() {
        return ThemeProvider.instance();
    }
}
