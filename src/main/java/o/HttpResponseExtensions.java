package o;

public final class HttpResponseExtensions {
  public static final boolean isFinal(IHttpResponse response) {
    DeviceMemoryModel.Data(response, "<this>");
    if (response.getState() == ResponseState.FINAL && response.getType() != ResponseType.ENUM_CLASS) {
      return true;
    } 
    return false;
  }
}
