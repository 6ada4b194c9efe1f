/*
 * Checks a code string and returns the result as a boxed Boolean.
 */
package o;

public interface Validator {
    Boolean validate(String code);
}
