package o;

/** Told when a tooltip's close button or link is pressed; answers whether it handled the press. */
public interface CancelHandler {

    boolean onCancel(Tooltip tooltip);
}
