/*
 * Holds three Boolean flags as a Serializable value with generated equality and copy.
 */
package o

import java.io.Serializable

data class ActivityState(
    val captured: Boolean,
    val approvedMatch: Boolean,
    val newAttempt: Boolean
) : Serializable
