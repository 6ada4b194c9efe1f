package com.cyvaren.mobile.sdk.extract.id;

/**
 * Told once when an asynchronous extraction step ends: with its result, or with the error that ended it
 * (the other argument is then null).
 */
public interface ICompletionListener<T> {

    void onComplete(T result, Exception error);
}
