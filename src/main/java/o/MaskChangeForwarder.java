package o;

import android.widget.TextView;

import support.MaskListener;

/**
 * Tells a screen of each change of a masked field's text (o.FieldTextChangeListener.show with the new text and
 * the field), whatever state the mask watcher finds it in: invalid, incomplete or complete.
 */
public final class MaskChangeForwarder implements MaskListener {

    private final TextView field;
    private final FieldTextChangeListener target;

    private MaskChangeForwarder(TextView field, FieldTextChangeListener target) {
        this.field = field;
        this.target = target;
    }

    /** A listener that hands the field's text on to target after each change. */
    public static MaskChangeForwarder forward(TextView field, FieldTextChangeListener target) {
        return new MaskChangeForwarder(field, target);
    }

    @Override
    public void onInvalid(String text, String reason) {
        target.show(text, field);
    }

    @Override
    public void onIncomplete(String text) {
        target.show(text, field);
    }

    @Override
    public void onComplete(String text) {
        target.show(text, field);
    }
}
