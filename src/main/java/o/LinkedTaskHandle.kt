/*
 * TaskHandle that can also be linked to a TaskLink.
 */
package o

interface LinkedTaskHandle : TaskHandle {
    fun link(activity: TaskLink)
}
