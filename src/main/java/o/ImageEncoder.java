/*
 * Marker interface narrowing Glide's Encoder; it declares no members itself.
 */
package o;

import com.bumptech.glide.load.Encoder;

public interface ImageEncoder extends Encoder {
}
