package support;

/**
 * Told by a mask watcher (BaseMaskWatcher) how the field's text stands after each change: invalid (with the
 * validator's reason), not yet complete, or complete.
 */
public interface MaskListener {

    void onInvalid(String text, String reason);

    void onIncomplete(String text);

    void onComplete(String text);
}
