/*
 * retryEnabled specialization parameterized by PaymentErrorContract and Path, built from a list.
 * GradientCard0 wraps the inherited Data in a getTitleColorRes.
 */
package o;

import android.graphics.Path;

import java.util.List;

public class imageResourseRes extends retryEnabled<PaymentErrorContract, Path> {
    public imageResourseRes(List<getKeyFormatLiteral<PaymentErrorContract>> list) {
        super(list);
    }

    @Override
    public getDescriptionSizeDimen<PaymentErrorContract, Path> GradientCard0() {
        return new getTitleColorRes(this.Data);
    }
}
