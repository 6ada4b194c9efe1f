package o;

/**
 * Sizes of ASN.1 length octets.
 */
final class LengthEncoding {

    private LengthEncoding() {
    }

    /**
     * How many octets encode the given content length: one in short form (under 128), else one
     * plus the octets of the length itself.
     */
    static int bodyLength(int length) {
        int count = 1;
        if (length > 127) {
            int size = 1;
            int value = length;
            while ((value >>>= 8) != 0) {
                size++;
            }
            count += size;
        }
        return count;
    }
}
