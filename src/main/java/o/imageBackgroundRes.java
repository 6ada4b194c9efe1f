/*
 * Float specialization of retryEnabled, built either from a single 0.0f value or from a list of
 * getKeyFormatLiteral entries. GradientCard0 wraps the inherited Data in a
 * getImagePaddingBottomPx.
 */
package o;

import java.util.List;

public class imageBackgroundRes extends retryEnabled<Float, Float> {
    imageBackgroundRes() {
        super(Float.valueOf(0.0f));
    }

    public imageBackgroundRes(List<getKeyFormatLiteral<Float>> list) {
        super(list);
    }

    @Override
    public getDescriptionSizeDimen<Float, Float> GradientCard0() {
        return new getImagePaddingBottomPx(this.Data);
    }
}
