/*
 * Links orientation changes to card list navigation by posting each change as a task.
 */
package o

fun ActivityScope.bind(orientationSensor: OrientationSensor) {
    // Assigning the listener replaces any listener set earlier.
    orientationSensor.listener = { orientationState ->
        this
            .taskRunner()
            .submit(TaskRunner.Task(true) {
                this
                    .cardListActivity()
                    .navigate(orientationState)
            })
    }
}
