/*
 * Defines an Error subclass whose message has a default when none is given.
 */
package o

public class DFSViewEnumerator(
    message: String = "An operation is not implemented."
) : java.lang.Error(message)
