package com.cyvaren.kmc.ken.engines;

import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.BoundingTetragon;
import com.cyvaren.kmc.ken.engines.data.CheckDetectionSettings;

/**
 * The capture engine's cheque detector: finds the outline of a cheque in a preview frame (null when
 * none is found) and is released through destroy when the capture screen goes away. The detector
 * adapters call it with the frame as a landscape bitmap.
 */
public interface ICheckDetector {

    BoundingTetragon detect(CheckDetectionSettings settings, Bitmap image);

    void destroy();
}
