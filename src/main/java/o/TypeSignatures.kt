package o

/** JVM type descriptors, as ViewObserver joins them into a method signature. */
object TypeSignatures {

    fun signatureOf(type: Class<*>): String = when {
        type.isArray -> "[" + signatureOf(type.componentType)
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == java.lang.Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        type == java.lang.Void.TYPE -> "V"
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}
