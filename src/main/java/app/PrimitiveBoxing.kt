/*
 * Extension functions that box Kotlin primitives into java.lang wrapper objects. Boolean uses
 * valueOf; the others call the wrapper constructors, which always create a new object.
 */
@file:JvmName("PrimitiveBoxing")
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")

package app

fun Boolean.boxBoolean(): java.lang.Boolean {
    return java.lang.Boolean.valueOf(this) as java.lang.Boolean
}

fun Int.boxInt(): java.lang.Integer {
    return java.lang.Integer(this)
}

fun Long.boxLong(): java.lang.Long {
    return java.lang.Long(this)
}

fun Double.boxDouble(): java.lang.Double {
    return java.lang.Double(this)
}

fun Char.boxChar(): java.lang.Character {
    return java.lang.Character(this)
}
