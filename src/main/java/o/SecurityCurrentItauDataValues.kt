/*
 * Declares SecurityCurrentItauDataValues as an empty subclass of BaseDataValues, adding no members
 * of its own.
 */
package o

class SecurityCurrentItauDataValues : BaseDataValues()
