/*
 * Configures TLS trust on a ClientSetup.Builder along one of two paths chosen by the platform API
 * level. On the first path it installs the platform's default X509TrustManager with a
 * CompatSocketFactory, then adds rules built by DnsRules.DnsBuilder from decoded string pairs and
 * a one-element spec list. On the other path it parses certificates from decoded text into an
 * in-memory KeyStore and builds an SSLContext whose socket factory trusts only those certificates.
 * Every string, certificate text included, comes from decode, which XORs slices of a char table
 * that the static initializer reads once from a classpath resource. TRUST_STORE_INDEX and
 * TRUST_STORE_STATE are shared counters that each method except sneakyThrow rewrites from one
 * another.
 */
package support;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * All members are static and there are no instance fields, so every call works on the one shared
 * char table and the two counters.
 */
public final class SslTrustSetup {
  /**
   * Multiplied by each char's position in decode to give a per-position mask. At position 0 the
   * product is 0, so the first char is XOR-ed with the key argument alone. The field is not final,
   * so reassigning it would change every later decode.
   */
  private static long LEGACY_XOR_KEY = -584366059223131187L;
  // Two counters updated throughout; their parity drives the control-flow checks below.
  private static int TRUST_STORE_INDEX;
  /**
   * Starts at 1, while TRUST_STORE_INDEX starts at the int default of 0. Each update sets one
   * counter from the other plus a constant, reduced modulo 128, so both stay in 0..127.
   */
  private static int TRUST_STORE_STATE = 1;

