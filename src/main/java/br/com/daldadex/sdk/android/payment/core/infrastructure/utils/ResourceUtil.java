package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import android.content.Context;

public class ResourceUtil {

    private final Context context;

    public ResourceUtil(Context context) {
        this.context = context;
    }

    public String getStringValue(int stringRes) {
        return context.getString(stringRes);
    }
}
