/*
 * Exposes four helpers that each pass one fixed SelectionKind singleton to Selectors.forKind and
 * return the resulting selector, typed from an iterable of kinds to a single kind.
 */
package o

fun getSign(): Selector<Iterable<SelectionKind>, SelectionKind> {
    return (Selectors.forKind(SelectionKind.Sign.INSTANCE))
}

fun lowerSign(): Selector<Iterable<SelectionKind>, SelectionKind> {
    return (Selectors.forKind(SelectionKind.LowerSign.INSTANCE))
}

fun getCount(): Selector<Iterable<SelectionKind>, SelectionKind> {
    return (Selectors.forKind(SelectionKind.Count.INSTANCE))
}

fun rightAlarm(): Selector<Iterable<SelectionKind>, SelectionKind> {
    return (Selectors.forKind(SelectionKind.RightAlarm.INSTANCE))
}
