/*
 * Defines a message with four string fields numbered 1 to 4, with serialization, size computation,
 * stream parsing and a builder. Reads go through public getters. Changes go through the Builder,
 * which calls copyOnWrite and then calls the private setters on its own instance. dynamicMethod
 * handles each ProtoMessage.Operation, including a parse loop that assigns known string fields by
 * tag and skips unknown ones.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Outer holder; all behaviour lives in the nested Details message.
 */
public final class InvestmentsFunds {

    /**
     * An empty string means unset for every field: writeTo, getSerializedSize and the VISIT merge
     * all test isEmpty, and the setters keep null out by throwing.
     */
    public static final class Details extends ProtoMessage<Details, Details.Builder> implements InvestmentsSavings {
        /**
         * Shared default made immutable in the static block; newBuilder, IS_INITIALIZED and
         * getDefaultInstance all start from or return it.
         */
        private static final Details DEFAULT_INSTANCE = new Details();
        /**
         * Created lazily in GET_PARSER; volatile makes the published parser visible to other
         * threads.
         */
        private static volatile MessageParser<Details> PARSER;
        private String firstField_ = "";
        private String secondField_ = "";
        private String thirdField_ = "";
        private String fourthField_ = "";

        private Details() {
        }

        public String getFirst() {
            return this.firstField_;
        }

        /**
         * Rejecting null keeps the empty-string-as-unset rule; an empty string is accepted and
         * makes writeTo leave the field out.
         */
        private void setFirst(String value) {
            if (value != null) {
                this.firstField_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public String getSecond() {
            return this.secondField_;
        }

        private void setSecond(String value) {
            if (value != null) {
                this.secondField_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public String getThird() {
            return this.thirdField_;
        }

        private void setThird(String value) {
            if (value != null) {
                this.thirdField_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public String getFourth() {
            return this.fourthField_;
        }

        private void setFourth(String value) {
            if (value != null) {
                this.fourthField_ = value;
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order and only when non-empty;
            // getSerializedSize must skip the same fields or its size will not match the bytes
            // written.
            if (!this.firstField_.isEmpty()) {
                output.writeString(1, getFirst());
            }
            if (!this.secondField_.isEmpty()) {
                output.writeString(2, getSecond());
            }
            if (!this.thirdField_.isEmpty()) {
                output.writeString(3, getThird());
            }
            if (!this.fourthField_.isEmpty()) {
                output.writeString(4, getFourth());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the cached size is not reset in this class, so it stays
            // valid only while the fields do not change after the first call.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // computeStringSize counts tag, length prefix and UTF-8 bytes: a first field "abc"
            // gives 1 tag byte + 1 length byte + 3 data bytes = 5.
            int size = !this.firstField_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, getFirst()) : 0;
            if (!this.secondField_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getSecond());
            }
            if (!this.thirdField_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getThird());
            }
            if (!this.fourthField_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getFourth());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            // Starting from the default instance means every new builder begins with all four
            // fields empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(ProtoMessage.Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Details();
                // A non-null result signals the message is initialized; with no required fields
                // this case always succeeds.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    ProtoMessage.Visitor visitor = (ProtoMessage.Visitor) arg0;
                    Details other = (Details) arg1;
                    // For each field the visitor gets both messages' presence flags (non-empty)
                    // and values and returns the value to keep.
                    this.firstField_ = visitor.visitString(!this.firstField_.isEmpty(), this.firstField_,
                            !other.firstField_.isEmpty(), other.firstField_);
                    this.secondField_ = visitor.visitString(!this.secondField_.isEmpty(), this.secondField_,
                            !other.secondField_.isEmpty(), other.secondField_);
                    this.thirdField_ = visitor.visitString(!this.thirdField_.isEmpty(), this.thirdField_,
                            !other.thirdField_.isEmpty(), other.thirdField_);
                    this.fourthField_ = visitor.visitString(!this.fourthField_.isEmpty(), this.fourthField_,
                            !other.fourthField_.isEmpty(), other.fourthField_);
                    ProtoMessage.MergeVisitor mergeVisitor = ProtoMessage.MergeVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInput input = (CodedInput) arg0;
                    ProtoExtensions extensions = (ProtoExtensions) arg1;
                    int done = 0;
                    // Loops until tag 0 (end of input) or a tag skipField declines; done stays 0
                    // after each known or skipped field.
                    while (done == 0) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags are (fieldNumber << 3) | wireType with wire type 2 for
                                    // strings, so 10, 18, 26 and 34 are fields 1 to 4; a repeated
                                    // tag overwrites the earlier value.
                                    if (tag == 10) {
                                        this.firstField_ = input.readString();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        this.secondField_ = input.readString();
                                        continue;
                                    }
                                    if (tag == 26) {
                                        this.thirdField_ = input.readString();
                                        continue;
                                    }
                                    if (tag == 34) {
                                        this.fourthField_ = input.readString();
                                        continue;
                                    }
                                    // Unknown fields are discarded; a false return, such as for an
                                    // end-group tag, ends the loop like tag 0.
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                // Attaching this partly filled message lets callers see what was
                                // read before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O errors become InvalidProtocolBufferException so both
                                // failure kinds reach callers in the same wrapped form.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Control then reaches the final return of DEFAULT_INSTANCE; the parsed values
                    // stay in this.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The second null test inside the lock stops two threads that both saw null
                    // from each creating a parser.
                    if (PARSER == null) {
                        synchronized (Details.class) {
                            if (PARSER == null) {
                                PARSER = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Details getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageParser<Details> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Calling copyOnWrite before each change keeps edits off the instance the builder was
         * created from; setters return this for chaining and pass null on to the message setter,
         * which throws.
         */
        public static final class Builder extends ProtoMessage.Builder<Details, Details.Builder> implements InvestmentsSavings {
            private Builder() {
                super(Details.DEFAULT_INSTANCE);
            }

            public Builder setFirst(String value) {
                copyOnWrite();
                ((Details) this.instance).setFirst(value);
                return this;
            }

            public Builder setSecond(String value) {
                copyOnWrite();
                ((Details) this.instance).setSecond(value);
                return this;
            }

            public Builder setThird(String value) {
                copyOnWrite();
                ((Details) this.instance).setThird(value);
                return this;
            }

            public Builder setFourth(String value) {
                copyOnWrite();
                ((Details) this.instance).setFourth(value);
                return this;
            }
        }

        static {
            // Static initializers run in order, so DEFAULT_INSTANCE is assigned before it is
            // frozen here.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
