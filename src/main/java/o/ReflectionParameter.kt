package o

interface ReflectionParameter : AnnotatedDeclaration {

    /**
     * Tipos possiveis de parametro.
     */
    enum class Kind {
        INSTANCE, EXTENSION_RECEIVER, VALUE
    }

    fun isOptional(): Boolean

    fun isVararg(): Boolean

    fun getName(): String

    fun getType(): ReflectionType

    fun getKind(): Kind
}
