package o;

/** Told when a tooltip's popup has been dismissed. */
public interface DismissCallback {

    void onDismiss();
}
