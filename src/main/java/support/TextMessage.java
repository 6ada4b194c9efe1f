/*
 * A message with three string fields (title, body, footer), each defaulting to empty and written
 * or counted only when non-empty. newBuilder starts from a shared immutable default instance, and
 * each Builder setter calls copyOnWrite before the matching private setter. writeTo and the cached
 * getSerializedSize handle output. dynamicMethod answers the operations LiteMessage requests: new
 * instances, builders, field visiting, stream parsing and a lazily created shared parser.
 */
package support;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class TextMessage extends
        LiteMessage<TextMessage, TextMessage.Builder> implements
        LiteMessageOrBuilder {
    /**
     * Shared empty message created in the static block; newBuilder, getDefaultInstance and parser
     * creation all start from it.
     */
    private static final TextMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so a thread passing the unlocked null check sees a
     * fully built parser.
     */
    private static volatile MessageParser<TextMessage> PARSER;
    /**
     * An empty string means unset: writeTo and getSerializedSize skip empty fields, so the default
     * instance serializes to nothing.
     */
    private String title_ = "";
    private String body_ = "";
    private String footer_ = "";

    /**
     * Private, so instances come only from the static block, NEW_MUTABLE_INSTANCE or a Builder.
     */
    private TextMessage() {
    }

    public String getTitle() {
        return this.title_;
    }

    /**
     * Setters reject null with NullPointerException before assigning, so the fields stay non-null
     * for the isEmpty checks elsewhere.
     */
    private void setTitle(String value) {
        Objects.requireNonNull(value);
        this.title_ = value;
    }

    public String getBody() {
        return this.body_;
    }

    private void setBody(String value) {
        Objects.requireNonNull(value);
        this.body_ = value;
    }

    public String getFooter() {
        return this.footer_;
    }

    private void setFooter(String value) {
        Objects.requireNonNull(value);
        this.footer_ = value;
    }

    /**
     * Field numbers 1 to 3 match the tags decoded in MERGE_FROM_STREAM, and fields are written in
     * number order.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.title_.isEmpty()) {
            output.writeString(1, getTitle());
        }
        if (!this.body_.isEmpty()) {
            output.writeString(2, getBody());
        }
        if (!this.footer_.isEmpty()) {
            output.writeString(3, getFooter());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first call stores its result in
        // memoizedSerializedSize and later calls return it directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.title_.isEmpty()) {
            // For a 5-character ASCII title, computeStringSize gives 1 tag byte + 1 length byte +
            // 5 data bytes = 7.
            size = 0 + CodedOutputStream.computeStringSize(1, getTitle());
        }
        if (!this.body_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getBody());
        }
        if (!this.footer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getFooter());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each builder starts from the shared immutable default rather than a freshly constructed
     * message.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(LiteMessage.Operation method, Object arg1, Object arg2) {
        // Cases that break instead of returning fall through to the final return of
        // DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                LiteMessage.Visitor visitor = (LiteMessage.Visitor) arg1;
                TextMessage other = (TextMessage) arg2;
                // For each field the visitor receives whether this and other hold a non-empty
                // value plus both values, and its result replaces this message's field.
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.body_ = visitor.visitString(!this.body_.isEmpty(), this.body_, !other.body_.isEmpty(), other.body_);
                this.footer_ = visitor.visitString(!this.footer_.isEmpty(), this.footer_, !other.footer_.isEmpty(), other.footer_);
                LiteMessage.MergeVisitor mergeVisitor = LiteMessage.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                ProtoInputReader input = (ProtoInputReader) arg1;
                ProtoExtensionRegistry extensionRegistry = (ProtoExtensionRegistry) arg2;
                // Reads tag/value pairs until tag 0 marks end of input or skipField returns false;
                // a repeated tag overwrites the earlier value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.title_ = input.readString();
                        } else if (tag == 18) {
                            this.body_ = input.readString();
                        } else if (tag == 26) {
                            this.footer_ = input.readString();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a parser.
                if (PARSER == null) {
                    synchronized (TextMessage.class) {
                        if (PARSER == null) {
                            PARSER = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<TextMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once at class load: the default is stored in DEFAULT_INSTANCE and then frozen with
        // makeImmutable.
        TextMessage defaultInstance = new TextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Builder returns itself from every setter for chaining; a null argument throws from the
     * private setter after copyOnWrite has already run.
     */
    public static final class Builder extends LiteMessage.MessageBuilder<TextMessage, Builder> implements
            LiteMessageOrBuilder {
        private Builder() {
            super(TextMessage.DEFAULT_INSTANCE);
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((TextMessage) this.instance).setTitle(value);
            return this;
        }

        public Builder setBody(String value) {
            copyOnWrite();
            ((TextMessage) this.instance).setBody(value);
            return this;
        }

        public Builder setFooter(String value) {
            copyOnWrite();
            ((TextMessage) this.instance).setFooter(value);
            return this;
        }
    }
}
