package com.cyvaren.mobile.sdk._internal.camera;

import android.graphics.Point;
import android.hardware.Camera;

/**
 * The camera parameters of a capture: makes the camera size for a point.
 */
public interface CameraParams {

    Camera.Size createSize(Point point);
}
