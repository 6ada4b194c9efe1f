package o;

public class end extends AppIndexApi$ActionResult {
    private final byte[] data;

    /**
     * Stores a byte array and always passes true, with str, to the superclass.
     */
    public end(byte[] data, String str) {
        super(true, str);
        this.data = getProfilePictureUri.copyOf(data);
    }

    public byte[] getData() {
        return getProfilePictureUri.copyOf(this.data);
    }
}
