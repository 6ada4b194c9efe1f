/*
 * Turns a view click into a call to onConfirmClicked on the held ContractChequeConfirmSms_,
 * passing along the clicked view. Instances come only from create, because the constructor is
 * private.
 */
package o;

import android.view.View;

final class ContractChequeConfirmSmsClickListener implements View.OnClickListener
{
    private final ContractChequeConfirmSms_ sms;
    
    private ContractChequeConfirmSmsClickListener(final ContractChequeConfirmSms_ sms) {
        this.sms = sms;
    }
    
    public static View.OnClickListener create(final ContractChequeConfirmSms_ sms) {
        return new ContractChequeConfirmSmsClickListener(sms);
    }
    
    @Override
    public void onClick(final View view) {
        this.sms.onConfirmClicked(view);
    }
}
