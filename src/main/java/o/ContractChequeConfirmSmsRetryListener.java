/*
 * Passes a view click to onRetryClicked on the held ContractChequeConfirmSms_, along with the
 * clicked view. create is the only way to build one, because the constructor is private.
 */
package o;

import android.view.View;

final class ContractChequeConfirmSmsRetryListener implements View.OnClickListener
{
    private final ContractChequeConfirmSms_ sms;
    
    private ContractChequeConfirmSmsRetryListener(final ContractChequeConfirmSms_ sms) {
        this.sms = sms;
    }
    
    public static View.OnClickListener create(final ContractChequeConfirmSms_ sms) {
        return new ContractChequeConfirmSmsRetryListener(sms);
    }
    
    @Override
    public void onClick(final View view) {
        this.sms.onRetryClicked(view);
    }
}
