/*
 * Sends a ConfirmSmsComponent confirmation back to its owner. When the component reports
 * onConfirm, this calls handleConfirmation on the held ContractChequeConfirmSms_ with that same
 * component. create pairs the two when the object is built, so the callback needs no arguments.
 */
package o;

final class ContractChequeConfirmSmsFragmentBuilder implements ConfirmSmsComponent.Listener
{
    private final ContractChequeConfirmSms_ sms;
    private final ConfirmSmsComponent stop;
    
    private ContractChequeConfirmSmsFragmentBuilder(final ContractChequeConfirmSms_ sms, final ConfirmSmsComponent stop) {
        this.sms = sms;
        this.stop = stop;
    }
    
    public static ConfirmSmsComponent.Listener create(final ContractChequeConfirmSms_ sms, final ConfirmSmsComponent stop) {
        return new ContractChequeConfirmSmsFragmentBuilder(sms, stop);
    }
    
    @Override
    public void onConfirm() {
        this.sms.handleConfirmation(this.stop);
    }
}
