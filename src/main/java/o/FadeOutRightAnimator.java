package o;

/**
 * Common type of the member-less interfaces that extend it (Glide, GlideException and the Registry$No...
 * interfaces); none of their users asks anything of it.
 */
public interface FadeOutRightAnimator {
}
