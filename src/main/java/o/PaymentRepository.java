package o;

/**
 * The app-wide store of recorded replies that DatePaymentInterceptor plays back, one per request id:
 * an in-memory DatePaymentView (kept as encrypted JSON).
 */
public final class PaymentRepository {
    private static final PaymentRepository INSTANCE = new PaymentRepository();

    private final PaymentGateway store = new DatePaymentView();

    private PaymentRepository() {
    }

    public static PaymentRepository getInstance() {
        return INSTANCE;
    }

    public ConfirmationPaymentItemView getItem(String id) {
        return store.findPaymentItem(id);
    }
}
