package o;

/**
 * An entry of a payment list: PaymentListAdapter tells its kinds apart with instanceof
 * (a ticket entry or a single payment entry).
 */
public interface ListEntry {
}
