package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * Which of the device's cameras the capture view uses.
 */
public enum CameraType {
    BACK_CAMERA,
    FRONT_CAMERA
}
