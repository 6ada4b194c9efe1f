/*
 * Describes one share capability, with a minimum version of 20170417 and a fixed camera-effect
 * request action.
 */
package o;

public enum ShareCameraEffect implements ShareSpec {

    SHARE_CAMERA_EFFECT(20170417);

    private int minVersion;

    private ShareCameraEffect(int minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public int getMinVersion() {
        return this.minVersion;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }
}
