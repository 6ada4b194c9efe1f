/*
 * Base for internal actions that hold a replaceable Context and describe themselves.
 */
package o

import android.content.Context

internal abstract class ContextAction
constructor(@JvmField protected var context: Context) {

    abstract fun describe(): String

}
