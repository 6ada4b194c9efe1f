/*
 * Implemented by types that can answer, through hasPhones, whether they have phones.
 */
package o;

public interface PhoneAware {
    boolean hasPhones();
}
