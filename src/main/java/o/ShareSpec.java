package o;

/**
 * A share dialog feature: the platform action it requests and the lowest protocol version that
 * supports it (ShareAction, ShareCameraEffect).
 */
public interface ShareSpec {
    String getAction();

    int getMinVersion();
}
