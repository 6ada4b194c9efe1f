/*
 * Declares the lookup and removal contract that ClientCardListRemoteRepositoryImpl calls through a
 * fresh instance each time.
 */
package o

interface ClientCardListRepository {
    fun lookup(id: String, tag: String): String
    fun remove(cardId: String, operation: Constants.BackendOperation, routerApi: Constants.BackendOperation.RouterApi)
}
