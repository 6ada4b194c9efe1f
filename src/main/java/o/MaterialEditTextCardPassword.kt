/*
 * Holds a PasswordRepository and runs a PasswordCallback on the default coroutine context through
 * ContextRunner.runIn, returning whatever runIn returns. The companion's sizeOf gives static
 * access to an instance's repository. Both sizeOf and resolve advance the shared counters stateA
 * and stateB, each kept in 0..127.
 */
package o

import kotlin.coroutines.CoroutineContext

class MaterialEditTextCardPassword(private val repository: PasswordRepository) {
    companion object {
        private var stateB: Int = 1
        private var stateA: Int = 0

        @JvmStatic
        fun sizeOf(password: MaterialEditTextCardPassword): PasswordRepository {
            val a = MaterialEditTextCardPassword.stateB + 79
            MaterialEditTextCardPassword.stateA = a % 128
            a % 2
            val size = password.repository
            val b = MaterialEditTextCardPassword.stateA + 61
            MaterialEditTextCardPassword.stateB = b % 128
            b % 2
            return size
        }
    }

    /**
     * The callback captures this instance, s and view with a null final argument, and queue is
     * passed unchanged as runIn's third argument.
     */
    fun resolve(s: String, view: QuickFilterFragment.BottomSheetRowTextView, queue: ResumeCallback<Any?>): Any? {
        val result = ContextRunner.runIn(
            ContextProvider.defaultContext() as CoroutineContext,
            PasswordCallback(this, s, view, null) as Function2<*, *, *>,
            queue
        )
        val step = MaterialEditTextCardPassword.stateA + 95
        MaterialEditTextCardPassword.stateB = step % 128
        step % 2
        return result
    }
}
