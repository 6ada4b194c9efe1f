package br.com.daldadex.sdk.android.core.exception;

import com.google.gson.JsonSyntaxException;

import internal.TokenView;

public final class ConversionException extends RuntimeException {
    private final TokenView<?> view;

    public ConversionException(String message, TokenView view, JsonSyntaxException e) {
        super(message, e);
        this.view = view;
    }

    public TokenView<?> getView() {
        return view;
    }

}
