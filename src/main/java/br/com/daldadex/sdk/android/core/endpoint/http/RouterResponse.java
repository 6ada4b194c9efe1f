package br.com.daldadex.sdk.android.core.endpoint.http;

import java.util.Collections;
import java.util.List;

import br.com.daldadex.sdk.android.network.data.model.KeyValue;

/**
 * Answer of the gateway (router) to an operation: the status code, the headers and the payload.
 */
public class RouterResponse<T> {
    private final int code;
    private final List<KeyValue> headers;
    private final T data;

    public RouterResponse(int code, List<KeyValue> headers, T data) {
        this.code = code;
        this.headers = headers != null ? headers : Collections.<KeyValue>emptyList();
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<KeyValue> getHeaders() {
        return headers;
    }

    public T getData() {
        return data;
    }
}