  /**
   * Returns the builder after configuring it. When useSystemTrust holds, it sets a platform trust
   * manager, specs and rules. Otherwise it sets a socket factory backed only by the bundled
   * certificates. Checked security failures on either path surface as RuntimeException.
   */
  public static ClientSetup.Builder configureTrust(ClientSetup.Builder builder) {
    int index = TRUST_STORE_INDEX;
    // Worked example: with TRUST_STORE_INDEX at its default 0, temp is 113. That is odd, so the
    // threshold becomes API level 21 and TRUST_STORE_STATE becomes 113.
    int temp = index + 113;
    TRUST_STORE_STATE = temp % 128;
    boolean useSystemTrust;
    if (temp % 2 == 0) {
      useSystemTrust = Build.VERSION.SDK_INT >= 73;
    } else {
      useSystemTrust = Build.VERSION.SDK_INT >= 21;
    }
    // When this is true, the method returns from inside this block and never reaches the
    // bundled-certificate path below.
    if (useSystemTrust) {
      // Below API level 16 no socket factory is installed here, but the rules further down are
      // still added.
      if (Build.VERSION.SDK_INT >= 16) {
        try {
          TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
          // A null KeyStore makes the factory fall back to the platform's default trust anchors.
          tmf.init((KeyStore) null);
          TrustManager[] managers = tmf.getTrustManagers();
          int length = managers.length;
          int i = 0;
          // Takes the first X509TrustManager in array order and stops. If none is present, the
          // builder's socket factory is left as it was.
          while (!(i >= length)) {
            TrustManager manager = managers[i];
            if (manager instanceof X509TrustManager) {
              builder.withSocketFactory(new CompatSocketFactory(), (X509TrustManager) manager);
              break;
            }
            i++;
          }
        } catch (GeneralSecurityException gse) {
          // Wraps NoSuchAlgorithmException or KeyStoreException from the factory in an unchecked
          // exception with a decoded message.
          throw new RuntimeException(decode('\u40e4', 3671, 39).intern(), gse);
        }
      }
      // Values that appear many times in pairs are decoded once into locals. intern makes every
      // repeat of the same decoded text share one String instance.
      java.lang.String s1 = decode('\uf030', 225, 51).intern();
      java.lang.String s1Block2 = decode('\u1e7f', 1055, 25).intern();
      java.lang.String s2 = decode('\0', 1233, 25).intern();
      java.lang.String s4 = decode('\0', 1080, 51).intern();
      java.lang.String s3 = decode('\0', 1258, 21).intern();
      java.lang.String s5 = decode('\0', 1182, 51).intern();
      java.lang.String s6 = decode('\u74f1', 1508, 51).intern();
      java.lang.String s7 = decode('\0', 1900, 51).intern();
      java.lang.String s8 = decode('\0', 2308, 51).intern();
      // Consecutive pairs handed to the rule builder.
      String[] pairs = {decode('\0', 0, 15).intern(), decode('\ub855', 15, 51).intern(),
              decode('\u2c48', 66, 13).intern(), decode('\u1344', 79, 51).intern(),
              decode('\u0e0c', 130, 20).intern(), decode('\u5cbd', 150, 51).intern(),
              decode('\0', 201, 24).intern(), s1, decode('\u7b25', 276, 25).intern(), s1,
              decode('\0', 301, 25).intern(), s1, decode('\u50ac', 326, 25).intern(), s1,
              decode('\0', 351, 25).intern(), s1, decode('\0', 376, 25).intern(), s1,
              decode('\0', 401, 33).intern(), decode('\u7521', 434, 51).intern(),
              decode('\0', 485, 22).intern(), decode('\u5863', 507, 51).intern(),
              decode('\0', 558, 14).intern(), decode('\u8add', 572, 51).intern(),
              decode('\0', 623, 20).intern(), decode('\0', 643, 51).intern(),
              decode('\ufdf5', 694, 35).intern(), decode('\ua814', 729, 51).intern(),
              decode('\ufdf5', 694, 35).intern(), decode('\u4b52', 780, 51).intern(),
              decode('\0', 831, 36).intern(), decode('\u4b52', 780, 51).intern(),
              decode('\u0f87', 867, 33).intern(), decode('\u4b52', 780, 51).intern(),
              decode('\0', 900, 42).intern(), decode('\0', 942, 51).intern(),
              decode('\ubdb5', 993, 11).intern(), decode('\u4418', 1004, 51).intern(), s1Block2,
              decode('\ub855', 15, 51).intern(), s1Block2, s4, s1Block2, s4, s1Block2,
              decode('\0', 1131, 51).intern(), s1Block2, s5, s2, decode('\ub855', 15, 51).intern(), s2,
              s4, s2, s4, s2, decode('\0', 1131, 51).intern(), s2, s5, s3,
              decode('\ub855', 15, 51).intern(), s3, s4, s3, s4, s3,
              decode('\0', 1131, 51).intern(), s3, s5, decode('\0', 1279, 22).intern(), s1,
              decode('\u8f1a', 1301, 18).intern(), s1, decode('\u74ef', 1319, 19).intern(), s1,
              decode('\0', 1338, 19).intern(), s1, decode('\u4dbf', 1357, 19).intern(), s1,
              decode('\0', 1376, 19).intern(), s1, decode('\0', 1395, 19).intern(), s1,
              decode('\0', 1414, 18).intern(), decode('\u0d24', 1432, 51).intern(),
              decode('\0', 1483, 25).intern(), s5, decode('\0', 1483, 25).intern(), s6,
              decode('\0', 1559, 26).intern(), s5, decode('\0', 1559, 26).intern(), s6,
              decode('\0', 1585, 27).intern(), s5, decode('\0', 1585, 27).intern(), s6,
              decode('\u7562', 1612, 27).intern(), s5, decode('\u7562', 1612, 27).intern(), s6,
              decode('\0', 1639, 27).intern(), s5, decode('\0', 1639, 27).intern(), s6,
              decode('\u17fc', 1666, 26).intern(), s5, decode('\u17fc', 1666, 26).intern(), s6,
              decode('\0', 1692, 26).intern(), s5, decode('\0', 1692, 26).intern(), s6,
              decode('\0', 1718, 26).intern(), s5, decode('\0', 1718, 26).intern(), s6,
              decode('\0', 1744, 26).intern(), s5, decode('\0', 1744, 26).intern(), s6,
              decode('\u0e94', 1770, 26).intern(), s5, decode('\u0e94', 1770, 26).intern(), s6,
              decode('\0', 1796, 26).intern(), s5, decode('\0', 1796, 26).intern(), s6,
              decode('\u6a70', 1822, 26).intern(), s5, decode('\u6a70', 1822, 26).intern(), s6,
              decode('\0', 1848, 26).intern(), s5, decode('\0', 1848, 26).intern(), s6,
              decode('\u73c9', 1874, 26).intern(), s5, decode('\u73c9', 1874, 26).intern(), s7,
              decode('\0', 1951, 27).intern(), s5, decode('\0', 1951, 27).intern(), s7,
              decode('\0', 1978, 28).intern(), s5, decode('\0', 1978, 28).intern(), s7,
              decode('\0', 2006, 28).intern(), s5, decode('\0', 2006, 28).intern(), s7,
              decode('\0', 2034, 28).intern(), s5, decode('\0', 2034, 28).intern(), s7,
              decode('\u79b4', 2062, 27).intern(), s5, decode('\u79b4', 2062, 27).intern(), s7,
              decode('\0', 2089, 27).intern(), s5, decode('\0', 2089, 27).intern(), s7,
              decode('\0', 2116, 27).intern(), s5, decode('\0', 2116, 27).intern(), s7,
              decode('\uc682', 2143, 27).intern(), s5, decode('\uc682', 2143, 27).intern(), s7,
              decode('\u143d', 2170, 27).intern(), s5, decode('\u143d', 2170, 27).intern(), s7,
              decode('\0', 2197, 27).intern(), s5, decode('\0', 2197, 27).intern(), s7,
              decode('\u234c', 2224, 27).intern(), s5, decode('\u234c', 2224, 27).intern(), s7,
              decode('\u2167', 2251, 27).intern(), s5, decode('\u2167', 2251, 27).intern(), s7,
              decode('\ub0aa', 2278, 30).intern(), s5, decode('\ub0aa', 2278, 30).intern(), s8,
              decode('\u8369', 2359, 31).intern(), s5, decode('\u8369', 2359, 31).intern(), s8,
              decode('\uffd8', 2390, 32).intern(), s5, decode('\uffd8', 2390, 32).intern(), s8,
              decode('\0', 2422, 32).intern(), s5, decode('\0', 2422, 32).intern(), s8,
              decode('\0', 2454, 32).intern(), s5, decode('\0', 2454, 32).intern(), s8,
              decode('\u1b0a', 2486, 31).intern(), s5, decode('\u1b0a', 2486, 31).intern(), s8,
              decode('\0', 2517, 31).intern(), s5, decode('\0', 2517, 31).intern(), s8,
              decode('\u74f0', 2548, 31).intern(), s5, decode('\u74f0', 2548, 31).intern(), s8,
              decode('\u1d9a', 2579, 31).intern(), s5, decode('\u1d9a', 2579, 31).intern(), s8,
              decode('\u26f8', 2610, 31).intern(), s5, decode('\u26f8', 2610, 31).intern(), s8,
              decode('\u347c', 2641, 31).intern(), s5, decode('\u347c', 2641, 31).intern(), s8,
              decode('\0', 2672, 31).intern(), s5, decode('\0', 2672, 31).intern(), s8,
              decode('\u86d2', 2703, 31).intern(), s5, decode('\u86d2', 2703, 31).intern(), s8,
              decode('\0', 2734, 31).intern(), s5, decode('\0', 2765, 32).intern(), s5,
              decode('\0', 2797, 33).intern(), s5, decode('\u6bd1', 2830, 12).intern(),
              decode('\u053f', 2842, 51).intern(), decode('\0', 2893, 12).intern(),
              decode('\u470f', 2905, 51).intern(), decode('\u673d', 2956, 18).intern(),
              decode('\0', 2974, 51).intern(), decode('\u6c2b', 3025, 22).intern(),
              decode('\u465b', 3047, 51).intern(), decode('\0', 3098, 16).intern(),
              decode('\ucefa', 3114, 51).intern(), decode('\0', 3098, 16).intern(),
              decode('\u2f89', 3165, 51).intern(), decode('\0', 3216, 15).intern(),
              decode('\0', 3231, 51).intern(), decode('\0', 3216, 15).intern(),
              decode('\u2e40', 3282, 51).intern(), decode('\0', 3333, 19).intern(),
              decode('\0', 3352, 51).intern(), decode('\ua601', 3403, 19).intern(),
              decode('\0', 3352, 51).intern(), decode('\ua601', 3403, 19).intern(),
              decode('\0', 3422, 51).intern(), decode('\0', 3473, 20).intern(),
              decode('\0', 3493, 51).intern(), decode('\u9c5c', 3544, 16).intern(),
              decode('\0', 3560, 51).intern(), decode('\0', 3611, 6).intern(),
              decode('\u4b52', 780, 51).intern(), decode('\0', 3611, 6).intern(),
              decode('\0', 3617, 51).intern()};
      DnsRules.DnsBuilder rules = new DnsRules.DnsBuilder();
      int i = 0;
      // Walks pairs two at a time, passing element i as the first argument and i + 1 as the
      // second. The array must have even length, or pairs[i + 1] throws
      // ArrayIndexOutOfBoundsException on the last step.
      while (i < pairs.length) {
        // TRUST_STORE_STATE is not written inside the loop, so every pass stores the same value in
        // TRUST_STORE_INDEX.
        int tempIdx = (TRUST_STORE_STATE + 119) % 128;
        TRUST_STORE_INDEX = tempIdx;
        rules.add(pairs[i], pairs[i + 1]);
        i += 2;
      }
      // Specs and rules are set only on this path; the bundled-certificate path returns without
      // them.
      builder.withSpecs(java.util.Collections.singletonList(NativeAdViewHolder.DEFAULT));
      builder.withRules(rules.build());
      // Updates TRUST_STORE_STATE from the index the loop left behind. An odd sum returns the
      // configured builder at once.
      int finalIdx = TRUST_STORE_INDEX + 33;
      TRUST_STORE_STATE = finalIdx % 128;
      if (finalIdx % 2 != 0) {
        return builder;
      }
      try {
        Object[] finalObj;
        finalObj = null;
        int finalStatus = finalObj.length;
        return builder;
      } catch (Throwable finalEx) {
        throw finalEx;
      }
    }
    // Reached only when useSystemTrust is false. Trust here comes solely from the certificates
    // bundled in the resource table, not from the platform store.
    SSLSocketFactory factory;
    X509TrustManager manager;
    try {
      InputStream inputStream = openCertificates();
      manager = buildTrustManager(inputStream);
      // The protocol name is a three-char decoded slice at offset 3668. SSLContext.getInstance
      // throws NoSuchAlgorithmException if the platform lacks that protocol, and the catch below
      // wraps it.
      SSLContext context = SSLContext.getInstance(decode('y', 3668, 3).intern());
      TrustManager[] trustManagers = new TrustManager[]{manager};
      // Null key managers mean no client certificate is offered. A null SecureRandom lets the
      // context use its default source.
      context.init(null, trustManagers, null);
      factory = context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new RuntimeException(e);
    }
    // Returns whatever withSocketFactory returns rather than the incoming builder reference.
    ClientSetup.Builder updated = builder.withSocketFactory(factory, manager);
    return updated;
  }

