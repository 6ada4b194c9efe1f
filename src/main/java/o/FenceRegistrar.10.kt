/*
 * Adds one single-kind ExecutionContext definition to a module under its root qualifier, with no
 * named qualifier and no secondary types; ActionInvoker supplies the instances.
 */
package o

// Registers a single ExecutionContext definition backed by ActionInvoker.
public object FenceRegistrar : LambdaBase(1), OneArgFunction {
  public fun declare(millis: DefinitionModule) {
    val provider: TwoArgFunction = ActionInvoker
    val nativeAd: DefinitionQualifier? = null
    val decor: DefinitionOptions = millis.createOptions(false, false)
    val product: DefinitionProperties = DefinitionProperties.DEFAULT
    val lineItem: DefinitionQualifier = millis.rootQualifier()
    val skus: List<Any?> = emptyList()
    val failed: ClassReference = ClassReferences.kotlinClassOf(ExecutionContext::class.java)
    val predicate: DefinitionKind = DefinitionKind.Single
    val header = Definition<Any>(lineItem, failed, nativeAd, provider, predicate, skus, decor)
    // The definition counts only once it is added to the module's definition set.
    DefinitionSets.addDefinition(millis.definitions(), header)
  }

  override fun invoke(p1: Any?): Any? {
    // Any argument that is not a DefinitionModule fails the cast.
    declare(p1 as DefinitionModule)
    return UnitValue.INSTANCE
  }
}
