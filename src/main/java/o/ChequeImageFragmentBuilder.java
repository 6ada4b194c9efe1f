/*
 * Reads custom theme attributes into a key-value store and serves them as style options for token
 * dialogs. loadAttributes resolves styleResId against the application context's theme, falls back
 * to bundled colours, drawables and dimensions for unset attributes, and stores each result with
 * putValue under its attribute id. The getters here and ChequeImageStyles read those values back
 * with getValue. Instances come from a lazily built singleton.
 */
package o;

import br.com.daldadex.pf.CustomApplication_;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

public class ChequeImageFragmentBuilder extends StyledAttributesBuilder {

    @Override
    protected void loadAttributes() {

        // The application context's theme is used rather than a caller's, so the values do not
        // depend on an activity's theme.
        final Context context = CustomApplication_.getInstance();
        Resources.Theme theme = context.getTheme();
        // The index passed to each getter below is the attribute's position in this array, so
        // adding or reordering attributes means updating every index.
        TypedArray ta = theme.obtainStyledAttributes(styleResId, new int[]{
                R.attr.itausdkcore_custom_primary_color,
                R.attr.itausdkcore_custom_icon_sms_token, R.attr.itausdkcore_custom_icon_aplicativo_token,
                R.attr.itausdkcore_custom_icon_chaveiro_token,
                R.attr.itausdkcore_custom_loading_width, R.attr.itausdkcore_custom_loading_height,
                R.attr.itausdkcore_custom_icon_back, R.attr.itausdkcore_custom_icon_close,
                R.attr.itausdkcore_custom_status_bar_color,
                R.attr.itausdkcore_custom_font_regular_path, R.attr.itausdkcore_custom_font_bold_path,
                R.attr.itausdkcore_fingerprint_icon, R.attr.itausdkcore_eletronic_password_icon
        });

        //custom
        int customPrimaryColor = ta.getColor(0, ContextCompat.getColor(context, R.color.itausdkcore_ok_background_color));
        int customSmsTokenIcon = ta.getResourceId(1, R.drawable.ic_token_sms_itau);
        int customAppTokenIcon = ta.getResourceId(2, R.drawable.ic_token_aplicativo_itau);
        int customKeychainTokenIcon = ta.getResourceId(3, R.drawable.ic_token_chaveiro_itau);
        int customLoadingWidth = ta.getDimensionPixelSize(4, context.getResources().getDimensionPixelSize(R.dimen.itausdkcore_default_loading_width));
        int customLoadingHeight = ta.getDimensionPixelSize(5, context.getResources().getDimensionPixelSize(R.dimen.itausdkcore_default_loading_height));
        int customBackIcon = ta.getResourceId(6, R.drawable.itausdkcore_ic_seta);
        int customCloseIcon = ta.getResourceId(7, R.drawable.itausdkcore_ic_fechar);
        // 0 is the default and means no custom status bar colour; applyStatusBar in
        // ChequeImageStyles returns early on it.
        int customStatusBarColor = ta.getColor(8, 0);
        // getString returns null when the attribute is unset, and that null is what gets stored.
        String customFontRegularPath = ta.getString(9);
        String customFontBoldPath = ta.getString(10);
        int customFingerprintIcon = ta.getResourceId(11, R.drawable.itausdkcore_ic_finger_print_branco);
        int customElectronicPasswordIcon = ta.getResourceId(12, R.drawable.itausdkcore_ic_senha_branca);

        // Values are keyed by attribute id rather than array index, so readers need only the
        // R.attr constant.
        putValue(R.attr.itausdkcore_custom_primary_color, customPrimaryColor);
        putValue(R.attr.itausdkcore_custom_icon_sms_token, customSmsTokenIcon);
        putValue(R.attr.itausdkcore_custom_icon_aplicativo_token, customAppTokenIcon);
        putValue(R.attr.itausdkcore_custom_icon_chaveiro_token, customKeychainTokenIcon);
        putValue(R.attr.itausdkcore_custom_loading_width, customLoadingWidth);
        putValue(R.attr.itausdkcore_custom_loading_height, customLoadingHeight);
        putValue(R.attr.itausdkcore_custom_icon_back, customBackIcon);
        putValue(R.attr.itausdkcore_custom_icon_close, customCloseIcon);
        putValue(R.attr.itausdkcore_custom_status_bar_color, customStatusBarColor);
        putValue(R.attr.itausdkcore_custom_font_regular_path, customFontRegularPath);
        putValue(R.attr.itausdkcore_custom_font_bold_path, customFontBoldPath);
        putValue(R.attr.itausdkcore_fingerprint_icon, customFingerprintIcon);
        putValue(R.attr.itausdkcore_eletronic_password_icon, customElectronicPasswordIcon);

        // recycle hands the TypedArray back to the framework; it must not be read after this.
        ta.recycle();

    }

    // Options
    @Override
    public String getRegularFontPath() {
        // Yields null when no regular font path was configured.
        return getValue(R.attr.itausdkcore_custom_font_regular_path, null);
    }

    @Override
    public String getBoldFontPath() {
        return getValue(R.attr.itausdkcore_custom_font_bold_path, null);
    }

    /**
     * Only the status bar is styled; the same dialog object is returned for chaining.
     */
    @Override
    public Dialog styleDialog(Dialog dialog) {

        ChequeImageStyles.applyStatusBar(dialog);

        return dialog;

    }

    /**
     * A fixed style resource, not read from the theme attributes.
     */
    @Override
    public int getDialogStyle() {
        return R.style.itausdkcore_TokenDialog;
    }

    // Singleton holder
    public static ChequeImageFragmentBuilder getInstance() {
        // Holder.INSTANCE is created on the first access to Holder.
        return Holder.INSTANCE;
    }

    static class Holder {
        private static final ChequeImageFragmentBuilder INSTANCE = new ChequeImageFragmentBuilder();
    }

}
