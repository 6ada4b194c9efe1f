package br.com.daldadex.sdk.android.payment.core.data.source.remote;

import common.ApiFactory;

public final class ApiManager {
    private ApiManager() {
    }

    public static Api getApiInstance() {
        return ApiFactory.create(Api.class);
    }
}
