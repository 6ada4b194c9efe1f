/*
 * Closed set of seven singleton objects, so a when over Origin can cover every case without an
 * else branch.
 */
package o

sealed class Origin constructor() {
    object Home : Origin()

    object Menu : Origin()

    object Search : Origin()

    object Notification : Origin()

    object DeepLink : Origin()

    object Shortcut : Origin()

    object Widget : Origin()
}
