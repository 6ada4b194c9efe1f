/*
 * Looks up ids through a newly built repository on each call, pairing every lookup with the card
 * id that the latest CardRequest.execute stored in the shared companion key.
 */
package o

class ClientCardListRemoteRepositoryImpl {
    companion object {
        // Card id passed to the most recent CardRequest, sent along with every lookup.
        private var key: String = ""

        fun fetch(id: String): String = createRepository().lookup(id, key)

        private fun createRepository(): ClientCardListRepository =
            ClientCardListRepositoryImpl(ApiManager(Constants.CardFlags(Constants.BackendOperation.RouterApi.Queries())))
    }

    class CardRequest(private val segment: Int, private val cardId: String, private val environment: Int) {
        fun execute() {
            createRepository().remove(cardId, BackendOperationCodes.Companion.operationOf(environment), Api.Companion.routerApiOf(segment))
            // Set only after remove returns, so a failing remove leaves the key from the previous
            // request.
            key = cardId
        }
    }
}
