/*
 * Stores protobuf fields that a schema did not match as parallel tag and value arrays in arrival
 * order, filled by mergeFieldFrom from a FieldReader or added directly. It writes and measures
 * them again by wire type. Values are Long for varint and fixed64, ByteBlock for length-delimited,
 * Integer for fixed32 and a nested UnknownFieldSet for groups. Sets start mutable; after
 * makeImmutable every later change throws, and the serialized size is cached once it is first
 * computed.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet  {
    /**
     * Number of used slots. tags and values can be longer, and the slots from count onward are
     * unused capacity.
     */
    private int count;

    private int[] tags;
    private Object[] values;

    /**
     * Empty and immutable, so this one shared instance cannot gain fields.
     */
    private static final UnknownFieldSet DEFAULT_INSTANCE =
            new UnknownFieldSet(0, new int[0], new Object[0], false);

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSize = -1;


    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
        int count = first.count + second.count;
        // Arrays.copyOf trims or pads to the combined count. A first set with count 2 in arrays of
        // 8 and a second with count 3 give arrays of 5, with the second set's entries copied into
        // slots 2 to 4.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    /**
     * Keeps the given arrays themselves, so callers hand ownership of them to the new set.
     */
    private UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = objects;
        this.isMutable = isMutable;
    }

    private boolean isMutable;

    private UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * One-way: nothing here sets isMutable back to true.
     */
    public void makeImmutable() {
        isMutable = false;
    }

    void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = WireTags.getFieldNumber(tag);
            switch (WireTags.getWireType(tag)) {
                case 0:
                    output.TextIconView(fieldNumber, (Long) values[i]);
                    break;
                case 1:
                    output.Data(fieldNumber, (Long) values[i]);
                    break;
                case 2:
                    output.GradientDnsDTO(fieldNumber, (ByteBlock) values[i]);
                    break;
                case 3:
                    // A group is framed by start and end tags of wire types 3 and 4 on the same
                    // field number, with the nested set written between them.
                    output.Phones(fieldNumber, 3);
                    ((UnknownFieldSet) values[i]).writeTo(output);
                    output.Phones(fieldNumber, 4);
                    break;
                case 5:
                    output.GradientCard0(fieldNumber, (Integer) values[i]);
                    break;
                // Wire type 4 is never stored, because mergeFieldFrom returns false for it, so it
                // would land here along with any unknown type.
                default:
                    throw InvalidProtocolBufferException.GradientCard1();
            }
        }
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = WireTags.getFieldNumber(tag);
            switch (WireTags.getWireType(tag)) {
                case 0:
                    size += CodedOutputStream.CardSelected(fieldNumber, (Long) values[i]);
                    break;
                case 1:
                    size += CodedOutputStream.GradientDnsDTO(fieldNumber, (Long) values[i]);
                    break;
                case 2:
                    size +=
                            CodedOutputStream.CardSelected(
                                    fieldNumber, (ByteBlock) values[i]);
                    break;
                case 3:
                    // The group's tag size is counted twice, once for each framing tag.
                    size +=
                            (CodedOutputStream.PasswordRecovery(fieldNumber) * 2)
                                    + ((UnknownFieldSet) values[i]).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutputStream.GradientDnsDTO(fieldNumber, (Integer) values[i]);
                    break;
                default:
                    // Wrapped in IllegalStateException because this method declares no checked
                    // IOException.
                    throw new IllegalStateException(InvalidProtocolBufferException.GradientCard1());
            }
        }

        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }

        UnknownFieldSet other = (UnknownFieldSet) obj;
        // deepEquals compares nested sets by their own equals. Both array comparisons cover the
        // full backing arrays, length included.
        return count == other.count
                && Arrays.equals(tags, other.tags)
                && Arrays.deepEquals(values, other.values);
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, so equal sets get equal hash codes.
        int result = 17;
        result = (31 * result) + count;
        result = (31 * result) + Arrays.hashCode(tags);
        result = (31 * result) + Arrays.deepHashCode(values);
        return result;
    }

    final void printWithIndent(StringBuilder buffer, int indent) {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];

            FieldPrinter.printField(buffer, indent, String.valueOf(WireTags.getFieldNumber(tag)), values[i]);
        }
    }

    private void storeField(int tag, Object value) {
        ensureCapacity();
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    private void ensureCapacity() {
        if (count == tags.length) {
            // Grows by 8 below 4 entries and by half otherwise: a full array of 8 becomes 12, then
            // 18, and an empty zero-length array becomes 8.
            int increment = count < 4 ? 8 : count >> 1;
            int size = count + increment;
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
    }

    boolean mergeFieldFrom(int tag, FieldReader input)
            throws IOException {
        checkMutable();
        int fieldNumber = WireTags.getFieldNumber(tag);
        int wireType = WireTags.getWireType(tag);
        switch (wireType) {
            case 0:
                storeField(tag, Long.valueOf(input.readVarint()));
                return true;
            case 1:
                storeField(tag, Long.valueOf(input.readFixed64()));
                return true;
            case 2:
                storeField(tag, input.readBytes());
                return true;
            case 3:
                // Reads the group's fields into a fresh set until its end tag, then checkLastTag
                // checks that the end tag carries the same field number.
                UnknownFieldSet subGroup = new UnknownFieldSet();
                subGroup.mergeFrom(input);
                input.checkLastTag(WireTags.makeTag(fieldNumber, 4));
                storeField(tag, subGroup);
                return true;
            case 4:
                // An end-group tag returns false so that the enclosing mergeFrom loop stops.
                return false;
            case 5:
                storeField(tag, Integer.valueOf(input.readFixed32()));
                return true;
            default:
                throw InvalidProtocolBufferException.GradientCard1();
        }
    }

    UnknownFieldSet addVarint(int fieldNumber, int value) {
        checkMutable();
        if (fieldNumber == 0) {
            throw new IllegalArgumentException("Zero is not a valid field number.");
        }
        // The int widens to Long, so a negative value keeps its sign.
        storeField(WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
        return this;
    }

    UnknownFieldSet addLengthDelimited(int fieldNumber, ByteBlock value) {
        checkMutable();
        if (fieldNumber == 0) {
            throw new IllegalArgumentException("Zero is not a valid field number.");
        }
        storeField(WireTags.makeTag(fieldNumber, 2), value);
        return this;
    }

    private UnknownFieldSet mergeFrom(FieldReader input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 ends the loop, just as an end-group tag does.
            if (tag == 0) {
                break;
            }
            if (!mergeFieldFrom(tag, input)) {
                break;
            }
        }
        return this;
    }
}
