/*
 * Wraps one value with a byte type tag so it can pass through Java serialization. writeExternal
 * writes the tag and lets the value's class write its fields; readExternal reads the tag and asks
 * the matching class to rebuild the value. readResolve then hands back the wrapped value in place
 * of the wrapper, so readers of the stream get the value object itself.
 */
package support;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

final class TypedExternal implements Externalizable {
    /**
     * Changing it makes streams written earlier fail to read.
     */
    private static final long serialVersionUID = 7857518227608961174L;

    private byte type;
    private Object value;

    /**
     * Externalizable needs a public no-arg constructor; readExternal then fills the fields.
     */
    public TypedExternal() {
    }

    TypedExternal(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        writeTyped(type, value, out);
    }

    private static void writeTyped(byte type, Object value, ObjectOutput out) throws IOException {
        // The tag is written before the switch, so an unknown tag leaves that byte in the stream
        // before InvalidClassException is thrown.
        out.writeByte(type);
        // Tags 1 to 8 and 11 to 13 are handled, but not 9 or 10. The value must be of the class
        // that matches its tag, or the cast throws ClassCastException.
        switch (type) {
            case 1:
                ((TypeOneValue) value).writeTo(out);
                break;
            case 2:
                ((TypeTwoValue) value).writeTo(out);
                break;
            case 3:
                ((TypeThreeValue) value).writeTo(out);
                break;
            case 4:
                ((TypeFourValue) value).writeTo(out);
                break;
            case 5:
                ((TypeFiveValue) value).writeTo(out);
                break;
            case 6:
                ((TypeSixValue) value).writeTo(out);
                break;
            case 7:
                ((TypeSevenValue) value).writeTo(out);
                break;
            case 8:
                ((TypeEightValue) value).writeTo(out);
                break;
            case 11:
                ((TypeElevenValue) value).writeTo(out);
                break;
            case 12:
                ((TypeTwelveValue) value).writeTo(out);
                break;
            case 13:
                ((TypeThirteenValue) value).writeTo(out);
                break;
            default:
                throw new InvalidClassException("Unknown serialized type");
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        this.type = in.readByte();
        value = readTyped(type, in);
    }

    private static Object readTyped(byte type, ObjectInput in) throws IOException, ClassNotFoundException {
        // Must accept the same tags, paired with the same classes, as writeTyped; an unknown tag
        // throws StreamCorruptedException.
        switch (type) {
            case 1:
                return TypeOneValue.readFrom(in);
            case 2:
                return TypeTwoValue.readFrom(in);
            case 3:
                return TypeThreeValue.readFrom(in);
            case 4:
                return TypeFourValue.readFrom(in);
            case 5:
                return TypeFiveValue.readFrom(in);
            case 6:
                return TypeSixValue.readFrom(in);
            case 7:
                return TypeSevenValue.readFrom(in);
            case 8:
                return TypeEightValue.readFrom(in);
            case 11:
                return TypeElevenValue.readFrom(in);
            case 12:
                return TypeTwelveValue.readFrom(in);
            case 13:
                return TypeThirteenValue.readFrom(in);
            default:
                throw new StreamCorruptedException("Unknown serialized type");
        }
    }

    /**
     * Called by serialization after readExternal.
     */
    private Object readResolve() {
        return value;
    }
}
