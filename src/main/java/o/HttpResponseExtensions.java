/*
 * Reports whether a response is final, meaning its state is FINAL and its type is not ENUM_CLASS.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseExtensions {
  public static final boolean isFinal(IHttpResponse response) {
    // A null response throws here, before any getter runs.
    Intrinsics.checkNotNullParameter(response, "<this>");
    if (response.getState() == ResponseState.FINAL && response.getType() != ResponseType.ENUM_CLASS) {
      return true;
    } 
    return false;
  }
}
