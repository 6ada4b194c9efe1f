/*
 * Registers three definitions, for DocumentType, TransactionRegister and KeyType, each pairing the
 * class with the creator object that builds it from AccountData. Apart from the class and creator,
 * all three calls pass the same arguments: DefinitionKind.Single, null, an empty list and a fence
 * from createFence(false, false). Each call gets its own fences() and requestBuilder() results.
 */
package o

object FenceRegistrar : Function1<FenceScope, Unit> {
  override fun invoke(scope: FenceScope) {
    FenceRegistry.register(
      scope.fences(),
      FenceDefinition(
        scope.requestBuilder(),
        DocumentType::class,
        null,
        DocumentTypeCreator,
        DefinitionKind.Single,
        emptyList(),
        scope.createFence(false, false),
      ),
    )
    FenceRegistry.register(
      scope.fences(),
      FenceDefinition(
        scope.requestBuilder(),
        TransactionRegister::class,
        null,
        TransactionRegisterCreator,
        DefinitionKind.Single,
        emptyList(),
        scope.createFence(false, false),
      ),
    )
    FenceRegistry.register(
      scope.fences(),
      FenceDefinition(
        scope.requestBuilder(),
        KeyType::class,
        null,
        KeyTypeCreator,
        DefinitionKind.Single,
        emptyList(),
        scope.createFence(false, false),
      ),
    )
  }
}
