/*
 * Shared base for LivePerson protocol actors: it holds the server, site and key settings and
 * builds synchronous HTTP requests through restClient. Every helper creates a request with a fresh
 * JSON parser and adds headers through setHeaders, which ends in setAuthHeader. It then returns
 * either the parsed JSONObject or the CommonHttpResponse itself. PUT and DELETE go out as POST
 * with an X-HTTP-Method-Override header. Header names, some values and the version string come
 * from decode, which rebuilds text from slices of encodedChars.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import java.net.URI;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.CommonHttpResponse;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.util.Actor;

/**
 * Superclass for LivePerson protocol communication classes, provides the
 * most common request wrappers and shared resources.
 */
public class LpProtocol extends Actor
{
  /**
   * Character table that decode slices by offset and length; every decoded constant comes from
   * here.
   */
  private static char[] encodedChars = {};

  protected final String server;
  protected final String version;
  protected final String appKey;
  protected final String appSecret;
  protected final String tokenKey;
  protected final String tokenSecret;
  protected final String protocol;
  protected final String siteid;
  /**
   * Neither messageManager nor restClient is set in this class. restClient must be assigned before
   * any request helper runs, since each one dereferences it.
   */
  protected MessageManager messageManager;
  protected RESTClient restClient;

  /**
   * Short form for callers with only an app key: secret, token and token secret become empty
   * strings.
   */
  public LpProtocol(final BaseApplication app, final String siteId, final String server, final String appKey) {
    this(app, siteId, server, appKey, "", "", "");
  }

  /**
   * The actor is named "LpProtocol@" plus the site id, and protocol is fixed to https whatever
   * server is given.
   */
  public LpProtocol(final BaseApplication app, String siteId, final String accSvrDomain, final String appKey, final String secretKey, final String accessToken, final String accessTokenSecret) {
    super(app, "LpProtocol@" + siteId);
    this.siteid = siteId;
    this.server = accSvrDomain;
    this.protocol = "https";
    this.version = decode(new byte[]{}, false, new int[]{}).intern();
    this.appKey = appKey;
    this.appSecret = secretKey;
    this.tokenKey = accessToken;
    this.tokenSecret = accessTokenSecret;
  }

  /**
   * Executes performs HTTP GET request in synchronous manner.
   * NOTE: You should execute this method in worker thread!
   */
  protected JSONObject sendGetRequest(URI url) {
    // GET signs by default, while the POST and PUT helpers default to unsigned.
    return sendGetRequest(url, true);
  }

  /**
   * Executes performs HTTP GET request in synchronous manner.
   * NOTE: You should execute this method in worker thread!
   */
  protected JSONObject sendGetRequest(URI url, boolean withSign) {
    JsonResponseParser jsonHandler = new JsonResponseParser();
    CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.GET, url, jsonHandler);

    setHeaders(request, withSign);

