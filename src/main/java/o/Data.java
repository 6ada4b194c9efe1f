/*
 * Two message classes for the protocol buffer wire format: CardSelected carries title, subtitle,
 * sequence, ratio and score, and Group carries a repeated list of CardSelected items plus name,
 * timestamp, duration and count. Each class records which optional fields are set in bitField0_,
 * and writeTo, getSerializedSize, the VISIT merge and stream parsing all read or set those same
 * bits. dynamicMethod is the single entry point through which the message runtime asks for new
 * instances, builders, merging, parsing, immutability and the parser. Group parses each nested
 * item through CardSelected.parser(), so the two classes must agree on the item encoding.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Data {

    public static final class CardSelected extends ProtoMessage<Data.CardSelected, Data.CardSelected.Builder> implements app.CardSelected {
        private static final Data.CardSelected DEFAULT_INSTANCE = new Data.CardSelected();
        private static volatile MessageParser<Data.CardSelected> PARSER = null;
        /**
         * Presence bits: 1 title, 2 subtitle, 4 sequence, 8 ratio, 16 score; a field with its bit
         * clear is neither written nor counted in the size.
         */
        private int bitField0_;
        private float ratio_;
        private double score_;
        private long sequence_;
        private String title_ = "";
        private String subtitle_ = "";

        static {
            // The shared default instance is frozen once at class load; builders start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CardSelected() {
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getTitle() {
            return this.title_;
        }

        public boolean hasSubtitle() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getSubtitle() {
            return this.subtitle_;
        }

        public boolean hasSequence() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasRatio() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasScore() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override // app.ProtoMessage
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields go out in field-number order and only when their presence bit is set; unknown
            // fields kept from parsing are appended last, so data this class does not recognise
            // survives a parse and re-write.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeString(1, getTitle());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeString(2, getSubtitle());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.GradientCard1(3, this.sequence_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeFloat(4, this.ratio_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeDouble(5, this.score_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override // app.ProtoMessage
        public int getSerializedSize() {
            // -1 marks that no size has been cached yet; once computed, the sum is stored and
            // later calls return it without re-reading the fields.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeStringSize(1, getTitle());
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeStringSize(2, getSubtitle());
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.GradientCard0(3, this.sequence_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeFloatSize(4, this.ratio_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i2 += CodedOutputStream.computeDoubleSize(5, this.score_);
            }
            // The total includes the unknown fields, matching what writeTo emits after the known
            // ones.
            int size = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override // app.ProtoMessage
        protected final Object dynamicMethod(ProtoMessage.CardListActivity method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Data.CardSelected();
                case IS_INITIALIZED:
                    // Answers without checking any field, returning the non-null default instance.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // CardSelected has no repeated field, so there is nothing to freeze here,
                    // unlike Group.
                    return null;
                case NEW_BUILDER:
                    return new Data.CardSelected.Builder();
                case VISIT:
                    ProtoMessage.PasswordRecovery visitor = (ProtoMessage.PasswordRecovery) arg0;
                    Data.CardSelected cardSelected = (Data.CardSelected) arg1;
                    // Each field hands both presence flags and both values to the visitor, which
                    // picks the resulting value.
                    this.title_ = visitor.visitString(hasTitle(), this.title_, cardSelected.hasTitle(), cardSelected.title_);
                    this.subtitle_ = visitor.visitString(hasSubtitle(), this.subtitle_, cardSelected.hasSubtitle(), cardSelected.subtitle_);
                    this.sequence_ = visitor.visitLong(hasSequence(), this.sequence_, cardSelected.hasSequence(), cardSelected.sequence_);
                    this.ratio_ = visitor.visitFloat(hasRatio(), this.ratio_, cardSelected.hasRatio(), cardSelected.ratio_);
                    this.score_ = visitor.visitDouble(hasScore(), this.score_, cardSelected.hasScore(), cardSelected.score_);
                    // Presence bits from the other message are OR-ed in only for the
                    // ProtoMessage.Phones.INSTANCE visitor; with any other visitor bitField0_ is
                    // left unchanged.
                    if (visitor == ProtoMessage.Phones.INSTANCE) {
                        this.bitField0_ |= cardSelected.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    ProtoInput codedInputStream = (ProtoInput) arg0;
                    ProtoExtensions extensionRegistryLite = (ProtoExtensions) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number shifted left by 3 OR wire type: 10 = 1<<3|2
                            // (title, length-delimited), 18 = 2<<3|2 (subtitle), 24 = 3<<3|0
                            // (sequence, varint), 37 = 4<<3|5 (ratio, fixed 32-bit), 41 = 5<<3|1
                            // (score, fixed 64-bit); tag 0 ends the input.
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    String value = codedInputStream.readString();
                                    this.bitField0_ |= 1;
                                    this.title_ = value;
                                } else if (tag == 18) {
                                    String value = codedInputStream.readString();
                                    this.bitField0_ |= 2;
                                    this.subtitle_ = value;
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.sequence_ = codedInputStream.readLong();
                                } else if (tag == 37) {
                                    this.bitField0_ |= 8;
                                    this.ratio_ = codedInputStream.readFloat();
                                } else if (tag == 41) {
                                    this.bitField0_ |= 16;
                                    this.score_ = codedInputStream.readDouble();
                                } else if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures are rethrown unchecked with this partly filled
                            // message attached, so a caller can inspect what was read before the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // After parsing, control falls through to return DEFAULT_INSTANCE below, as
                    // does GET_DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation: the volatile PARSER field lets the unlocked
                    // first read see a fully built parser, and the lock stops two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (Data.CardSelected.class) {
                            if (PARSER == null) {
                                PARSER = new ProtoMessage.CardSelected<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Group uses this parser to read each nested item.
         */
        public static MessageParser<Data.CardSelected> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends ProtoMessage.Builder<Data.CardSelected, Data.CardSelected.Builder> implements app.CardSelected {
            private Builder() {
                // Each builder starts from the frozen default instance.
                super(Data.CardSelected.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Group extends ProtoMessage<Group, Group.Builder> implements app.GroupOrBuilder {
        private static final Group DEFAULT_INSTANCE = new Group();
        private static volatile MessageParser<Group> PARSER = null;
        /**
         * Presence bits: 1 name, 2 timestamp, 4 duration, 8 count; items_ has no bit, its presence
         * is simply the list length.
         */
        private int bitField0_;
        private int count_;
        private long duration_;
        private long timestamp_;
        /**
         * Starts as the shared empty list; parsing swaps in a mutable copy before the first add.
         */
        private ProtoInternal.PasswordRecovery<Data.CardSelected> items_ = emptyProtobufList();
        private String name_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Group() {
        }

        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getName() {
            return this.name_;
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasDuration() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasCount() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override // app.ProtoMessage
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Every item is written as its own field-1 entry, so an empty list writes nothing and
            // three items write three entries.
            for (int i = 0; i < this.items_.size(); i++) {
                codedOutputStream.GradientDnsDTO(1, this.items_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeString(2, getName());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.GradientCard1(3, this.timestamp_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.GradientCard1(4, this.duration_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.TextIconView(5, this.count_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override // app.ProtoMessage
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // Sizes each item entry the same way writeTo emits it, one per element.
            for (int i3 = 0; i3 < this.items_.size(); i3++) {
                i2 += CodedOutputStream.Data(1, this.items_.get(i3));
            }
            if ((this.bitField0_ & 1) == 1) {
                i2 += CodedOutputStream.computeStringSize(2, getName());
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.GradientCard0(3, this.timestamp_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.GradientCard0(4, this.duration_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.GradientCard1(5, this.count_);
            }
            int size = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Group.Builder newBuilder(Group prototype) {
            // Builds from the default instance and then merges the prototype in, so fields set in
            // the prototype are carried over.
            return (Group.Builder) ((Group.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override // app.ProtoMessage
        protected final Object dynamicMethod(ProtoMessage.CardListActivity method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Group();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing the list keeps an immutable message from being changed through
                    // items_.
                    this.items_.freeze();
                    return null;
                case NEW_BUILDER:
                    return new Group.Builder();
                case VISIT:
                    Group other = (Group) arg1;
                    // The visitor combines this list with the other's list; lists carry no
                    // presence bit, so only the four scalar fields use the bitField0_ OR-ing
                    // below.
                    this.items_ = ((ProtoMessage.PasswordRecovery) arg0).visitList(this.items_, other.items_);
                    this.name_ = ((ProtoMessage.PasswordRecovery) arg0).visitString(hasName(), this.name_, other.hasName(), other.name_);
                    this.timestamp_ = ((ProtoMessage.PasswordRecovery) arg0).visitLong(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
                    this.duration_ = ((ProtoMessage.PasswordRecovery) arg0).visitLong(hasDuration(), this.duration_, other.hasDuration(), other.duration_);
                    this.count_ = ((ProtoMessage.PasswordRecovery) arg0).visitInt(hasCount(), this.count_, other.hasCount(), other.count_);
                    if (arg0 == ProtoMessage.Phones.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    ProtoInput codedInputStream = (ProtoInput) arg0;
                    ProtoExtensions extensionRegistryLite = (ProtoExtensions) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                // Tags: 10 = 1<<3|2 (item, length-delimited), 18 = 2<<3|2 (name),
                                // 24 = 3<<3|0 (timestamp), 32 = 4<<3|0 (duration), 40 = 5<<3|0
                                // (count).
                                if (tag == 10) {
                                    // The list may be frozen or the shared empty list, so it is
                                    // copied before the first add; later items reuse the copy.
                                    if (!this.items_.isModifiable()) {
                                        this.items_ = ProtoMessage.mutableCopy(this.items_);
                                    }
                                    // Each nested item is parsed with CardSelected's parser and
                                    // the same extension registry and appended in stream order.
                                    this.items_.add(codedInputStream.readMessage(Data.CardSelected.parser(), extensionRegistryLite));
                                } else if (tag == 18) {
                                    String value = codedInputStream.readString();
                                    this.bitField0_ |= 1;
                                    this.name_ = value;
                                } else if (tag == 24) {
                                    this.bitField0_ |= 2;
                                    this.timestamp_ = codedInputStream.readLong();
                                } else if (tag == 32) {
                                    this.bitField0_ |= 4;
                                    this.duration_ = codedInputStream.readLong();
                                } else if (tag == 40) {
                                    this.bitField0_ |= 8;
                                    this.count_ = codedInputStream.readInt();
                                } else if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures carry this partly filled Group, including items
                            // already appended.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Same double-checked lazy creation as in CardSelected.
                    if (PARSER == null) {
                        synchronized (Group.class) {
                            if (PARSER == null) {
                                PARSER = new ProtoMessage.CardSelected<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the frozen shared instance, not a new one.
         */
        public static Group getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageParser<Group> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends ProtoMessage.Builder<Group, Group.Builder> implements app.GroupOrBuilder {
            private Builder() {
                super(Group.DEFAULT_INSTANCE);
            }
        }
    }
}
