/*
 * Lists three scan shape modes: none, square or rectangle.
 */
package o;

public enum ScanForceMode {
	FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE
}
