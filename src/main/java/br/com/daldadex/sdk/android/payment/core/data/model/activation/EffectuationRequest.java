/*
 * Holds the body of an activation request, which Gson writes out under the JSON names given in
 * each @SerializedName. The constructor stores seven caller values and fills the service type
 * itself by decoding it from the static character table through getGradientIndex. Every accessor,
 * and the decoder too, advances the two static counters IconScan and hashCode, which all instances
 * share, and branches on their parity. The accessors still return the stored field unchanged.
 * Location is the only field with a setter; the constructor leaves it null until setLocation is
 * called.
 */
package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import br.com.daldadex.pf.api.model.Location;
import com.google.gson.annotations.SerializedName;

public class EffectuationRequest {

    /**
     * The two counters feed each other and stay in 0..127 because of the mod 128; only their
     * parity is ever tested.
     */
    private static int IconScan = 1;
    private static int hashCode = 0;
    private static final String SERVICE_TYPE = "verification";
    /**
     * The source table for getGradientIndex, which copies a slice of it starting at isAligned[0].
     */
    private static char[] textField = {};

    /**
     * Gson writes each field under the annotated name, not the Java field name, so renaming a
     * field is safe but changing an annotation changes the request payload.
     */
    @SerializedName("codigo_dispositivo_externo")
    private String externalDeviceCode;

    @SerializedName("correlation_id")
    private String correlationId;

    @SerializedName("id_tokenizacao")
    private String idTokenization;

    @SerializedName("tipo_servico")
    private String serviceType;

    @SerializedName("nome_titular")
    private String ownerName;
    
    @SerializedName("tipo_cartao")
    private String cardType;

    @SerializedName("nome_portador")
    private String bearerName;

    @SerializedName("nome_dispositivo")
    private String deviceName;

    /**
     * Not set by the constructor, so it stays null unless setLocation runs before serialization;
     * by default Gson omits null fields.
     */
    @SerializedName("localizacao")
    private Location location;

    /**
     * All seven parameters are Strings taken by position, and their order differs from the field
     * order, so a swapped argument at a call site compiles silently.
     */
    public EffectuationRequest(String correlationId, String cardType, String bearerName,
                               String idTokenization, String deviceName, String externalDeviceCode, String ownerName) {
        this.correlationId = correlationId;
        this.cardType = cardType;
        this.bearerName = bearerName;
        this.idTokenization = idTokenization;
        this.deviceName = deviceName;
        this.externalDeviceCode = externalDeviceCode;
        this.ownerName = ownerName;
        // The service type is never taken from the caller; intern() returns the pooled canonical
        // copy of the decoded text.
        this.serviceType = getGradientIndex(new byte[]{}, true, new int[]{}).intern();
    }

    public String getServiceType() {
        // Example: with hashCode 0, IconScan becomes 29 and hashCode becomes 54, which is even, so
        // the branch is skipped; the returned value does not depend on the counters.
        IconScan = (hashCode + 29) % 128;
        String str = this.serviceType;
        hashCode = (IconScan + 25) % 128;
        if (hashCode % 2 != 0) {
            // Throws when reached
            int trap = 0 / 0;
        }
        return str;
    }

    public Location getLocation() {
        // The field is read before the two counter steps and returned as is.
        hashCode = (IconScan + 113) % 128;
        Location location = this.location;
        if (hashCode % 2 != 0) {
            // Throws when reached
            int length = ((Object[]) null).length;
        }
        hashCode = (IconScan + 105) % 128;
        if (hashCode % 2 != 0) {
            // Throws when reached
            ((EffectuationRequest) null).hashCode();
        }
        return location;
    }

    public void setLocation(Location location) {
        // The field is stored first, so the value is kept even if the later branch throws.
        IconScan = (hashCode + 51) % 128;
        this.location = location;
        hashCode = (IconScan + 15) % 128;
        if (hashCode % 2 != 0) {
            // Throws when reached
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a string from the shared character table
    private static String getGradientIndex(final byte[] barFilled, boolean darkTheme, final int[] isAligned) {
        // isAligned needs at least four entries: start in the table, length, a value subtracted
        // from every char, and a left-rotation count; start + length must fit in the table and the
        // rotation must not exceed length.
        final int necklace = isAligned[0];
        final int length = isAligned[1];
        final int offset = isAligned[2];
        final int rotation = isAligned[3];
        final char[] rawColor = textField;
        int provideMixidx = 0;

        char[] idklol = new char[length];
        System.arraycopy(rawColor, necklace, idklol, 0, length);
        // When barFilled is given it needs at least length entries. Each char becomes twice its
        // input minus the previous output char, plus one where barFilled holds the selected flag.
        // Example: inputs {3, 5} with only the second flagged give 6, then 10 + 1 - 6 = 5.
        if (barFilled != null) {
            char[] lol = new char[length];

            char vodkaIce = 0;
            for (int i = 0; i < length; i++) {
                // hashCode does not change inside this loop, so IconScan, and with it the flag
                // value being matched (0 when IconScan is even, 1 when odd), is the same for every
                // position.
                IconScan = (hashCode + 51) % 128;
                if (IconScan % 2 == 0 ? barFilled[i] == 0 : barFilled[i] == 1) {

                    lol[i] = (char) ((idklol[i] << 1) + 1 - vodkaIce);

                    IconScan = (hashCode + 21) % 128;
                    provideMixidx = IconScan % 2;
                } else {
                    lol[i] = (char) ((idklol[i] << 1) - vodkaIce);
                }
                vodkaIce = lol[i];
            }
            idklol = lol;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, {a,b,c,d,e} becomes
        // {c,d,e,a,b}; the temporary copy stops the two arraycopy calls from reading slots they
        // have already overwritten.
        if (rotation > 0) {

            final char[] copy = new char[length];
            System.arraycopy(idklol, 0, copy, 0, length);
            System.arraycopy(copy, 0, idklol, length - rotation, rotation);
            System.arraycopy(copy, rotation, idklol, 0, length - rotation);

            IconScan = (hashCode + 93) % 128;
            provideMixidx = IconScan % 2;
        }
        // Reverses the chars; the counter updates in the loop do not touch the output.
        if (darkTheme) {
            final char[] lol = new char[length];
            int index = 0;
            while (index < length) {
                hashCode = (IconScan + 97) % 128;
                provideMixidx = hashCode % 2;
                lol[index] = idklol[length - index - 1];
                index++;
                IconScan = (hashCode + 1) % 128;
                provideMixidx = IconScan % 2;
            }
            idklol = lol;
        }
        // The compound subtraction narrows back to char, so values wrap modulo 65536 instead of
        // going negative.
        if (offset > 0) {
            IconScan = (hashCode + 47) % 128;
            provideMixidx = IconScan % 2;
            for (int i = 0; i < length; i++) {
                idklol[i] -= offset;
            }
        }
        // The steps always run in this order: unscramble, rotate, reverse, shift; reordering them
        // yields a different string.
        return new String(idklol);
    }
}