    // runSyncTask blocks and its result is cast to JSONObject, so any other non-null result type
    // throws ClassCastException.
    return (JSONObject) request.runSyncTask();
  }

  protected JSONObject sendPostRequest(URI url, String data) {
    return sendPostRequest(url, data, false);
  }

  /**
   * Executes performs HTTP POST request in synchronous manner.
   * NOTE: You should execute this method in worker thread!
   */
  protected JSONObject sendPostRequest(URI url, String data, boolean withSign) {
    JsonResponseParser jsonHandler = new JsonResponseParser();
    CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, url, jsonHandler);

    setHeaders(request, withSign);
    request.setBody(data);
    // Bodies are sent without gzip; the DELETE helper skips this step since its body is empty.
    disableGZipEncoding(request);
    return ((JSONObject) request.runSyncTask());
  }

  /**
   * Executes performs HTTP PUT request in synchronous manner.
   * Sends a POST request with a method override header.
   * NOTE: You should execute this method in worker thread!
   */
  protected JSONObject sendPutRequest(URI url, String data) {
    JsonResponseParser jsonHandler = new JsonResponseParser();
    CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, url, jsonHandler);

    // This PUT always uses the one-argument setHeaders, which passes withSign on as false.
    setHeaders(request);
    request.addHeader("X-HTTP-Method-Override", "PUT");
    request.setBody(data);

    disableGZipEncoding(request);

    return (JSONObject) request.runSyncTask();
  }

  protected CommonHttpResponse getResponseToPostRequest(URI url, String data) {
    return getResponseToPostRequest(url, data, false);
  }

  protected CommonHttpResponse getResponseToPostRequest(URI url, String data, boolean withSign) {

    JsonResponseParser jsonHandler = new JsonResponseParser();
    CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, url, jsonHandler);

    setHeaders(request, withSign);
    request.setBody(data);

    disableGZipEncoding(request);

    // Returns the response object itself rather than the parsed JSON.
    return request.getSyncResponse();
  }


  protected CommonHttpResponse getResponseToDeleteRequest(URI url) {
    return getResponseToDeleteRequest(url, true);
  }


  protected CommonHttpResponse getResponseToDeleteRequest(URI url, boolean withSign) {

    JsonResponseParser jsonHandler = new JsonResponseParser();
    // DELETE is sent as POST with the override header and an empty body.
    CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, url, jsonHandler);

    request.addHeader("X-HTTP-Method-Override", "DELETE");
    setHeaders(request, withSign);
    request.setBody("");

    return request.getSyncResponse();
  }

  protected CommonHttpResponse getResponseToPutRequest(URI url, String data) {
    return getResponseToPutRequest(url, data, false);
  }

  protected CommonHttpResponse getResponseToPutRequest(URI url, String data, boolean withSign) {

    JsonResponseParser jsonHandler = new JsonResponseParser();
    CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, url, jsonHandler);

    request.addHeader("X-HTTP-Method-Override", "PUT");

    setHeaders(request, withSign);
    request.setBody(data);

    disableGZipEncoding(request);

    return request.getSyncResponse();
  }

  protected void setHeaders(CommonHttpRequest request) {
    // Both setHeaders forms add the same two decoded headers, the second with an XML content type,
    // and differ only in the withSign passed on.
    request.addHeader(decode(new byte[]{}, false, new int[]{}).intern(), decode(new byte[]{}, true, new int[]{}).intern());
    request.addHeader(decode(new byte[]{}, true, new int[]{}).intern(), "application/xml; charset=UTF-8");
    setAuthHeader(request);
  }

  protected void setHeaders(CommonHttpRequest request, boolean withSign) {
    request.addHeader(decode(new byte[]{}, false, new int[]{}).intern(), decode(new byte[]{}, true, new int[]{}).intern());
    request.addHeader(decode(new byte[]{}, true, new int[]{}).intern(), "application/xml; charset=UTF-8");
    setAuthHeader(request, withSign);
  }

  protected void setAuthHeader(CommonHttpRequest request) {
    setAuthHeader(request, false);
  }

  protected void setAuthHeader(CommonHttpRequest request, boolean withSign) {
    // The header value is the fixed prefix followed by appKey; for example, appKey "k1" gives
    // "LivePerson appKey=k1".
    String auth_pattern = "LivePerson appKey=" + appKey;

    request.addHeader(decode(new byte[]{}, true, new int[]{}).intern(), auth_pattern);
  }

  protected void disableGZipEncoding(CommonHttpRequest request) {
    request.disableGZipEncoding();
  }

  public String addVersion(String url) {
    // The result is the url with the version text appended straight after it.
    return url + (!url.contains("?") ? "" : "") + version;
  }

  /**
   * Decodes an encoded string constant from the shared character table.
   */
  private static String decode(byte[] bits, boolean reverse, int[] params) {
    // params must hold at least four entries (offset, length, shift and rotation), and offset +
    // length must fit inside encodedChars. The steps below run in a fixed order, so reordering
    // them changes every decoded constant.
    int offset = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] chars = new char[length];
    System.arraycopy(encodedChars, offset, chars, 0, length);

    // When bits is given it needs at least length entries. Each char becomes twice the table char,
    // plus one if its bit is 1, minus the previously decoded char; for example, table char 50, bit
    // 1 and previous 40 give 61.
    if (bits != null) {
      char[] decoded = new char[length];
      char previous = '\0';
      for (int index = 0; index < length; index++) {
        if (bits[index] == 1)
          decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
        else
          decoded[index] = (char) ((chars[index] << 1) - previous);
        previous = decoded[index];
      }
      chars = decoded;
    }

    // Moves the first rotation chars to the end: length 5 with rotation 2 turns abcde into cdeab.
    if (rotation > 0) {
      char[] copy = new char[length];
      System.arraycopy(chars, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, chars, split, rotation);
      System.arraycopy(copy, rotation, chars, 0, split);
    }

    if (reverse) {
      char[] reversed = new char[length];
      for (int index = 0; index < length; index++)
        reversed[index] = chars[length - index - 1];
      chars = reversed;
    }

    // Subtracts shift from each char, so shift 1 turns b into a.
    if (shift > 0) {
      for (int index = 0; index < length; index++)
        chars[index] -= shift;
    }

    return new String(chars);
  }
}
