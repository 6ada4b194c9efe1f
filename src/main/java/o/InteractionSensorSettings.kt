/*
 * Extends KCallable with flags for suspend, external, inline, infix and operator callables.
 */
package o

import kotlin.reflect.KCallable

public interface InteractionSensorSettings<R> : KCallable<R>, NetworkInterfacesCollector<R> {
    public override val isSuspend: Boolean
    public val isExternal: Boolean

    public val isInline: Boolean
    public val isInfix: Boolean
    public val isOperator: Boolean
}
