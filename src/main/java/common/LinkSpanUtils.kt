/*
 * Declares LinkSpanUtils as an empty class with no members or behaviour of its own.
 */
package common

class LinkSpanUtils
