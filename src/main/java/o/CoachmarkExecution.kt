/*
 * Closed set of execution states; being sealed, a when over them can cover every case without an
 * else branch.
 */
package o

import com.cyvaren.kmc.klo.logistics.data.Field

sealed class CoachmarkExecution {

    data class InvalidFields(val fields: List<Field>) : CoachmarkExecution()

    object Idle : CoachmarkExecution()

    data class DateBased(val utils: DateUtils) : CoachmarkExecution()

    object InProgress : CoachmarkExecution()

    object Done : CoachmarkExecution()
}
