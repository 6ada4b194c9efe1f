/*
 * Lets a view show a typed header with a title and an optional icon, and take a listener.
 */
package app

interface HeaderView {
    fun setHeader(headerType: HeaderType, title: String, iconResourceId: HeaderIcon?)
    fun setListener(listener: HeaderListener)
}
