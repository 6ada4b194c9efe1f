/*
 * Subclass of ListCoordinateElement that adds no members of its own.
 */
package o

class NetworkInterfaces : ListCoordinateElement()
