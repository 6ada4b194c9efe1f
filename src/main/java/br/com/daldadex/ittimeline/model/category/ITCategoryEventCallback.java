/*
 * Pairs a result of any type with a success flag; the one-argument constructor leaves the result
 * null, so getResult then returns null.
 */
package br.com.daldadex.ittimeline.model.category;

public class ITCategoryEventCallback<T> {

    private T result;

    private boolean successful;

    public ITCategoryEventCallback(T result, boolean successful) {
        this.result = result;
        this.successful = successful;
    }

    public ITCategoryEventCallback(boolean successful) {
        this.successful = successful;
    }

    public boolean iSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }
}
