package o;

/** A field of a form: the activity it belongs to and its value before editing (ValidatedItem extends it). */
class FieldBase {

    protected final int activity;
    protected final String preValue;

    protected FieldBase(int activity, String preValue) {
        this.activity = activity;
        this.preValue = preValue;
    }
}
