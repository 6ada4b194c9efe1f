package o;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A decoration drawn on a canvas around the given area (BorderDecoration draws corner marks on it).
 */
public interface ItemDecoration {

    void draw(Canvas canvas, Rect rect);
}
