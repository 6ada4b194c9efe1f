package app;

/**
 * The card image option of a card theme (app.CardTheme keeps it, and compares and hashes themes by
 * it). No caller reads a member of it; it is compared by identity.
 */
public class PelnoDexImageOption {
}
