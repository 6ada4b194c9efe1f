package o;

/**
 * Turns one string into another (BoletoLineFormatter formats a barcode into its typed line).
 * The static transform is the string-hiding helper that StringDecoder.decode calls; it hands its
 * input back as it came.
 */
public interface StringTransformer {
    String transform(String value);

    static String transform(String str, int shift, char key) {
        return str;
    }
}
