/*
 * Specialization of retryEnabled over getKeyFormatCode, built from one value or a list.
 * GradientCard0 wraps the inherited Data in a getTitleContentDescriptionRes.
 */
package o;

import java.util.List;

public class imagePaddingTopPx extends retryEnabled<getKeyFormatCode, getKeyFormatCode> {
    imagePaddingTopPx() {
        // With no argument, it starts from getKeyFormatCode(1.0f, 1.0f) through the single-value
        // constructor.
        this(new getKeyFormatCode(1.0f, 1.0f));
    }

    public imagePaddingTopPx(getKeyFormatCode scalexy) {
        super(scalexy);
    }

    public imagePaddingTopPx(List<getKeyFormatLiteral<getKeyFormatCode>> list) {
        super(list);
    }

    @Override
    public getDescriptionSizeDimen<getKeyFormatCode, getKeyFormatCode> GradientCard0() {
        return new getTitleContentDescriptionRes(this.Data);
    }
}
