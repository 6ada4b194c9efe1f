/*
 * Supplies a theme's color palette based on the application's segment code. The constructor gets
 * the CustomApplication from the given context and then calls initColors. initColors resolves the
 * segment once and stores one color resource id per role. The getters turn those ids into color
 * ints through ContextCompat on each call, using the stored context. Segment 4 gets its own
 * palette, and every other segment gets the default palette.
 */
package o;

import android.content.Context;

import br.com.daldadex.ittimeline.util.theme.IbusinessTheme;
import br.com.daldadex.pf.CustomApplication;
import androidx.core.content.ContextCompat;

public class ClientPackageData implements IbusinessTheme {

    private int primaryColorRes;
    private int primaryContrastColorRes;
    private int primaryDarkColorRes;
    private int primaryTextColorRes;
    private int accentColorRes;
    private int primaryBackgroundColorRes;
    int segment;

    private Context context;
    private final CustomApplication application;

    public ClientPackageData(Context context) {
        this.context = context;
        // The cast requires the application context to be a CustomApplication; any other type
        // throws ClassCastException here.
        application = (CustomApplication) context.getApplicationContext();


        // This must run after application is assigned, because initColors reads the segment code
        // from it.
        initColors();
    }

    private void initColors() {
        // The segment is computed only at construction, so a later change to the application's
        // segment code does not affect this instance.
        segment =BankCheckFollowFragment_.resolveSegment(application.asBinder().getSegmentCode());
        // segment 4 uses its own palette
        switch (segment) {
            case 4:
                primaryColorRes = R.color.cheque_capture_error_dialog_text_color;
                primaryDarkColorRes = R.color.progress_bar_view_res_color_filter_2;
                primaryContrastColorRes = R.color.progress_bar_view_res_color_filter_2;
                primaryBackgroundColorRes = R.color.amount_formatter_color;
                primaryTextColorRes = R.color.card_transaction_with_dollar_view_is_pending;
                accentColorRes = R.color.timeline_payment_item_view_declined_color;
                break;
            // This covers any resolved segment other than 4. Background and accent use the same
            // resources as case 4, so only the other four roles differ.
            default:
                primaryColorRes = R.color.progress_bar_view_res_color_filter;
                primaryDarkColorRes = R.color.client_package_data_primary_dark_color_res;
                primaryContrastColorRes = R.color.progress_bar_view_res_color_filter;
                primaryBackgroundColorRes = R.color.amount_formatter_color;
                primaryTextColorRes = br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff;
                accentColorRes = R.color.timeline_payment_item_view_declined_color;
                break;
        }
    }


    @Override
    public int getPrimaryColor() {
        // The id is looked up on each call against the stored context, so the returned int follows
        // that context's current resources.
        return ContextCompat.getColor(context, primaryColorRes);
    }

    @Override
    public int getPrimaryDarkColor() {
        return ContextCompat.getColor(context, primaryDarkColorRes);
    }

    @Override
    public int getAccentColor() {
        return ContextCompat.getColor(context, accentColorRes);
    }

    @Override
    public int getPrimaryTextColor() {
        return ContextCompat.getColor(context, primaryTextColorRes);
    }

    @Override
    public int getPrimaryTextDarkColor() {
        // Dark text, selected text and primary text all read primaryTextColorRes, so these three
        // getters always return the same color.
        return ContextCompat.getColor(context, primaryTextColorRes);
    }

    @Override
    public int getPrimarySelectedTextColor() {
        return ContextCompat.getColor(context, primaryTextColorRes);
    }

    @Override
    public int getPrimaryBackgroundColor() {
        return ContextCompat.getColor(context, primaryBackgroundColorRes);
    }

    @Override
    public int getPrimaryContrastColor() {
        return ContextCompat.getColor(context, primaryContrastColorRes);
    }

    @Override
    public int getSegmen() {
        // Returns the value cached by initColors, not a fresh lookup.
        return segment;
    }
}
