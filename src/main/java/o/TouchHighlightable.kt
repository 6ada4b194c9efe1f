/*
 * Marks a Highlightable as touch-capable without adding any members.
 */
package o

interface TouchHighlightable : Highlightable
