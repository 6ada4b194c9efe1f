/*
 * Callback contract that binds one model instance of the given type.
 */
package app;

public interface DataBinder<MODEL> {

    void bind(MODEL model);
}
