/*
 * Request type exposing an AdRequest, a withRequest method returning the same type, and a
 * menu-button listener.
 */
package o;

public interface IHttpRequest extends getExternalHttpClientFactory {
    AdRequest getAdRequest();

    IHttpRequest withRequest();

    setOnMenuButtonClickListener getMenuButtonClickListener();
}
