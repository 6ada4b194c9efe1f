/*
 * A closed set of eight singleton warning kinds, so a when over them is exhaustive without an else
 * branch.
 */
package o

sealed class WarningValue {

    object Generic : WarningValue()

    object Blocked : WarningValue()

    object Expired : WarningValue()

    object Unavailable : WarningValue()

    object Pending : WarningValue()

    object Denied : WarningValue()

    object Timeout : WarningValue()

    object Offline : WarningValue()
}
