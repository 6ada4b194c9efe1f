/*
 * Abstract RelativeLayout base for voucher list rows. It binds a Voucher through
 * BinderHolder.ItemBinder and adds bindItem for binding that also takes the item count.
 */
package br.com.daldadex.pf.ui.view.voucher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.Voucher;

import support.BinderHolder;

public abstract class VoucherItemView extends RelativeLayout implements BinderHolder.ItemBinder<Voucher> {

	public VoucherItemView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public VoucherItemView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public VoucherItemView(final Context context) {
		super(context);
	}

	/**
	 * Receives the item count, the voucher and a position value; VoucherHeaderItemView uses the
	 * count to pick the plural form of its description.
	 */
	public abstract void bindItem(final int countItems, final Voucher voucher, final int position);
}
