/*
 * Checks that the entries of the manifest inside the app's jar match those of a manifest read from
 * an asset. check loads both entry maps lazily, caching each in an instance field after a
 * successful read. It then compares every attribute of each jar entry with the asset entry of the
 * same name and returns a ManifestCheckResult built from the caller's value and an outcome mask.
 * The jar path comes from a method found by reflection and invoked on the context, with the class
 * and method names built by decodeName. Static counters shared by all instances are updated modulo
 * 128 on most calls.
 */
package support;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Compares the entries of a jar manifest with those of a manifest read from the assets.
 */
public class ManifestLookup {
  private static int flowState = 1;
  private static int flowMirror = 0;
  private static int assetState = 0;
  private static int assetMirror = 1;
  /**
   * Set once by initConstants and the static block, these constants drive name decoding and the
   * asset stream's key.
   */
  private static int DECODE_KEY;
  private static long DECODE_KEY_MOD;
  private static char[] DECODE_NAMES;
  private static int DECODE_OFFSET;
  private static byte[] DECODE_WRAP;
  private static long DECODE_XOR;
  /**
   * This cache stays null when reading the asset fails, so the next call tries the read again.
   */
  private Map<String, Attributes> assetEntries;
  private final Context context;
  /**
   * This cache stays null when the jar read throws an IOException, so the next call tries the read
   * again.
   */
  private Map<String, Attributes> entriesCache;

  static {
    // initConstants runs before DECODE_NAMES and DECODE_XOR are assigned, and all of them are set
    // before any method can run.
    initConstants();
    DECODE_NAMES = new char[]{};
    DECODE_XOR = 1631267336463945327L;
  }

  public ManifestLookup(Context context) {
    this.context = context;
  }

  /**
   * Returns just the int code from check. Non-IO throwables raised while reading the jar propagate
   * out of here unchanged.
   */
  public int checkCode(int value) {
    flowMirror = (flowState + 119) % 128;
    int code = check(value).getCode();
    int step = flowState + 119;
    flowMirror = step % 128;
    if (step % 2 != 0) {
      // fails on purpose on this branch
      int length = ((Object[]) null).length;
    }
    return code;
  }

  /**
   * The result's code is the value XOR 0 on a match, 3 on a differing attribute, 4 on a missing
   * attribute, 5 without jar entries and 6 without asset entries.
   */
  public ManifestCheckResult check(int value) {
    int step = flowMirror + 117;
    flowState = step % 128;
    Map<String, Attributes> loadEntries = loadEntries();
    if (step % 2 == 0) {
      // fails on purpose on this branch
      int length = ((Object[]) null).length;
    }

    if (loadEntries != null && !loadEntries.isEmpty()) {
      Map<String, Attributes> loadAssetEntries = loadAssetEntries();
      if (loadAssetEntries == null || loadAssetEntries.isEmpty()) {
        // ~(value & 6) & (value | 6) equals value ^ 6. For value 9 (1001) the outcome is 15
        // (1111).
        return new ManifestCheckResult(value, ~(value & 6) & (value | 6), null);
      }
      Iterator<Map.Entry<String, Attributes>> it2 = loadEntries.entrySet().iterator();
      flowMirror = (flowState + 121) % 128;
      while (it2.hasNext()) {
        // (a & b) + (a | b) equals a + b, so entryStep is flowMirror + 109.
        int entryStep = (flowMirror & 0x6d) + (flowMirror | 0x6d);
        flowState = entryStep % 128;
        Map.Entry<String, Attributes> entry = it2.next();
        String key = entry.getKey();
        Attributes attributes = entry.getValue();
        Attributes assetAttributes = loadAssetEntries.get(key);
        if (entryStep % 2 == 0) {
          // fails on purpose on this branch
          int length = ((Object[]) null).length;
        }
        if (assetAttributes != null) {
          // Only attributes present in the jar entry are checked. Extra attributes in the asset
          // entry are ignored, and a jar entry with no asset entry of the same name is skipped.
          for (Map.Entry<Object, Object> attribute : attributes.entrySet()) {
            flowMirror = (flowState + 99) % 128;
            String assetValue = assetAttributes.getValue((Attributes.Name) attribute.getKey());
            // A missing attribute ends the check with the entry name as key, before any value
            // comparison.
            if (assetValue == null) {
              ManifestCheckResult result = new ManifestCheckResult(value, ~(value & 4) & (value | 4), key);
              // ((a | b) << 1) - (a ^ b) also equals a + b, here flowState + 123.
              flowMirror = (((flowState | 0x7b) << 1) - (flowState ^ 0x7b)) % 128;
              return result;
            }
            // Values are compared as strings, and the first mismatch ends the check with outcome
            // value ^ 3.
            if (!assetValue.equals(attribute.getValue())) {
              ManifestCheckResult result = new ManifestCheckResult(value, value ^ 3, key);
              flowState = (flowMirror + 48 - 1) % 128;
              return result;
            }
          }
        }
        flowMirror = (((flowState | 0x71) << 1) - (flowState ^ 0x71)) % 128;
      }
      // When every compared attribute matches, the outcome is the value itself.
      ManifestCheckResult result = new ManifestCheckResult(value, value, null);
      int endStep = flowState + 36 - 1;
      flowMirror = endStep % 128;
      if (endStep % 2 != 0) {
        // fails on purpose on this branch
        ((ManifestLookup) null).objectHashCode();
      }
      return result;
    }
    return new ManifestCheckResult(value, ~(value & 5) & (value | 5), null);
  }

