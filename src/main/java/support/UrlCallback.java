/*
 * Callback with one method that receives a URL as a string.
 */
package support;

public interface UrlCallback {

    void onUrl(String url);
}
