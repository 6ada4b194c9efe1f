/*
 * Enumerates three constants, PRETTY, DEBUG and NONE, which carry no data or methods.
 */
package o;

public enum SlideOutRightAnimator {
    PRETTY,
    DEBUG,
    NONE
}
