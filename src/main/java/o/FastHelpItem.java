package o;

/**
 * One entry of the fast-help list ("ajuda") that {@link CategoryUtils} reads from the bundled JSON;
 * its readers take no field from it.
 */
public class FastHelpItem {
}
