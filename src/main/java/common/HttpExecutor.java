/*
 * Sends one prepared HTTP request and returns its response.
 */
package common;

public interface HttpExecutor {
    IHttpResponse fetch(HttpRequestData httpRequest);
}
