/*
 * Suspending lookups: one result for a given OfferScreen, and a Screen.
 */
package o

interface ShapeColorProvider {
    suspend fun fetch(screen: OfferScreen): Any?
    suspend fun fetchScreen() : Screen
}
