package o

object FutureEntriesMapper {
    @JvmStatic
    val defaultRequest: FenceRequest = FenceRequestFactory.create(appendToId = FenceRequestSetup)
}
