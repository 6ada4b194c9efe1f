/*
 * Marker interface adding no members to IHttpResponse.
 */
package support;

public interface ResponseFields extends IHttpResponse {
}
