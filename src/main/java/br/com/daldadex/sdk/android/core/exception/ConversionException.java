/*
 * Unchecked exception for a Retrofit response whose body Gson could not parse, keeping that
 * response and the JsonSyntaxException as its cause.
 */
package br.com.daldadex.sdk.android.core.exception;

import com.google.gson.JsonSyntaxException;

import retrofit2.Response;

public final class ConversionException extends RuntimeException {
    private final Response<?> view;

    public ConversionException(String message, Response view, JsonSyntaxException e) {
        super(message, e);
        this.view = view;
    }

    public Response<?> getView() {
        return view;
    }

}
