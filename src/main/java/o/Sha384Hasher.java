/*
 * Computes SHA-384 digests using the eight 64-bit state words h1 to h8 inherited from
 * ExceptionParser. doFinal finishes the message, writes the first six words as 48 bytes and
 * resets, so the same instance can hash the next message.
 */
package o;

public class Sha384Hasher extends ExceptionParser {
    public Sha384Hasher() {
    }

    public Sha384Hasher(Sha384Hasher sha384Hasher) {
        super(sha384Hasher);
    }

    @Override
    public int getDigestSize() {
        return 48;
    }

    @Override
    public int doFinal(byte[] out, int offset) {
        finish();
        // Each word takes 8 bytes, so out needs 48 bytes starting at offset; h7 and h8 are left
        // out of the output.
        ByteArrayWriter.writeLong(this.h1, out, offset);
        ByteArrayWriter.writeLong(this.h2, out, offset + 8);
        ByteArrayWriter.writeLong(this.h3, out, offset + 16);
        ByteArrayWriter.writeLong(this.h4, out, offset + 24);
        ByteArrayWriter.writeLong(this.h5, out, offset + 32);
        ByteArrayWriter.writeLong(this.h6, out, offset + 40);
        reset();
        return 48;
    }

    @Override
    public void restoreFrom(CredentialPickerConfig digest) {
        // digest must be a Sha384Hasher, or the cast throws ClassCastException.
        super.copyStateFrom((Sha384Hasher) digest);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-384";
    }

    // Resets the state to the SHA-384 initial hash values
    @Override
    public void reset() {
        super.reset();
        this.h1 = -3766243637369397544L;
        this.h2 = 7105036623409894663L;
        this.h3 = -7973340178411365097L;
        this.h4 = 1526699215303891257L;
        this.h5 = 7436329637833083697L;
        this.h6 = -8163818279084223215L;
        this.h7 = -2662702644619276377L;
        this.h8 = 5167115440072839076L;
    }

    @Override
    public CredentialPickerConfig copy() {
        return new Sha384Hasher(this);
    }
}