  /**
   * An IOException leaves the cache null and returns null, which check reports with outcome value
   * ^ 5.
   */
  private Map<String, Attributes> loadEntries() {
    int step = (flowMirror + 81) % 128;
    flowState = step;
    if (!(this.entriesCache != null)) {
      step += 83;
      flowMirror = step % 128;
      try {
        this.entriesCache = readManifestFromJar(this.context).getEntries();
      } catch (IOException unused) {
        return this.entriesCache;
      }
      if (step % 2 != 0) {
        // fails on purpose on this branch
        int quotient = 32 / 0;
      }
      flowMirror = (flowState + 88 - 1) % 128;
    }
    return this.entriesCache;
  }

  /**
   * Every throwable, including reflection failures, leaves through sneakyThrow with its own type,
   * even though the signature declares only IOException.
   */
  private static Manifest readManifestFromJar(Context appContext) throws IOException {
    try {
      int step = flowMirror + 84 - 1;
      flowState = step % 128;
      if (step % 2 == 0) {
        // fails on purpose on this branch
        int length = ((Object[]) null).length;
      }
      String jarPath;
      try {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int timeSign = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        // decodeName builds the class and method names from DECODE_NAMES. The method takes no
        // arguments, and its String result names the jar to open.
        Class<?> targetClass = Class.forName(decodeName(((timeSign | 0xffffffff) << 1) - ~timeSign,
            (char) (android.os.Process.myPid() >> 22), 22 - ~-TextUtils.lastIndexOf("", '0', 0) - 1));
        int fadeShift = ViewConfiguration.getFadingEdgeLength() >> 16;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int timeoutSign = -(-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        jarPath = (String) targetClass.getMethod(decodeName(((fadeShift | 0x17) << 1) - (fadeShift ^ 0x17),
            (char) (((timeoutSign | 0xffffffff) << 1) - ~timeoutSign), -16777198 - Color.rgb(0, 0, 0)),
            (Class<?>[]) null).invoke(appContext, (Object[]) null);
      } catch (Throwable e) {
        // Rethrows the cause when there is one, so an exception raised inside the invoked method
        // surfaces instead of its reflective wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      JarFile jarFile = null;
      Manifest manifest;
      try {
        jarFile = new JarFile(jarPath);
        manifest = jarFile.getManifest();
      } catch (Throwable e) {
        // jarFile is non-null here only if opening succeeded and reading the manifest failed, so
        // it is closed before rethrowing.
        if (jarFile != null) {
          jarFile.close();
        }
        throw e;
      }
      jarFile.close();
      int closeStep = flowState + 100 - 1;
      flowMirror = closeStep % 128;
      if (closeStep % 2 != 0) {
        // fails on purpose on this branch
        ((ManifestLookup) null).objectHashCode();
      }
      return manifest;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Uses the same lazy caching as loadEntries, but an IOException is swallowed and the still-null
   * cache is returned, which check reports with outcome value ^ 6.
   */
  private Map<String, Attributes> loadAssetEntries() {
    int mixed = (((flowState | 0x27) << 1) - (flowState ^ 0x27)) % 128;
    flowMirror = mixed;
    if (this.assetEntries == null) {
      flowState = (((mixed | 0x37) << 1) - (mixed ^ 0x37)) % 128;
      try {
        this.assetEntries = readManifestFromAssets(this.context).getEntries();
        flowMirror = ((flowState & 0xf) + (flowState | 0xf)) % 128;
      } catch (IOException unused) {
      }
    }
    flowMirror = (flowState + 95) % 128;
    return this.assetEntries;
  }

  /**
   * Opens an asset, asks it to skip 5 bytes and wraps the rest in a KeyedInputStream before
   * parsing it as a manifest. The finally block closes the wrapping stream even when parsing
   * throws.
   */
  private static Manifest readManifestFromAssets(Context appContext) throws IOException {
    AssetManager assets = appContext.getAssets();
    String str = "";
    InputStream open = assets.open(str);
    open.skip(5);
    InputStream wrapStream = wrapStream(open, (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2071133041, (short) (16 - TextUtils.indexOf(str, (CharSequence) str)));
    Manifest manifest;
    try {
      manifest = new Manifest(wrapStream);
    } finally {
      wrapStream.close();
    }
    flowMirror = ((flowState ^ 3) + ((flowState & 3) << 1)) % 128;
    int i = assetState + 69;
    assetMirror = i % 128;
    if (i % 2 == 0) {
      // fails on purpose on this branch
      int length = ((Object[]) null).length;
    }
    return manifest;
  }

  /**
   * Each output char is DECODE_NAMES[start + index] XOR (index * DECODE_XOR) XOR key, cut to 16
   * bits. start + length must not exceed the array's size.
   */
  private static String decodeName(int start, char key, int length) {
    flowState = (flowMirror + 41) % 128;
    char[] out = new char[length];
    int index = 0;
    while ((index < length)) {
      out[index] = ((char) (((DECODE_NAMES[start + index]) ^ (index * DECODE_XOR)) ^ key));
      index++;
      flowState = (flowMirror + 55) % 128;
    }
    return new String(out);
  }

  /**
   * The two key ints are the seed XORed with the high and low 32 bits of DECODE_KEY_MOD. The
   * remaining stream parameters come from the static constants.
   */
  private static InputStream wrapStream(InputStream inputStream, int seed, short flags) throws IOException {
    return new KeyedInputStream(inputStream, new int[]{seed ^ ((int) (DECODE_KEY_MOD >>> 32)), seed ^ ((int) DECODE_KEY_MOD)}, DECODE_OFFSET, DECODE_WRAP, flags, DECODE_KEY);
  }

  static void initConstants() {
    DECODE_KEY_MOD = -3011971581638113471L;
    DECODE_WRAP = new byte[]{};
    DECODE_KEY = 3;
    DECODE_OFFSET = -85751999;
  }

  /**
   * The unchecked cast to T lets a checked exception pass undeclared. The RuntimeException return
   * type lets callers write throw sneakyThrow(...), although the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }

  private int objectHashCode() {
    return super.hashCode();
  }
}
