package com.cyvaren.kmc.kui.uicontrols.data;

/**
 * How the capture view drives the camera's flash: on, off, automatic, torch, or torch switched on
 * automatically.
 */
public enum Flash {
    ON,
    OFF,
    AUTO,
    TORCH,
    AUTOTORCH
}
