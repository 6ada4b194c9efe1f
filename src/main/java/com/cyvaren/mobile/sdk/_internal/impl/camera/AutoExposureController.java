package com.cyvaren.mobile.sdk._internal.impl.camera;

/**
 * Controls the camera's automatic exposure; AutoExposureControllerFactory makes a new one on each get().
 */
public class AutoExposureController {

    public AutoExposureController() {
    }
}
