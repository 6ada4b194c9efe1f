/*
 * Static helpers that look up styling values from the ChequeImageFragmentBuilder singleton and
 * apply them to views and dialogs. Each getter passes an attribute id plus a bundled fallback, so
 * a value missing from the builder still resolves to a resource. The stylers tint with
 * getPrimaryColor, size progress bars with the loading dimensions, colour dialog buttons, and set
 * a dialog's status bar only when a non-zero colour was configured. getContext and getBuilder
 * route lookups through the application instance and the singleton.
 */
package o;

import br.com.daldadex.pf.CustomApplication_;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

public final class ChequeImageStyles {

    /**
     * getColor takes a colour resource as fallback, unlike the icon getters below, which fall back
     * to a drawable id boxed as Integer.
     */
    public static int getPrimaryColor() {
        return getBuilder().getColor(R.attr.itausdkcore_custom_primary_color, R.color.itausdkcore_ok_background_color);
    }

    // Token icons
    public static int getSmsTokenIcon() {
        return getBuilder().getValue(R.attr.itausdkcore_custom_icon_sms_token, Integer.valueOf(R.drawable.ic_token_sms_itau));
    }

    public static int getAppTokenIcon() {
        return getBuilder().getValue(R.attr.itausdkcore_custom_icon_aplicativo_token, Integer.valueOf(R.drawable.ic_token_aplicativo_itau));
    }

    public static int getKeychainTokenIcon() {
        return getBuilder().getValue(R.attr.itausdkcore_custom_icon_chaveiro_token, Integer.valueOf(R.drawable.ic_token_chaveiro_itau));
    }

    public static int getBackIcon() {
        return getBuilder().getValue(R.attr.itausdkcore_custom_icon_back, Integer.valueOf(R.drawable.itausdkcore_ic_seta));
    }

    public static int getCloseIcon() {
        return getBuilder().getValue(R.attr.itausdkcore_custom_icon_close, Integer.valueOf(R.drawable.itausdkcore_ic_fechar));
    }

    /**
     * 0 is the fallback and means no custom colour; applyStatusBar treats it as nothing to do.
     */
    public static int getStatusBarColor() {
        return getBuilder().getValue(R.attr.itausdkcore_custom_status_bar_color, Integer.valueOf(0));
    }

    /**
     * Returns a pixel size, used directly as the layout width in styleLoadingIndicator.
     */
    public static int getLoadingWidth() {
        return getBuilder().getDimension(R.attr.itausdkcore_custom_loading_width, R.dimen.itausdkcore_default_loading_width);
    }

    public static int getLoadingHeight() {
        return getBuilder().getDimension(R.attr.itausdkcore_custom_loading_height, R.dimen.itausdkcore_default_loading_height);
    }

    // Component builders

    public static AlertDialog.Builder createErrorDialog(Context context) {
        // Uses a fixed error dialog style, independent of the builder's values.
        return new AlertDialog.Builder(context, R.style.itausdkcore_TokenDialogError);
    }

    // Stylers

    public static void applyBackground(View view) {
        view.setBackgroundColor(getPrimaryColor());
    }

    /**
     * From API 21 the drawable is loaded and tinted with SRC_ATOP, which keeps its shape and
     * replaces its colour with the primary colour; older devices get only a flat primary
     * background colour.
     */
    public static void applyBackgroundResource(View view, int drawableId) {
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable drawable = getContext().getResources().getDrawable(drawableId, null);
            drawable.setColorFilter(getPrimaryColor(), PorterDuff.Mode.SRC_ATOP);
            view.setBackground(drawable);
        } else {
            view.setBackgroundColor(getPrimaryColor());
        }
    }

    public static void tintProgressBar(ProgressBar progressBar) {
        // MULTIPLY scales the indeterminate drawable's colours by the primary colour rather than
        // replacing them.
        progressBar.getIndeterminateDrawable().setColorFilter(getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
    }

    public static void tintImage(ImageView imageView) {
        imageView.setColorFilter(getPrimaryColor());
    }

    public static void applyButtonColors(AlertDialog dialog) {
        ChequeImageStyles.setButtonsTextColor(dialog, ChequeImageStyles.getPrimaryColor());
    }

    /**
     * Does nothing for a zero colour or below API 21. Otherwise the window must draw system bar
     * backgrounds and drop the translucent status flag, or setStatusBarColor has no visible
     * effect.
     */
    public static void applyStatusBar(Dialog dialog) {

        int statusBarColor = getStatusBarColor();

        if (statusBarColor == 0) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusBarColor);
        }

    }

    /**
     * Expects the first child of the loading layout to be the ProgressBar; any other structure, or
     * an empty group, is left untouched. The existing layout params are reused, so the progress
     * bar must already have them.
     */
    public static void styleLoadingIndicator(View view) {

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            if (viewGroup.getChildCount() > 0) {
                View fistChild = viewGroup.getChildAt(0);
                if (fistChild instanceof ProgressBar) {
                    ProgressBar progressBar = (ProgressBar) fistChild;

                    ChequeImageStyles.tintProgressBar(progressBar);

                    ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
                    layoutParams.width = ChequeImageStyles.getLoadingWidth();
                    layoutParams.height = ChequeImageStyles.getLoadingHeight();
                    progressBar.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Colours the negative, positive and neutral buttons; a missing button is skipped inside
     * setButtonTextColor.
     */
    private static void setButtonsTextColor(AlertDialog dialog, int color) {
        if (dialog == null) {
            return;
        }

        setButtonTextColor(dialog, DialogInterface.BUTTON_NEGATIVE, color);
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE, color);
        setButtonTextColor(dialog, DialogInterface.BUTTON_NEUTRAL, color);
    }

    private static void setButtonTextColor(AlertDialog dialog, int whichButton, int color) {
        if (dialog == null) {
            return;
        }

        // getButton returns null for a button the dialog lacks, which the check below skips.
        Button button = dialog.getButton(whichButton);
        if (button != null) {
            button.setTextColor(color);
            // The bold typeface is resolved by CoachmarkView_.getBoldTypeface from the builder and
            // the dialog's AssetManager.
            button.setTypeface(CoachmarkView_.getBoldTypeface(getBuilder(), dialog.getContext().getAssets()));
        }
    }

    // Private helpers
    private static Context getContext() {
        return CustomApplication_.getInstance();
    }

    private static ChequeImageFragmentBuilder getBuilder() {
        return ChequeImageFragmentBuilder.getInstance();
    }

}
