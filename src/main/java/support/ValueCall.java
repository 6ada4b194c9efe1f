/*
 * Holds one fixed value. When GradientCard0 runs, it gives the BackendService the result of
 * toJSONArray.GradientCard1() and then that value.
 */
package support;

public final class ValueCall<T> extends addListener<T>
{

    final T value;

    public ValueCall(T obj)
    {
        value = obj;
    }

    @Override
    protected void GradientCard0(BackendService<? super T> backendservice)
    {
        backendservice.GradientCard1(toJSONArray.GradientCard1());
        // The stored value is passed on every call; it is set once in the constructor and never
        // changed.
        backendservice.GradientCard0(value);
    }
}
