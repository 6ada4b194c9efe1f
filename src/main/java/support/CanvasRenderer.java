package support;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * CanvasRenderer 
 * Draws into a canvas within the given bounds.
 */
public interface CanvasRenderer {

	void draw (Canvas canvas, Rect rect);
}
