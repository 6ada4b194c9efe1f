/*
 * Base for VoucherDetail templates built with a Context, where each subclass decides through
 * isAllowed which pairs of voucher type and operation type it accepts.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;
import br.com.daldadex.pf.model.VoucherDetail;

public abstract class VoucherDetailLoader extends BaseDetailTemplate<VoucherDetail> {
    public abstract boolean isAllowed(VoucherTypeEnum voucherTypeEnum, VoucherOperationTypeEnum voucherOperationTypeEnum);

    public VoucherDetailLoader(Context context) {
        super(context);
    }
}
