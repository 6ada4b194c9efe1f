/*
 * Declares three argument-less actions, load, refresh and select, for implementers.
 */
package o

interface ScreenActions { 

  fun load()
  fun refresh()
  fun select()
}
