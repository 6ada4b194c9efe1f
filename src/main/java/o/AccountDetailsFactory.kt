package o

internal object AccountDetailsFactory : (FenceHost, InjectionParameters) -> AccountDetailsForManager {

    override fun invoke(obj1: FenceHost, obj2: InjectionParameters): AccountDetailsForManager {
        return buildDetails(obj1, obj2)
    }

    fun buildDetails(host: FenceHost, state: InjectionParameters): AccountDetailsForManager {
        return AccountDetailsForManager()
    }

}
