/*
 * Handles the disable_start_interaction socket event by logging its name and the argument array;
 * nothing else reacts to it.
 */
package o

internal class DisableStartInteractionListener(private val owner: MessengerSocket) : markCompleted.GradientCard1 {

    override fun GradientCard1(args: Array<Any>) {
        android.util.Log.d(owner.javaClass.name, "disable_start_interaction")
        android.util.Log.d("args", args.toString())
    }
}
