/*
 * Passes a view click to onCancelClicked on the held ContractChequeConfirmSms_, along with the
 * clicked view. create is the only factory, because the constructor is private.
 */
package o;

import android.view.View;

final class ContractChequeSmsClickListener implements View.OnClickListener
{
    private final ContractChequeConfirmSms_ sms;
    
    private ContractChequeSmsClickListener(final ContractChequeConfirmSms_ sms) {
        this.sms = sms;
    }
    
    public static View.OnClickListener create(final ContractChequeConfirmSms_ sms) {
        return new ContractChequeSmsClickListener(sms);
    }
    
    @Override
    public void onClick(final View view) {
        this.sms.onCancelClicked(view);
    }
}
