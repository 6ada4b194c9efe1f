/*
 * Adapts an InvoicePageHandler to the invoice page view's listener by passing each page action,
 * with its item, to the handler's static access$8200 method.
 */
package o;

final class ContractChequeCallback implements CardDashboardInvoicePageView_.Listener {
    private final InvoicePageHandler contract;

    private ContractChequeCallback(InvoicePageHandler contract) {
        this.contract = contract;
    }

    /**
     * The constructor is private, so instances come only from this factory, each bound to one
     * handler.
     */
    public static CardDashboardInvoicePageView_.Listener of(InvoicePageHandler contract) {
        return new ContractChequeCallback(contract);
    }

    @Override // o.CardDashboardInvoicePageView_.Listener
    public void onPageAction(InvoicePageItem item) {
        InvoicePageHandler.access$8200(this.contract, item);
    }
}
