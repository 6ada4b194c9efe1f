package app;

/**
 * The "action" that Gson fills in app.CreditCardDetail. No caller reads a member of it.
 */
public class CreditCardAction {
}
