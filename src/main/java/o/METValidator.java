/*
 * A base generic Validator whose message is null unless a subclass overrides getMessage.
 */
package o;

abstract class METValidator<T> implements Validator {

    @Override
    public String getMessage() {
        return null;
    }
}
