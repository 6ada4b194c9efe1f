/*
 * Supplies a reducer from Iterable of Aggregate to Aggregate, built by passing Aggregate.Default
 * to Reducers.of.
 */
package o

fun aggregateReducer(): Reducer<Iterable<Aggregate>, Aggregate> {
    return Reducers.of(Aggregate.Default)
}
