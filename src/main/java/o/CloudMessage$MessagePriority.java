/*
 * Serializes values of several types through one Externalizable wrapper that holds a one-byte type
 * tag and the value. On write, the tag goes first and the value's own writer follows. On read, the
 * tag picks the matching reader, and readResolve hands back the value, so callers get that value
 * and not the wrapper. The static helpers let other code write and read tagged values on bare data
 * streams without the wrapper.
 */
package o;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

final class CloudMessage$MessagePriority implements Externalizable {
    /**
     * A fixed id means the serialization runtime does not compute one from the class shape.
     */
    private static final long serialVersionUID = -7683839454370182990L;
    /**
     * Type tag; it decides which writer and reader handle the value.
     */
    private byte GradientCard1;
    private Object GradientCard0;

    /**
     * Externalizable deserialization needs this public no-argument constructor; readExternal then
     * fills both fields.
     */
    public CloudMessage$MessagePriority() {
    }

    /**
     * Used before writing: b must be a tag that CardSelected knows, and o must be an instance of
     * the type that tag names.
     */
    CloudMessage$MessagePriority(byte b, Object o) {
        this.GradientCard1 = b;
        this.GradientCard0 = o;
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        CloudMessage$MessagePriority.CardSelected(this.GradientCard1, this.GradientCard0, objectOutput);
    }

    // Writes the type tag, then the value in its own serialized form.
    static void CardSelected(byte b, Object object, DataOutput dataOutput) throws IOException {
        dataOutput.writeByte(b);
        // Each case casts to the type paired with its tag, so a mismatched object fails with
        // ClassCastException after the tag byte is already written.
        switch (b) {
            case 1:
                ((ClearcutLogger$zzb) object).GradientCard1(dataOutput);
                return;
            case 2:
                ((ClearcutLogger$zza) object).CardSelected(dataOutput);
                return;
            case 3:
                ((ClearcutLogger$zzc) object).GradientCard1(dataOutput);
                return;
            case 4:
                ((getPriority) object).Data(dataOutput);
                return;
            case 5:
                ((getMessageId) object).GradientCard1(dataOutput);
                return;
            case 6:
                ((onNotificationOpen) object).GradientDnsDTO(dataOutput);
                return;
            case 7:
                ((onNotificationDismissed) object).Data(dataOutput);
                return;
            case 8:
                ((onMessageReceive) object).Data(dataOutput);
                return;
            case 64:
                ((getOriginalPriority) object).GradientCard0(dataOutput);
                return;
            case 66:
                ((getSentTime) object).GradientDnsDTO(dataOutput);
                return;
            case 67:
                ((getTtl) object).GradientCard1(dataOutput);
                return;
            case 68:
                ((CloudMessagingReceiver) object).GradientCard1(dataOutput);
                return;
            case 69:
                ((getSenderId) object).Data(dataOutput);
                return;
            default:
                // Tags without a case, such as 0 and 65, are rejected here, again after the tag
                // byte has gone out.
                throw new InvalidClassException("Unknown serialized type");
        }
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        // The tag must be read first, because it chooses which reader consumes the bytes that
        // follow.
        this.GradientCard1 = objectInput.readByte();
        this.GradientCard0 = CloudMessage$MessagePriority.Data(this.GradientCard1, objectInput);
    }

    static Object GradientCard1(DataInput dataInput) throws IOException {
        // Works like readExternal but returns the value directly, so the stream must start with
        // the tag byte.
        return CloudMessage$MessagePriority.Data(dataInput.readByte(), dataInput);
    }

    // Reads the value whose type the tag names.
    private static Object Data(byte b, DataInput dataInput) throws IOException {
        // Tags map to readers one for one, matching the writers in CardSelected; for example, a
        // stream starting with byte 4 is read by the reader for the type that tag 4 writes.
        switch (b) {
            case 1:
                return ClearcutLogger$zzb.GradientCard0(dataInput);
            case 2:
                return ClearcutLogger$zza.Data(dataInput);
            case 3:
                return ClearcutLogger$zzc.GradientCard1(dataInput);
            case 4:
                return getPriority.CardSelected(dataInput);
            case 5:
                return getMessageId.GradientCard1(dataInput);
            case 6:
                return onNotificationOpen.GradientDnsDTO(dataInput);
            case 7:
                return onNotificationDismissed.GradientCard0(dataInput);
            case 8:
                return onMessageReceive.CardSelected(dataInput);
            case 64:
                return getOriginalPriority.GradientDnsDTO(dataInput);
            case 66:
                return getSentTime.GradientDnsDTO(dataInput);
            case 67:
                return getTtl.GradientCard1(dataInput);
            case 68:
                return CloudMessagingReceiver.CardSelected(dataInput);
            case 69:
                return getSenderId.GradientCard1(dataInput);
            default:
                // An unknown tag on input is reported as a corrupt stream.
                throw new StreamCorruptedException("Unknown serialized type");
        }
    }

    private Object readResolve() {
        // Java serialization calls this after readExternal, so the deserialized result is the held
        // value.
        return this.GradientCard0;
    }
}
