/*
 * Immutable holder of a ResultId, a Throwable and two untyped values. The constructor's cardId
 * parameter is stored as the id field.
 */
package o;

public final class ResultWrapper {
    public final ResultId id;
    public final Throwable error;
    public final Object first;
    public final Object second;

    public ResultWrapper(ResultId cardId, Throwable error, Object first, Object second) {
        this.id = cardId;
        this.error = error;
        this.first = first;
        this.second = second;
    }
}
