/*
 * Class with no constructor parameters, fields or methods.
 */
package o

class KeyListResponseData
