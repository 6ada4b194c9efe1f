/*
 * Class that subclasses detach through its no-argument constructor and adds nothing.
 */
package o

class KeyLocationType : detach()
