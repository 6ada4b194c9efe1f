package o

object InternationalTotalsAndDollarConversionView_ {

    private val declaredModule: DependencyModule = DependencyModules.createModule(
        false, false, InternationalTotalsAndDollarConversionView_Declaration, 3, null)

    @JvmStatic
    fun getModule(): DependencyModule {
        return declaredModule
    }

}
