package o

/**
 * The business UI handler that BusinessUiModuleDeclaration declares as a factory (built by
 * FenceResponseMapper over the [BusinessUiCallback]). No caller reads a member of it.
 */
class BusinessUiHandler(private val callback: BusinessUiCallback)
