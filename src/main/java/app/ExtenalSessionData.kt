/*
 * Holds one mutable session priority for the whole process; it stays null until a caller assigns
 * it.
 */
package app

object ExtenalSessionData {

    var priority: SessionPriority? = null

}
