/*
 * Wraps a new setITLisResponse in setStatusLis, then applies the optional configuration block.
 */
package o

fun Data(scope: setAvailable.() -> Unit = {}) : setAvailable {
    return setStatusLis(setITLisResponse()).apply(scope)
}
