/*
 * PointF specialization of retryEnabled that is built only from a list. GradientCard0 wraps the
 * inherited Data in a getRetryTextRes.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public class imagePaddingBottomPx extends retryEnabled<PointF, PointF> {
    public imagePaddingBottomPx(List<getKeyFormatLiteral<PointF>> list) {
        super(list);
    }

    @Override
    public getDescriptionSizeDimen<PointF, PointF> GradientCard0() {
        return new getRetryTextRes(this.Data);
    }
}
