/*
 * Holds the fields that describe one tracked request and supplies fluent setters for some of them.
 * Each setter stores its value and returns the same builder, so calls chain in any order. Fields
 * with no setter here (context, metadata, properties, tags, attributes, tag, url) are left for
 * subclasses to fill and read.
 */
package o;

import java.net.URL;
import java.util.List;
import java.util.Map;

abstract class BaseRequestBuilder implements RequestBuilder {
    protected String body;
    /**
     * Keeps this fixed reason until setCancelReason replaces it; passing null there replaces it
     * with null.
     */
    protected String cancelReason = "Manual HttpTracker";
    protected Map<String, Object> context;
    protected Exception exception;
    protected Long startTime, endTime;
    protected Map<String, Object> metadata, properties, tags;
    protected Map<String, Object> attributes;
    protected Map<String, List<String>> requestHeaders;
    protected String tag;
    protected Map<String, List<String>> responseHeaders;
    /**
     * Boxed so that null means no code was set; setResponseCode autoboxes its int argument into
     * this field.
     */
    protected Integer responseCode;
    protected Throwable throwable;
    protected URL url;

    @Override
    public RequestBuilder setException(Exception e) {
        this.exception = e;
        return this;
    }

    @Override
    public RequestBuilder setThrowable(Throwable th) {
        this.throwable = th;
        return this;
    }

    @Override
    public RequestBuilder setResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    @Override
    public RequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    @Override
    public RequestBuilder setRequestHeaders(Map<String, List<String>> headers) {
        // The caller's map is stored by reference, not copied, so later changes the caller makes
        // to it show through here.
        this.requestHeaders = headers;
        return this;
    }

    @Override
    public RequestBuilder setResponseHeaders(Map<String, List<String>> headers) {
        this.responseHeaders = headers;
        return this;
    }

    @Override
    public RequestBuilder setStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public RequestBuilder setEndTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public RequestBuilder setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
        return this;
    }
}
