/*
 * Saves a canvas layer with the given alpha and picks the saveLayerAlpha overload by API level.
 */
package support;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasLayers {

    public static int saveLayer(Canvas canvas, float left, float top, float right, float bottom, int alpha){
        // Above API 21 the overload without flags is used. At 21 and below, the flags argument 31
        // is passed.
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
        }
    }

}
