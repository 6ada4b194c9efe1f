/*
 * Enumerates three font format constants; declaration order fixes their ordinals.
 */
package o;

public enum FontFormat {
  TTF, OTF, PFB
}