  /**
   * Builds one stream of certificate text by appending decoded slices in a fixed order. The order
   * and the repeats are part of the data, so reordering the appends changes what buildTrustManager
   * parses.
   */
  private static InputStream openCertificates() {
    String certPart0 = decode('\u6795', 10096, 2688).intern();
    String certPart1 = decode('\0', 37964, 1208).intern();
    String certPart2 = decode('\ue89e', 41292, 2749).intern();
    String certPart3 = decode('\0', 44041, 2796).intern();
    String certPart4 = decode('\0', 46837, 2878).intern();
    TextBuffer buffer = new TextBuffer();
    String certPart5 = decode('\0', 3710, 1632).intern();
    String certPart6 = decode('\u9bcd', 5342, 2466).intern();
    String certPart7 = decode('\0', 7808, 2288).intern();
    String certPart8 = decode('\u5c97', 12784, 2286).intern();
    String certPart9 = decode('\0', 15070, 2120).intern();
    String certPart10 = decode('\0', 17190, 2264).intern();
    String certPart11 = decode('\0', 19454, 2314).intern();
    String certPart12 = decode('\ubb49', 21768, 2220).intern();
    String certPart13 = decode('\0', 23988, 2178).intern();
    String certPart14 = decode('\u539a', 26166, 2168).intern();
    // Same call as certPart14, so interning gives both locals the same String instance.
    String certPart15 = decode('\u539a', 26166, 2168).intern();
    String certPart16 = decode('\u1ac1', 28334, 2244).intern();
    String certPart17 = decode('\0', 30578, 2606).intern();
    String certPart18 = decode('\0', 33184, 1448).intern();
    String certPart19 = decode('\u67f9', 34632, 750).intern();
    String certPart20 = decode('\u8d53', 35382, 668).intern();
    String certPart21 = decode('\0', 36050, 1914).intern();

    // Parts 22 to 25 and parts 26 to 29 repeat the calls for parts 18 to 21 exactly, so each group
    // decodes to equal text.
    String certPart22 = decode('\0', 33184, 1448).intern();
    String certPart23 = decode('\u67f9', 34632, 750).intern();
    String certPart24 = decode('\u8d53', 35382, 668).intern();
    String certPart25 = decode('\0', 36050, 1914).intern();

    String certPart26 = decode('\0', 33184, 1448).intern();
    String certPart27 = decode('\u67f9', 34632, 750).intern();
    String certPart28 = decode('\u8d53', 35382, 668).intern();
    String certPart29 = decode('\0', 36050, 1914).intern();

    String certPart30 = decode('\0', 39172, 2120).intern();
    String certPart31 = decode('\0', 49715, 2256).intern();
    String certPart32 = decode('\0', 51971, 2256).intern();
    String certPart33 = decode('\0', 54227, 2116).intern();
    String certPart34 = decode('\0', 56343, 2120).intern();
    String certPart35 = decode('\u0d9a', 58463, 2622).intern();
    String certPart36 = decode('\0', 61085, 2916).intern();
    String certPart37 = decode('\0', 64001, 2626).intern();
    String certPart38 = decode('\u4e9a', 66627, 2738).intern();
    String certPart39 = decode('\u27c1', 69365, 2094).intern();
    String certPart40 = decode('\u27c1', 69365, 2094).intern();
    String certPart41 = decode('\ub30b', 71459, 2264).intern();
    String certPart42 = decode('\0', 73723, 1724).intern();
    String certPart43 = decode('\0', 75447, 2280).intern();
    String certPart44 = decode('\0', 23988, 2178).intern();
    String certPart45 = decode('\u925d', 77727, 1372).intern();
    // Each append returns the buffer, so the chain accumulates the parts in the written order.
    // toInputStream then hands the whole text over as the stream that configureTrust passes to
    // buildTrustManager.
    InputStream result = buffer.append(certPart5).append(certPart6).append(certPart7).append(certPart0)
            .append(certPart0).append(certPart0).append(certPart0).append(certPart0).append(certPart0).append(certPart8)
            .append(certPart9).append(certPart10).append(certPart11).append(certPart12).append(certPart13)
            .append(certPart14).append(certPart15).append(certPart16).append(certPart17).append(certPart18)
            .append(certPart19).append(certPart20).append(certPart21).append(certPart1).append(certPart22)
            .append(certPart23).append(certPart24).append(certPart25).append(certPart1).append(certPart26)
            .append(certPart27).append(certPart28).append(certPart29).append(certPart1).append(certPart0)
            .append(certPart0).append(certPart0).append(certPart0).append(certPart0).append(certPart0).append(certPart0)
            .append(certPart30).append(certPart1).append(certPart2).append(certPart1).append(certPart2)
            .append(certPart1).append(certPart2).append(certPart1).append(certPart2).append(certPart1)
            .append(certPart2).append(certPart1).append(certPart2).append(certPart1).append(certPart2)
            .append(certPart1).append(certPart2).append(certPart1).append(certPart2).append(certPart1)
            .append(certPart2).append(certPart1).append(certPart2).append(certPart1).append(certPart2)
            .append(certPart1).append(certPart2).append(certPart1).append(certPart3).append(certPart1)
            .append(certPart3).append(certPart1).append(certPart3).append(certPart1).append(certPart3)
            .append(certPart1).append(certPart3).append(certPart1).append(certPart3).append(certPart1)
            .append(certPart3).append(certPart1).append(certPart3).append(certPart1).append(certPart3)
            .append(certPart1).append(certPart3).append(certPart1).append(certPart3).append(certPart1)
            .append(certPart3).append(certPart1).append(certPart3).append(certPart1).append(certPart4)
            .append(certPart1).append(certPart4).append(certPart1).append(certPart4).append(certPart1)
            .append(certPart4).append(certPart1).append(certPart4).append(certPart1).append(certPart4)
            .append(certPart1).append(certPart4).append(certPart1).append(certPart4).append(certPart1)
            .append(certPart4).append(certPart1).append(certPart4).append(certPart1).append(certPart4)
            .append(certPart1).append(certPart4).append(certPart1).append(certPart4).append(certPart1)
            .append(certPart1).append(certPart1).append(certPart31).append(certPart32).append(certPart33)
            .append(certPart34).append(certPart35).append(certPart36).append(certPart37).append(certPart38)
            .append(certPart39).append(certPart40).append(certPart41).append(certPart42).append(certPart43)
            .append(certPart44).append(certPart45).toInputStream();
    int tail = (TRUST_STORE_STATE + 113) % 128;
    TRUST_STORE_INDEX = tail;
    if ((tail % 2 != 0)) {
      try {
        int modulate = 79 / 0;
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    return result;
  }

  /**
   * Parses every certificate in the stream and stores each in a fresh in-memory KeyStore as a
   * trusted entry. It then derives the single X509TrustManager that trusts those certificates.
   */
  private static X509TrustManager buildTrustManager(InputStream pemStream) throws GeneralSecurityException {
    final String certType = decode('\u7883', 79099, 5).intern();
    CertificateFactory certificateFactory = CertificateFactory.getInstance(certType);
    // generateCertificates reads to the end of the stream, so one stream can hold several
    // concatenated certificates. Malformed input raises CertificateException, which is a
    // GeneralSecurityException and propagates to configureTrust.
    Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(pemStream);
    // An empty result raises IllegalArgumentException. It is unchecked, so it passes through
    // configureTrust's catch without being wrapped.
    if (certificates.isEmpty()) {
      throw new IllegalArgumentException(decode('\0', 79104, 46).intern());
    }
    // The same char array is used to load the empty key store and to initialise the key manager
    // factory below.
    final String keystorePass = decode('\0', 79150, 8).intern();
    char[] passwordChars = keystorePass.toCharArray();
    KeyStore keyStore = loadKeyStore(passwordChars);
    Iterator<? extends Certificate> certIterator = certificates.iterator();
    TRUST_STORE_INDEX = (TRUST_STORE_STATE + 31) % 128;
    int certIndex = 0;
    while (certIterator.hasNext()) {
      Certificate certificate = certIterator.next();
      // Aliases are the running index as text: "0", "1", "2" and so on. Duplicate certificates
      // therefore still get separate entries, and no alias collides.
      keyStore.setCertificateEntry(Integer.toString(certIndex), certificate);
      TRUST_STORE_STATE = (TRUST_STORE_INDEX + 37) % 128;
      certIndex++;
    }
    final String factoryAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
    KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(factoryAlgorithm);
    // Initialised from the same store and password. A failure here is a GeneralSecurityException
    // and aborts the setup just as a failure in the trust steps does.
    keyManagerFactory.init(keyStore, passwordChars);
    final String trustAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(trustAlgorithm);
    // Because the factory is initialised from the populated store, the resulting manager trusts
    // only the certificates added above, not the platform defaults.
    trustManagerFactory.init(keyStore);
    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
    // Only a result of exactly one manager that is an X509TrustManager is accepted. Zero managers,
    // several managers or another type fall through to the exception.
    if (trustManagers.length == 1) {
      TRUST_STORE_INDEX = (TRUST_STORE_STATE + 15) % 128;
      if (trustManagers[0] instanceof X509TrustManager) {
        X509TrustManager selected = (X509TrustManager) trustManagers[0];
        return selected;
      }
    }
    // The message is a decoded prefix followed by Arrays.toString of the managers, for example
    // "[]" for an empty array.
    final String messagePrefix = decode('\0', 79158, 34).intern();
    StringBuilder builder = new StringBuilder();
    builder.append(messagePrefix);
    builder.append(Arrays.toString(trustManagers));
    throw new IllegalStateException(builder.toString());
  }

  /**
   * Creates a key store of the platform default type. Loading it with a null stream initialises it
   * empty, and a store must be loaded before setCertificateEntry can be used.
   */
  private static KeyStore loadKeyStore(char[] password) throws GeneralSecurityException {
    final String defaultType = KeyStore.getDefaultType();
    TRUST_STORE_STATE = (TRUST_STORE_INDEX + 39) % 128;
    try {
      KeyStore ks = KeyStore.getInstance(defaultType);
      KeyStore blank = ks;
      blank.load(null, password);
      int parity = TRUST_STORE_STATE + 31;
      TRUST_STORE_INDEX = parity % 128;
      if (parity % 2 != 0) {
        try {
          Object obj = null;
          int hash = obj.hashCode();
        } catch (Throwable thrown) {
          throw thrown;
        }
      }
      return blank;
    } catch (IOException e) {
      // KeyStore.load declares IOException even for a null stream. It is turned into an
      // AssertionError, an Error that the catch in configureTrust does not intercept.
      throw new AssertionError(e);
    }
  }

  // Decodes a slice of the resource table, XOR-ing each char with a position-dependent mask and the given key.
  private static String decode(char arg, int len, int count) {
    // The counters are updated before and after the loop, but the decoded text depends on neither
    // of them.
    TRUST_STORE_INDEX = (TRUST_STORE_STATE + 103) % 128;
    final char[] out = new char[count];
    for (int i = 0; !(i >= count); i++) {
      // The parameter named len serves as the start offset, so encoded[len] through encoded[len +
      // count - 1] are read. The last slice used, offset 79158 with 34 chars, ends exactly at the
      // table size of 79192; anything past it throws ArrayIndexOutOfBoundsException.
      char obf = encoded[len + i];
      char key = arg;
      // The long product may overflow and wrap. Only its low 16 bits survive the cast to char
      // below, so even a wrapped value gives a defined mask.
      long dynamicMask = (long) i * LEGACY_XOR_KEY;
      char combined = (char) (obf ^ dynamicMask ^ key);
      out[i] = combined;
    }
    String result = new String(out);
    TRUST_STORE_STATE = (TRUST_STORE_INDEX + 87) % 128;
    return result;
  }

  /**
   * Filled once by the static initializer before any method can run, then read by decode on every
   * call.
   */
  private static char[] encoded;

  static {
    try {
      // 79192 chars at two bytes each gives 158384 bytes, the exact amount read from the resource.
      int sampleCount = 79192;
      int byteLength = sampleCount * 2;
      ReadableByteChannel channel = Channels.newChannel(SslTrustSetup.class.getResourceAsStream("/rc/a-"));
      ByteBuffer buffer = ByteBuffer.allocate(byteLength);
      // A channel read may return fewer bytes than requested, so reading repeats until the buffer
      // is full.
      while (buffer.hasRemaining()) {
        channel.read(buffer);
      }
      channel.close();
      // rewind resets the position to 0 so the char view starts at the first byte. ByteBuffer's
      // default big-endian order forms each char with its high byte first.
      buffer.rewind();
      CharBuffer asChars = buffer.asCharBuffer();
      char[] enc = new char[sampleCount];
      asChars.get(enc);
      encoded = enc;
    } catch (Throwable thrown) {
      // Any failure is rethrown as it is. Because it leaves a static initializer, the JVM reports
      // it as ExceptionInInitializerError unless it is already an Error, and later uses of the
      // class fail with NoClassDefFoundError.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable leaves with no check or
    // wrapping. The RuntimeException return type lets callers write throw sneakyThrow(x), although
    // no value is ever actually returned.
    throw (T) thrown;
  }

}
