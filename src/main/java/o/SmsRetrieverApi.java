/*
 * Serializes records to an output stream through a ProxyApi wrapper. The constructor writes a
 * fixed header, and each write method then emits a one-byte tag followed by the record's fields.
 * writeCodes uses tag 16, and writePermissionState uses tag 17, but only when the value's
 * CardSelected() is true. IOExceptions in the write methods are rethrown unchecked as
 * RuntimeException.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class SmsRetrieverApi implements SmsRetriever, SmsCodeRetriever {
    public static final char VERSION = '\u1007';
    protected final ProxyApi out;

    public SmsRetrieverApi(OutputStream outputStream) throws IOException {
        this.out = new ProxyApi(outputStream);
        // The header goes first so that every record follows it: byte 1, the char 49344, then
        // VERSION.
        writeHeader();
    }

    private void writeHeader() throws IOException {
        this.out.writeByte(1);
        this.out.writeChar(49344);
        this.out.writeChar(VERSION);
    }

    @Override // o.SmsRetriever
    public void writeCodes(AuthApiStatusCodes dataWrapper) {
        try {
            this.out.writeByte(16);
            this.out.writeUTF(dataWrapper.GradientCard0());
            // Field order is fixed: a string, then two longs; a reader must consume them in this
            // order.
            this.out.writeLong(dataWrapper.CardSelected());
            this.out.writeLong(dataWrapper.Data());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // o.SmsCodeRetriever
    public void writePermissionState(SmsCodeAutofillClient$PermissionState dataWrapper) {
        // Values whose CardSelected() is false produce no output at all.
        if (dataWrapper.CardSelected()) {
            try {
                this.out.writeByte(17);
                this.out.writeLong(dataWrapper.GradientCard0());
                this.out.writeUTF(dataWrapper.GradientCard1());
                this.out.GradientDnsDTO(dataWrapper.GradientDnsDTO());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
