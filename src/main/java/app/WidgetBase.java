package app;

/**
 * The base of the app's widget contracts (TargetWidget extends it); its callers use no member of
 * it.
 */
public interface WidgetBase {
}
