/*
 * Enumerates three constants with no fields or behavior, compared only by identity.
 */
package o;

public enum SlideOutUpAnimator {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
