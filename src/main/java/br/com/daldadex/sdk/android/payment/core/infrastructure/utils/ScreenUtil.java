package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

/**
 * Screen layout helpers of the payment SDK.
 */
public class ScreenUtil {

    /**
     * Under a translucent status bar the window draws behind it: the view then gets a top margin
     * of the status bar's height, so its content starts below the bar.
     */
    public void configureMarginTop(Activity activity, final View view) {
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.topMargin = insets.getSystemWindowInsetTop();
            v.setLayoutParams(params);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
