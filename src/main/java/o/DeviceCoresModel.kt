/*
 * Extends Kotlin's KType with a Java reflection Type property.
 */
package o

import kotlin.reflect.KType
import java.lang.reflect.Type

interface DeviceCoresModel : KType {
    val type: Type
}
