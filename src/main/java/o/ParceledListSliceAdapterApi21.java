/*
 * Installs a shared round-rect painter that draws directly through Canvas.drawRoundRect.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class ParceledListSliceAdapterApi21 extends MediaMetadataCompatApi21 {
    @Override
    public void initRoundRectPainter() {
        // The painter is static, so it applies to every RoundRectShadowDrawable and the last
        // assignment wins.
        RoundRectShadowDrawable.roundRectPainter = new RoundRectShadowDrawable.RoundRectPainter() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF rect,
                                      float radius, Paint paint) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        };
    }
}
