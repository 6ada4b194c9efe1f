/*
 * A FieldBase that also carries Validators built from an optional config; a null config makes
 * getValidators return null.
 */
package o;

class ValidatedItem extends FieldBase {
    private Validators validators;

    protected ValidatedItem(int activity, Validators.Config valConf, String preValue) {
        super(activity, preValue);
        this.validators = valConf != null ? new Validators(valConf) : null;
    }

    protected Validators getValidators() {
        return this.validators;
    }
}
