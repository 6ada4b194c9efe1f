package com.cyvaren.kmc.ken.engines;

import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.BoundingTetragon;
import com.cyvaren.kmc.ken.engines.data.PassportDetectionSettings;

/**
 * The capture engine's passport detector: finds the outline of a passport page in a preview frame (null when
 * none is found) and is released through destroy when the capture screen goes away. The detector
 * adapters call it with the frame as a landscape bitmap.
 */
public interface IPassportDetector {

    BoundingTetragon detect(PassportDetectionSettings settings, Bitmap image);

    void destroy();
}
