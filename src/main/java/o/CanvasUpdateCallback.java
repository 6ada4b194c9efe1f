/*
 * Factory contract that builds a DevicePositionCallback for a request and response type pair from
 * a captureCallback, a liveness value and an exception value.
 */
package o;

public interface CanvasUpdateCallback {
    <ReqT, RespT> DevicePositionCallback<ReqT, RespT> newCallback(captureCallback<ReqT, RespT> captureCallback, FaceLiveness$Liveness liveness, FaceLivenessException faceLivenessException);
}
