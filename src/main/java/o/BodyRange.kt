/*
 * Declares an interface with no members, so a class can implement it without adding anything.
 */
package o

interface BodyRange {

}
