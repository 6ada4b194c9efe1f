package cards

class ClientCardListRepositoryImpl(private val constants: AnalyticsConstants) : ClientCardListRepository {

    override fun configureOperation(s: String, operation: Constants.BackendOperation, api: Constants.BackendOperation.RouterApi) {
        constants.applyOperation(s, operation, api)
    }

    override fun lookup(s1: String, s: String): String {
        val result = constants.find(s1, s)
        return result
    }
}
