/*
 * Enumerates three framework kinds: RN, CORDOVA and Native.
 */
package o;

public enum FrameworkType {


    RN, CORDOVA, Native;

}
