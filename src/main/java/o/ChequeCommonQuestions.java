/*
 * Lazily created single instance that fills inherited fields with four string resources and two
 * helper objects, built while no notifier is installed.
 */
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

	/**
	 * The first call creates and initialises the instance with the notifier cleared to null, then
	 * restores the previous notifier; later calls return the cached instance and ignore their
	 * context argument.
	 */
	public static ChequeCommonQuestions GradientCard0(final Context context) {
		if (null == instance) {
			final AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);
			// Holding the application context keeps the long-lived instance from holding on to the
			// caller's activity.
			instance = new ChequeCommonQuestions(context.getApplicationContext());
			instance.init();
			AdOverlayInfoParcel.replaceNotifier(parcel);
		}

		return instance;
	}

	private void init() {
		Resources r = context.getResources();
		GradientCard1 = r.getString(R.string.cheque_common_questions_gradient_card1);
		GradientCard0 = r.getString(R.string.cheque_common_questions_gradient_card0);
		GradientDnsDTO = r.getString(R.string.cheque_common_questions_string);
		TextIconView = r.getString(R.string.cheque_common_questions_text_icon_view);

		Data = CustomApplication_.RecoveryActivity();
		CardSelected = setIpvaOneValue.CardSelected(this.context);
	}
}
