package o

interface ResultRegistryOwner {
    fun getActivityResultRegistry(): ResultRegistry
}
