/*
 * Describes a callable's parameter: its name, type, whether it is optional or vararg, and whether
 * it is an instance, extension receiver or value argument.
 */
package o

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KType

interface ReflectionParameter : KAnnotatedElement {

    /**
     * Tipos possiveis de parametro.
     */
    enum class Kind {
        INSTANCE, EXTENSION_RECEIVER, VALUE
    }

    fun isOptional(): Boolean

    fun isVararg(): Boolean

    fun getName(): String

    fun getType(): KType

    fun getKind(): Kind
}
