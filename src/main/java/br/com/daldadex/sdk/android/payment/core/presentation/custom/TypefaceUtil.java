/*
 * A shared, lazily filled map from a font name to a Typeface loaded from the app's assets. On the
 * first request for a name, get formats a pattern produced by decodeChars with the name to form
 * the asset path, creates the Typeface and stores it. Later requests return the stored instance.
 * The static initializer sets the values that decodeChars mixes in before the map is created.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.custom;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.ViewConfiguration;

import java.util.HashMap;

import support.KeyStream;

public final class TypefaceUtil {
  private TypefaceUtil() {}

  public static final class TypefacesCache {

    private static final HashMap<String, Typeface> FONT_CACHE;

    private static long offset;
    private static int mask;
    private static char salt;

    static {
      initStatics();
      FONT_CACHE = new HashMap<>();
    }

    /**
     * Sets the three values that decodeChars XORs into every output char. It is package-visible,
     * so it can be run again to restore them.
     */
    static void initStatics() {
      offset = 0L;
      mask = -735526026;
      salt = '\0';
    }

    private TypefacesCache() {}

    public static Typeface get(Context context, String name) {
      // The containment check and the insert happen under the map's lock, so two threads asking
      // for a new name do not both load it. If createFromAsset throws, nothing is stored for that
      // name.
      synchronized (FONT_CACHE) {
        if (!FONT_CACHE.containsKey(name)) {
          AssetManager assets = context.getAssets();
          Object[] objArr = {name};
          float length = PointF.length(0.0f, 0.0f);
          FONT_CACHE.put(name, Typeface.createFromAsset(assets, String.format(decodeChars(new char[]{}, new char[]{}, (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), ViewConfiguration.getJumpTapTimeout() >> 16, new char[]{}).intern(), objArr)));
        }
      }
      return FONT_CACHE.get(name);
    }

    // Decodes an encrypted format string
    private static String decodeChars(char[] data, char[] key, char prefix, int prefixOffset, char[] keyAppendix) {
      // The key and appendix are cloned, so the caller's arrays stay unchanged. key needs at least
      // one char and keyAppendix at least three.
      char[] keyCopy = key.clone();
      char[] appendixCopy = keyAppendix.clone();
      keyCopy[0] = (char) (prefix ^ keyCopy[0]);
      appendixCopy[2] += (char) prefixOffset;
      int length = data.length;
      char[] plain = new char[length];
      int index = 0;
      while (index < length) {
        KeyStream.advance(keyCopy, appendixCopy, index);
        // For each index, KeyStream first advances the key arrays. The output char is then the
        // data char XORed with key slot (index + 3) % 4 and with offset, mask and salt, cut to 16
        // bits.
        plain[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ offset ^ mask ^ salt);
        index++;
      }
      return new String(plain);
    }
  }
}
