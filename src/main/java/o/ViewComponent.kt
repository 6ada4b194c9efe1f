package o

/**
 * The component that factoryModule declares as a factory (built anew by ViewFactory with no
 * argument) and that PairFactory resolves from the scope to build a ComponentPair.
 * No caller reads a member of it.
 */
class ViewComponent
