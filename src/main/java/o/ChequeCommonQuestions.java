package o;

import android.content.Context;
import android.content.res.Resources;

import br.com.daldadex.pf.CustomApplication_;

public final class ChequeCommonQuestions extends ChequeAboutFragment_$7 {
	private static ChequeCommonQuestions instance;

	private Context context;

	private ChequeCommonQuestions(final Context context) {
		this.context = context;
	}

	public static ChequeCommonQuestions GradientCard0(final Context context) {
		if (null == instance) {
			final AdOverlayInfoParcel parcel = AdOverlayInfoParcel.CardSelected((AdOverlayInfoParcel) null);
			instance = new ChequeCommonQuestions(context.getApplicationContext());
			instance.init();
			AdOverlayInfoParcel.CardSelected(parcel);
		}

		return instance;
	}

	private void init() {
		Resources r = context.getResources();
		GradientCard1 = r.getString(2132027377);
		GradientCard0 = r.getString(2132027378);
		GradientDnsDTO = r.getString(2132027379);
		TextIconView = r.getString(2132027380);

		Data = CustomApplication_.RecoveryActivity();
		CardSelected = setIpvaOneValue.CardSelected(this.context);
	}
}
