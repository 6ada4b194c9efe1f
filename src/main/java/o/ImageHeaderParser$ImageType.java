/*
 * Marker interface that declares nothing beyond what RotateInAnimator already provides.
 */
package o;

public interface ImageHeaderParser$ImageType extends RotateInAnimator {
}
