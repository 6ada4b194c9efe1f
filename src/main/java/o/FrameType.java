/*
 * Lists four frame kinds, three prefixed SPDY and one HTTP_20.
 */
package o;

public enum FrameType {
    SPDY_SYN_STREAM,
    SPDY_REPLY,
    SPDY_HEADERS,
    HTTP_20_HEADERS
}
