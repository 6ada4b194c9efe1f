/*
 * Pairs a fence scope with state fixed at construction.
 */
package support

import org.koin.core.Koin

class FenceContext(
    private val koin: Koin,
    val scope: FenceScope,
    private val parameters: (() -> FenceState?)? = null
) {
    /**
     * Uses emptyFenceState() when no supplier is given or the supplier returns null.
     */
    val state: FenceState = parameters?.invoke() ?: emptyFenceState()
}
