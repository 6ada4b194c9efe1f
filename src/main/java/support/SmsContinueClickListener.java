/*
 * Click listener bound to one ContractChequeConfirmSms through create; each click passes that
 * object and the clicked view to its static access$6200 method.
 */
package support;

import android.view.View;

final class SmsContinueClickListener implements View.OnClickListener {
	private final ContractChequeConfirmSms sms;

	private SmsContinueClickListener(ContractChequeConfirmSms sms) {
		this.sms = sms;
	}

	public static View.OnClickListener create(ContractChequeConfirmSms sms) {
		return new SmsContinueClickListener(sms);
	}

    @Override
	public void onClick(View v) {
		ContractChequeConfirmSms.access$6200(
			sms, v);
	}
}
