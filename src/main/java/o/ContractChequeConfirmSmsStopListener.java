/*
 * Passes a view click to onButtonClicked on the held ConfirmSmsComponent, along with the clicked
 * view. The private constructor makes create the only factory.
 */
package o;

import android.view.View;

final class ContractChequeConfirmSmsStopListener implements View.OnClickListener
{
    private final ConfirmSmsComponent stop;
    
    private ContractChequeConfirmSmsStopListener(final ConfirmSmsComponent stop) {
        this.stop = stop;
    }
    
    public static View.OnClickListener create(final ConfirmSmsComponent stop) {
        return new ContractChequeConfirmSmsStopListener(stop);
    }
    
    @Override
    public void onClick(final View view) {
        this.stop.onButtonClicked(view);
    }
}
