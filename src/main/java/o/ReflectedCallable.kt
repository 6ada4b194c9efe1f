package o

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility
import java.lang.reflect.InvocationTargetException

interface ReflectedCallable<R> : KAnnotatedElement {
    /** Name of this callable. */
    val name: kotlin.String

    /** List of parameters of this callable. */
    val parameters: kotlin.collections.List<KParameter>

    /** Type returned by this callable. */
    val returnType: KType

    /** List of type parameters of this callable. */
    val typeParameters: kotlin.collections.List<KTypeParameter>

    /** Visibility of this callable. */
    val visibility: KVisibility?

    /** Whether this callable is abstract. */
    val isAbstract: kotlin.Boolean

    /** Whether this callable is final. */
    val isFinal: kotlin.Boolean

    /** Whether this callable is open. */
    val isOpen: kotlin.Boolean

    /** Whether this callable is suspend. */
    val isSuspend: kotlin.Boolean

    /**
     * Invoke the function represented by this callable with the given [args] and return the result.
     *
     * @param args all arguments required by this callable.
     * @return result of invocation
     */
    fun call(vararg args: kotlin.Any?): R

    /**
     * Invoke the function represented by this callable with the given [parameter to value][args] map and return the
     * result.
     *
     * @param args arguments required by this callable mapped to their values.
     * @return result of invocation
     */
    @Throws(InstantiationException::class, InvocationTargetException::class)
    fun callBy(args: kotlin.collections.Map<KParameter, kotlin.Any?>): R

}
