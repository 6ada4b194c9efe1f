/*
 * Declares an empty private class with no members or behavior.
 */
package o

private class SdkReleaseMarker {
}
