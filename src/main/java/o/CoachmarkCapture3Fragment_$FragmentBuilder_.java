/*
 * Central lookup of themeable resource ids and strings for the SDK screens. Each accessor that
 * goes through resources() asks the shared CoachmarkCapture2Fragment_$FragmentBuilder_ instance
 * for a custom theme attribute and passes it a default resource id or string. This lets a host
 * theme override colors, drawables, styles and icon glyphs one at a time. Callers resolve the
 * returned ids themselves, while applyBackground and applyStatusBar apply two of them directly.
 */
package o;

import br.com.daldadex.pf.CustomApplication_;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class CoachmarkCapture3Fragment_$FragmentBuilder_ {

    /**
     * Fetched on every call rather than cached, so each accessor sees the current singleton.
     */
    private static CoachmarkCapture2Fragment_$FragmentBuilder_ resources() {
        return CoachmarkCapture2Fragment_$FragmentBuilder_.getInstance();
    }

    /**
     * Application-wide context from CustomApplication_. It is used only to load the default icon
     * strings, so those defaults do not depend on any activity.
     */
    private static Context appContext() {
        return CustomApplication_.getInstance();
    }

    public static int accentTokenColor() {
        return resources().getColor(R.attr.itausdkcore_custom_accent_token_color, R.color.itausdkcore_token_color_accent);
    }

    /**
     * The default here is 0 rather than a resource id, and applyStatusBar treats 0 as "no custom
     * color" and leaves the window untouched.
     */
    public static int statusBarColor() {
        return resources().getValue(R.attr.itausdkcore_custom_status_bar_color, 0);
    }

    public static int secondaryTextColor() {
        return resources().getValue(R.attr.itausdkcore_custom_secundary_text_color, R.color.itausdkcore_secundary_text_link);
    }

    public static int defaultDialogTitleColor() {
        return resources().getValue(R.attr.itausdkcore_custom_dialog_title_color, R.color.itausdkcore_default_dialog_title_color);
    }

    /**
     * Returns a two-element array with the start color at index 0 and the end color at index 1.
     * Each falls back to the token accent color.
     */
    public static int[] accentGradientColors() {
        return new int[]{
                resources().getColor(R.attr.itausdkcore_custom_gradient_start_color, R.color.itausdkcore_token_color_accent),
                resources().getColor(R.attr.itausdkcore_custom_gradient_end_color, R.color.itausdkcore_token_color_accent)
        };
    }

    /**
     * Same layout as accentGradientColors, start first and end second, with the feedback error
     * background colors as defaults.
     */
    public static int[] warningGradientColors() {
        return new int[]{
                resources().getColor(R.attr.itausdkcore_custom_warning_gradient_start_color, R.color.itausdkcore_dialog_feedbak_error_background_startcolor),
                resources().getColor(R.attr.itausdkcore_custom_warning_gradient_end_color, R.color.itausdkcore_dialog_feedbak_error_background_endcolor)
        };
    }

    public static int progressBarWhite() {
        return resources().getValue(R.attr.itausdkcore_custom_progress_bar_white, R.drawable.itausdkcore_progressbar_white);
    }

    public static int progressBarAccent() {
        return resources().getValue(R.attr.itausdkcore_custom_progress_bar_accent, R.drawable.itausdkcore_progressbar_accent);
    }

    public static int dialogTheme() {
        return resources().getValue(R.attr.itausdkcore_custom_dialog_theme, R.style.itausdkcore_tokenorientation_dialog_theme);
    }

    /**
     * Shares its attribute with activityThemeGrayStatusBar, so a host theme that sets that
     * attribute overrides both methods. Only their defaults differ.
     */
    public static int activityThemeTranslucent() {
        return resources().getValue(R.attr.itausdkcore_custom_activity_theme, R.style.SdkInstallTokenThemeTranslucent);
    }

    public static int activityThemeGrayStatusBar() {
        return resources().getValue(R.attr.itausdkcore_custom_activity_theme, R.style.SdkInstallTokenThemeGrayStatusBar);
    }

    /**
     * Returns a fixed style with no theme attribute, so host themes cannot override it.
     */
    public static int tokenDialogTransluscent() {
        return R.style.itausdkcore_TokenDialogTransluscent;
    }


    public static int visaBorderDrawable() {
        return resources().getValue(R.attr.itausdkcore_card_password_visa_border_drawable, R.drawable.visa_flag);
    }

    public static int masterBorderDrawable() {
        return resources().getValue(R.attr.itausdkcore_card_password_master_border_drawable, R.drawable.mastercard_flag);
    }

    public static int hipercardBorderDrawable() {
        return resources().getValue(R.attr.itausdkcore_card_password_hipercard_border_drawable, R.drawable.hipercard_flag);
    }

    public static int visaDrawable() {
        return resources().getValue(R.attr.itausdkcore_card_password_visa_drawable, R.drawable.img_visa_small);
    }

    public static int masterDrawable() {
        return resources().getValue(R.attr.itausdkcore_card_password_master_drawable, R.drawable.mastercard);
    }

    public static int incentiveDrawable() {
        return resources().getValue(R.attr.itausdkcore_custom_incentive_drawable, R.drawable.itausdkcore_cadeado);
    }

    public static int suspendedTitleColor() {
        return resources().getValue(R.attr.itausdkcore_custom_suspended_title_color, R.color.itausdkcore_suspended_password_title);
    }

    public static int installationSuccessDrawable() {
        return resources().getValue(R.attr.itausdkcore_custom_installation_success_drawable, R.drawable.default_error_logo);
    }

    public static int atmDrawable() {
        return resources().getValue(R.attr.itausdkcore_custom_installation_atm_drawable, R.drawable.default_error_logo);
    }

    /**
     * Reads the same attribute with the same default as atmDrawable, so both methods return the
     * same id.
     */
    public static int atmDrawableOffline() {
        return resources().getValue(R.attr.itausdkcore_custom_installation_atm_drawable, R.drawable.default_error_logo);
    }

    public static int cvvOrientationDrawable() {
        return resources().getValue(R.attr.itausdkcore_custom_cvv_orientation_drawable, R.drawable.default_error_logo);
    }

    /**
     * The default is a drawable, and applyBackground passes the result to setBackgroundResource,
     * so the value must be a resource id usable as a background.
     */
    public static int feedbackBackgroundColor() {
        return resources().getValue(R.attr.itausdkcore_custom_feedback_screen_background, R.drawable.itausdkcore_dialog_feedback_background);
    }

    /**
     * Java evaluates arguments eagerly, so the fallback string is loaded from the application
     * context on every call, even when the theme supplies a value.
     */
    public static String tokenIconFont() {
        return resources().getValue(R.attr.itausdkcore_custom_token_screen_icon, appContext().getString(R.string.itausdkcore_ic_itaufonts_token));
    }

    public static String closeIconFont() {
        return resources().getValue(R.attr.itausdkcore_custom_icon_close, appContext().getString(R.string.itausdkcore_ic_itaufonts_close));
    }

    public static void applyBackground(View view) {
        view.setBackgroundResource(feedbackBackgroundColor());
    }

    // Tints the status bar only when a custom color is configured and the platform supports it.
    public static void applyStatusBar(Dialog dialog) {
        int color = statusBarColor();
        // setStatusBarColor exists only from API 21 onward. A value of 0 is statusBarColor's
        // default and means no override is configured.
        if (color == 0 || Build.VERSION.SDK_INT < 21) {
            return;
        }

        Window window = dialog.getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and is
        // not translucent, so both flags are set before the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(dialog.getContext().getResources().getColor(color));
    }
}
