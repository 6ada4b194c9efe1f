/*
 * Every introspection member except localProperty throws UnsupportedReflectionError through
 * fail(). localProperty returns null for every index.
 */
package support

/**
 * Contêiner vazio usado para declarações locais, cuja introspecção não é suportada.
 */
object TouchTrigger : HandleTouchEventBase() {

    override fun declaringClass(): Class<*> = fail()

    override fun constructorEntries(): Collection<ConstructorEntry> = fail()

    override fun propertiesNamed(name: MemberName): Collection<PropertyEntry> = fail()

    override fun functionsNamed(name: MemberName): Collection<FunctionEntry> = fail()

    /**
     * Returning Nothing lets each override use fail() as its body, whatever its declared return
     * type.
     */
    private fun fail(): Nothing =
        throw UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")

    override fun localProperty(index: Int): PropertyEntry? = null
}
