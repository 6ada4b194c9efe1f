package o

interface AccelerometerEventModel<V> : getMainLanguage<V> {
    fun isConst(): Boolean

    fun isLateinit(): Boolean

    interface Data<V> : InteractionSensorSettings<V>
}
