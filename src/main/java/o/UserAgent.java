/*
 * Returns one constant user agent string, the same on every call.
 */
package o;

public final class UserAgent {
  public static String userAgent() {
    return "okhttp/3.12.6";
  }
}
