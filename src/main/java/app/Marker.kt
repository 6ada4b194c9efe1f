/*
 * Declares a memberless interface that types can implement as a tag.
 */
package app

interface Marker
