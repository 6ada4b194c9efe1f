/*
 * Converts a Boolean to an Int flag, where true gives 1 and false gives 0.
 */
package app

class BooleanUtils {
    companion object {
        @JvmStatic
        fun boolToInt(boolean: Boolean)= if(boolean) 1 else 0
    }
}
