/*
 * Declares a class that inherits everything from MuidCollector and adds no members.
 */
package o

class NetworkInterfacesModel : MuidCollector()
