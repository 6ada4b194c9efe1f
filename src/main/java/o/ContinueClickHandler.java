/*
 * Wraps a ContractChequeConfirmSms as a BackendTask, so that whoever runs the task triggers that
 * confirmation's backend step through callBackend.
 */
package o;

// Forwards the click to the cheque confirmation's backend call.
final class ContinueClickHandler implements BackendTask {
    private final ContractChequeConfirmSms confirmSms;

    private ContinueClickHandler(ContractChequeConfirmSms contractChequeConfirmSms) {
        this.confirmSms = contractChequeConfirmSms;
    }

    /**
     * The constructor is private, so this factory is the only way to build one; each call returns
     * a new task bound to the given confirmation.
     */
    public static BackendTask create(ContractChequeConfirmSms contractChequeConfirmSms) {
        return new ContinueClickHandler(contractChequeConfirmSms);
    }

    @Override
    public void callBackend() {
        ContractChequeConfirmSms.access$8200(this.confirmSms);
    }
}
