package com.cyvaren.mobile.sdk._internal.impl.camera;

/**
 * The camera's parameters; CameraParamsFactory makes a new one on each get().
 */
public class CameraParamsImpl {

    public CameraParamsImpl() {
    }
}
