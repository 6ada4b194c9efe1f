/*
 * Defines a protobuf-lite message with a repeated Link.Item field (field 1) and an int64 number
 * (field 2). Instances are changed only through Builder, and parsing goes through a lazily created
 * parser that every thread shares. dynamicMethod is the single dispatch point for the LiteMessage
 * operations: default instance, field-by-field merging, stream parsing, parser creation, new
 * instances, builders and freezing. writeTo and getSerializedSize must agree on which fields they
 * emit.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class CarrierDetailInner extends LiteMessage<CarrierDetailInner, CarrierDetailInner.Builder> implements SearchRechargeContact {
    /**
     * Shared template made immutable in the static block below; newBuilder and the parser both
     * start from it.
     */
    private static final CarrierDetailInner DEFAULT_INSTANCE = new CarrierDetailInner();
    /**
     * volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser<CarrierDetailInner> PARSER;
    private ProtoInternal.ProtoList<Link.Item> items = emptyProtobufList();
    private long number_;
    /**
     * Only touched during a merge, where the other message's bits are ORed in; nothing shown here
     * sets it otherwise.
     */
    private int bitField0;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CarrierDetailInner() {
    }

    public List<Link.Item> getItemsList() {
        return this.items;
    }

    public long getNumber() {
        return this.number_;
    }

    private void setNumber(long value) {
        this.number_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each item is written as its own field-1 entry, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.items.size(); i++) {
            output.GradientDnsDTO(1, this.items.get(i));
        }
        long number = this.number_;
        // Zero is the default and is skipped, so a message with number 0 and no items writes no
        // bytes.
        if (number != 0) {
            output.GradientCard1(2, number);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed; after the first computation the cached value is
        // returned directly.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutputStream.Data(1, this.items.get(i));
        }
        long j = this.number_;
        // Same zero-skip rule as writeTo, so the computed size matches the bytes actually written.
        if (j != 0) {
            size2 += CodedOutputStream.GradientCard0(2, j);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends LiteMessage.BaseBuilder<CarrierDetailInner, Builder> implements SearchRechargeContact {
        private Builder() {
            super(CarrierDetailInner.DEFAULT_INSTANCE);
        }

        public Builder setNumber(long value) {
            // copyOnWrite is called before the mutation so the change lands on the builder's own
            // instance.
            copyOnWrite();
            ((CarrierDetailInner) this.instance).setNumber(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(LiteMessage.Operation method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case VISIT: {
                LiteMessage.FieldVisitor visitor = (LiteMessage.FieldVisitor) arg0;
                CarrierDetailInner other = (CarrierDetailInner) arg1;
                this.items = visitor.visitList(this.items, other.items);
                // The long field has no separate presence bit, so each side's presence is taken as
                // "non-zero".
                this.number_ = visitor.visitLong(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
                // Bits are combined only for a real merge, not for other visitors.
                if (visitor == LiteMessage.MergeVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                MessageInput input = (MessageInput) arg0;
                ExtensionLookup extensionRegistry = (ExtensionLookup) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1<<3 | 2); the list may be
                            // frozen (default or already built), so it is copied to a mutable one
                            // before the first add.
                            if (!this.items.isModifiable()) {
                                this.items = LiteMessage.mutableCopy(this.items);
                            }
                            this.items.add(input.readMessage(Link.Item.parser(), extensionRegistry));
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint (2<<3 | 0); a repeated occurrence
                            // overwrites the earlier value.
                            this.number_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            // Unknown tags are skipped; a false from skipField ends parsing.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors carry this partly filled message and are rethrown
                        // unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first wrapped as an
                        // InvalidProtocolBufferException, so callers see one cause type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After the loop, control reaches the final return of DEFAULT_INSTANCE.
                break;
            }
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CarrierDetailInner.class) {
                        if (PARSER == null) {
                            PARSER = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_MUTABLE_INSTANCE:
                return new CarrierDetailInner();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the item list needs freezing; the long field is a plain value.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static CarrierDetailInner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<CarrierDetailInner> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
