/*
 * Callback pair for reporting a field validator or an error message.
 */
package o;

public interface MaxCharactersListener {
    void onValidator(FieldValidator validator);

    void onError(String message);
}
