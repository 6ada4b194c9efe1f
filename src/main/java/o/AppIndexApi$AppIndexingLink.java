/*
 * Turns a parsed public-key structure into a key-parameter object by looking up the structure's
 * algorithm identifier in a static table of decoders and handing the structure to the matching
 * decoder. The table is filled once in the static initializer and only read afterwards. Three
 * decoders are registered under two identifiers each. Each decoder is a nested subclass of the
 * abstract KeyDecoder and reads the raw key data, the parsed public key or the algorithm
 * parameters, depending on the key format. An identifier missing from the table raises an
 * IOException that names it.
 */
package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class AppIndexApi$AppIndexingLink {
    /**
     * A HashMap keyed by algorithm identifier, so lookup depends on the identifiers' equals and
     * hashCode.
     */
    private static Map DECODERS = new HashMap();

    // Maps a public key's algorithm identifier to the decoder that builds its key parameters.
    static {
        DECODERS.put(AlgorithmIds.PARAMETERIZED_KEY, new ParameterizedKeyDecoder());
        DECODERS.put(AlgorithmIds.PARAMETERIZED_KEY_ALT, new ParameterizedKeyDecoder());
        DECODERS.put(AlgorithmIds.PARAMETER_SET_KEY, new ParameterSetKeyDecoder());
        DECODERS.put(AlgorithmIds.RAW_KEY, new RawKeyDecoder());
        DECODERS.put(AlgorithmIds.TRACKER_KEY, new TrackerKeyDecoder());
        DECODERS.put(AlgorithmIds.PRODUCT_KEY, new ProductKeyDecoder());
        DECODERS.put(CustomEventNativeListener.TRACKER_KEY, new TrackerKeyDecoder());
        DECODERS.put(CustomEventNativeListener.PRODUCT_KEY, new ProductKeyDecoder());
        DECODERS.put(ExtraAlgorithmIds.RSA_KEY, new RsaDecoder());
    }

    public static AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo) throws IOException {
        // Single-argument form that passes null as the extra argument, which none of the decoders
        // here read.
        return AppIndexApi$AppIndexingLink.decode(publicKeyInfo, null);
    }

    public static AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
        AlgorithmIdentifier algorithmIdentifier = publicKeyInfo.getAlgorithmIdentifier();
        KeyDecoder keyDecoder = (KeyDecoder)DECODERS.get(algorithmIdentifier.getAlgorithm());
        if (keyDecoder == null) {
            String string = String.valueOf(algorithmIdentifier.getAlgorithm());
            throw new IOException("algorithm identifier in public key not recognised: " + string);
        }
        return keyDecoder.decode(publicKeyInfo, object);
    }

    static class RsaDecoder
    extends KeyDecoder {
        private RsaDecoder() {
        }

        @Override
        AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
            // The key data must be an octet string; its raw bytes decide which parser runs.
            byte[] byArray = OctetString.getInstance(publicKeyInfo.getKeyData()).getOctets();
            // A leading int of 1 selects the prefixed key format.
            if (ByteReader.readInt(byArray, 0) == 1) {
                // Drops the four bytes that hold the leading int before parsing.
                return PrefixedKeyParser.parse(ByteArrays.copyOfRange(byArray, 4, byArray.length));
            }
            // Otherwise a 64-byte blob loses its first four bytes, so the plain parser sees 60
            // bytes; a blob of any other length is parsed whole.
            return PlainKeyParser.parse(byArray.length == 64
                    ? ByteArrays.copyOfRange(byArray, 4, byArray.length) : byArray);
        }
    }

    static class RawKeyDecoder
    extends KeyDecoder {
        private RawKeyDecoder() {
        }

        @Override
        AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
            // The wrapper clones the parsed key's octets, so later changes to that array don't
            // reach the result.
            return new AppIndexApi(publicKeyInfo.parsePublicKey().getOctets());
        }
    }

    static class ParameterizedKeyDecoder
    extends KeyDecoder {
        private ParameterizedKeyDecoder() {
        }

        @Override
        AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
            // Combines parameters derived from the algorithm identifier with the value of the
            // parsed public key.
            return new ParameterizedPublicKey(KeyUtils.parametersOf(publicKeyInfo.getAlgorithmIdentifier()), publicKeyInfo.parsePublicKey().getValue());
        }
    }

    static class ParameterSetKeyDecoder
    extends KeyDecoder {
        private ParameterSetKeyDecoder() {
        }

        @Override
        AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
            // The parameter set comes from the algorithm identifier's parameters, not from the key
            // bytes.
            return new Thing$Builder(publicKeyInfo.parsePublicKey().getOctets(), KeyUtils.parameterSetOf(ParameterValue.getInstance(publicKeyInfo.getAlgorithmIdentifier().getParameters())));
        }
    }

    /**
     * The private constructor keeps subclasses to the decoders nested here; decode receives the
     * whole key structure plus an extra argument.
     */
    abstract static class KeyDecoder {
        private KeyDecoder() {
        }

        abstract AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException;
    }

    static class TrackerKeyDecoder
    extends KeyDecoder {
        private TrackerKeyDecoder() {
        }

        @Override
        AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
            // The algorithm parameters decide the format: a config selects the explicit form, and
            // no config selects the compact form below.
            TrackerConfig trackerConfig = TrackerConfig.getInstance(publicKeyInfo.getAlgorithmIdentifier().getParameters());
            WorkAccountApi.Builder builder;
            if (trackerConfig != null) {
                KeystoreKey keystoreKey = trackerConfig.getKeyDescriptor().getKey();
                // In the explicit form, the key data is read as a pair whose two values are set on
                // the builder separately.
                ValuePair valuePair = ValuePair.getInstance(publicKeyInfo.getKeyData());
                builder = new WorkAccountApi.Builder(new TrackerParameters(trackerConfig.getParameters(),
                        KeyUtils.identifierOf(keystoreKey))).withFirst(valuePair.getFirst())
                        .withSecond(valuePair.getSecond());
            } else {
                byte[] byArray = OctetString.getInstance(publicKeyInfo.getKeyData()).getOctets();
                // In the compact form, the leading int of the octets picks the parameters, and the
                // full octets, including that int, go to the builder as the encoding.
                builder = new WorkAccountApi.Builder(TrackerParameters.fromCode(ByteReader.readInt(byArray, 0))).withEncoded(byArray);
            }
            return builder.build();
        }
    }

    static class ProductKeyDecoder
    extends KeyDecoder {
        private ProductKeyDecoder() {
        }

        @Override
        AsymmetricKeyParameter decode(PublicKeyInfo publicKeyInfo, Object object) throws IOException {
            // This decoder makes the same two-way choice as the tracker decoder.
            Product product = Product.getInstance(publicKeyInfo.getAlgorithmIdentifier().getParameters());
            UserRecoverableAuthException.Builder builder;
            if (product != null) {
                KeystoreKey keystoreKey = product.getKeyDescriptor().getKey();
                ValuePair valuePair = ValuePair.getInstance(publicKeyInfo.getKeyData());
                // The explicit parameters carry two values from the product plus the key
                // identifier, and the key data again supplies a pair of values.
                builder = new UserRecoverableAuthException.Builder(new ProductParameters(product.getFirstValue(),
                        product.getSecondValue(), KeyUtils.identifierOf(keystoreKey)))
                        .withFirst(valuePair.getFirst()).withSecond(valuePair.getSecond());
            } else {
                byte[] byArray = OctetString.getInstance(publicKeyInfo.getKeyData()).getOctets();
                // In the compact form, the leading int selects the parameters and the whole octet
                // array is kept as the encoding.
                builder = new UserRecoverableAuthException.Builder(ProductParameters.fromCode(ByteReader.readInt(byArray, 0))).withEncoded(byArray);
            }
            return builder.build();
        }
    }
}
