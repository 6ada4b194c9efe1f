/*
 * A closed set of outcomes. Error holds a message, Success holds data of type T, and Empty is one
 * shared object. The private constructor limits the cases to these three, so a when over them can
 * be exhaustive.
 */
package o

sealed class Result2<out R> private constructor() {
    class Error<out T>(message: String) : o.Result2<T>() {
        private val value = message
        fun message(): String {
            return value
        }
    }

    class Success<out T>(data: T) : o.Result2<T>() {
        private val value = data
        fun data(): T {
            return value
        }
    }
    object Empty : o.Result2<Nothing?>()
}
