package o

public interface InteractionSensorSettings<R> : CallableMember<R>, NetworkInterfacesCollector<R> {
    public override val isSuspend: Boolean
    public val isExternal: Boolean

    public val isInline: Boolean
    public val isInfix: Boolean
    public val isOperator: Boolean
}
