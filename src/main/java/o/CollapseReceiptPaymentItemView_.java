package o;

/**
 * Immutable MenuItemView holding a single string, which is also its content.
 */
public final class CollapseReceiptPaymentItemView_ implements MenuItemView {
    private final String value;

    @Override
    public Object getContent() {
        return getValue();
    }

    /**
     * The constructor is package-private, so only code in package o creates these.
     */
    CollapseReceiptPaymentItemView_(String value2) {
        this.value = value2;
    }

    public String getValue() {
        return this.value;
    }
}
