/*
 * Supplies callers with an Api instance by asking BackendClient for an implementation of that
 * interface.
 */
package br.com.daldadex.sdk.android.payment.core.data.source.remote;

import o.BackendClient;

public final class ApiManager {
    private ApiManager() {
    }

    public static Api getApiInstance() {
        return BackendClient.api(Api.class);
    }
}
