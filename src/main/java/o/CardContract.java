package o;

/**
 * Contract of a card; o.CardGenerated extends it. No caller names a member of it.
 */
public interface CardContract {
}
