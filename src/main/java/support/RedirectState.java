package support;

/**
 * The one state object of the open finance redirect (RedirectOpenFinancesManagerActivity touches INSTANCE so that
 * it exists before the home screen opens); it holds nothing of its own.
 */
public final class RedirectState {

    public static final RedirectState INSTANCE = new RedirectState();

    private RedirectState() {
    }
}
