/*
 * Holds three int fields as a protocol-buffer message built on getMarkerPosition. dynamicMethod
 * answers requests for parsing, merging, builders and instances. getSerializedSize and writeTo
 * encode each nonzero field under field numbers 1, 2 and 3. One immutable DEFAULT_INSTANCE, made
 * in the static block, seeds every builder and the lazily created parser. A field equal to zero is
 * neither counted nor written, and reading tags 8, 16 and 24 from a stream fills the fields back
 * in.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PathMessage extends getMarkerPosition<PathMessage, PathMessage.Builder> implements removeJob
{
    /**
     * Made immutable once in the static initializer; newBuilder, parser() and the parser itself
     * all start from it.
     */
    private static final PathMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile getYValueSum<PathMessage> parser;
    /**
     * Fields 1, 2 and 3 in that order; zero means unset and is skipped on output.
     */
    private int first_;
    private int second_;
    private int third_;
    
    static {
        (DEFAULT_INSTANCE = new PathMessage()).makeImmutable();
    }
    
    private PathMessage() {
    }
    
    public static PathMessage getDefaultInstance() {
        return PathMessage.DEFAULT_INSTANCE;
    }
    
    /**
     * Takes a builder from the default instance and merges the given message into it, so the
     * builder begins with that message's values.
     */
    public static Builder newBuilder(final PathMessage pathMessage) {
        return (Builder)((Builder)PathMessage.DEFAULT_INSTANCE.toBuilder()).mergeFrom(pathMessage);
    }
    
    public static getYValueSum<PathMessage> parser() {
        return PathMessage.DEFAULT_INSTANCE.getParserForType();
    }
    
    @Override
    protected final Object dynamicMethod(final getMarkerPosition.CardListActivity method, final Object arg0, final Object arg1) {
        // Ends the MERGE_FROM_STREAM loop once input is exhausted or an unhandled tag is refused.
        boolean done = false;
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_PARSER: {
                // The first check skips locking once the parser exists; the second, inside the
                // lock, stops two threads from each creating one.
                if (PathMessage.parser == null) {
                    synchronized (PathMessage.class) {
                        if (PathMessage.parser == null) {
                            PathMessage.parser = new getMarkerPosition.CardSelected<PathMessage>(PathMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PathMessage.parser;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case VISIT: {
                final getMarkerPosition.PasswordRecovery visitor = (getMarkerPosition.PasswordRecovery)arg0;
                final PathMessage other = (PathMessage)arg1;
                // Each field is passed with whether it is nonzero on this and on the other
                // message, and the visitor's result replaces this message's value.
                this.first_ = visitor.GradientDnsDTO(this.first_ != 0, this.first_, other.first_ != 0, other.first_);
                this.second_ = visitor.GradientDnsDTO(this.second_ != 0, this.second_, other.second_ != 0, other.second_);
                this.third_ = visitor.GradientDnsDTO(this.third_ != 0, this.third_, other.third_ != 0, other.third_);
                final getMarkerPosition.Phones instance = getMarkerPosition.Phones.Data;
                return this;
            }
            case MERGE_FROM_STREAM: {
                final getEntriesAtIndex input = (getEntriesAtIndex)arg0;
                final getLegendRenderer registry = (getLegendRenderer)arg1;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type, so 8 is field 1 as a varint (1<<3|0), 16 is field 2 and 24 is
                        // field 3. A tag of 0 ends the input.
                        final int tag = input.cancelAll();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.first_ = input.CardListActivity();
                                continue;
                            }
                            if (tag == 16) {
                                this.second_ = input.CardListActivity();
                                continue;
                            }
                            if (tag == 24) {
                                this.third_ = input.CardListActivity();
                                continue;
                            }
                            // Other tags go to input.CardListActivity(tag); reading continues only
                            // while it returns true.
                            if (input.CardListActivity(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // Attaches this partly filled message to the parse error before rethrowing
                        // it unchecked.
                        throw new RuntimeException(ex.setUnfinishedMessage(this));
                    }
                    catch (IOException ex2) {
                        // Other I/O failures are wrapped as InvalidProtocolBufferException so
                        // callers see one error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case IS_INITIALIZED: {
                return PathMessage.DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PathMessage();
            }
        }
        return PathMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // -1 means not yet computed; later calls return the first result unchanged.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if (this.first_ != 0) {
            // For example, with only third_ nonzero, n and n2 stay 0 and n3 is just field 3's
            // size.
            n = (0 + CodedOutputStream.GradientCard1(1, this.first_));
        }
        int n2 = n;
        if (this.second_ != 0) {
            n2 = n + CodedOutputStream.GradientCard1(2, this.second_);
        }
        int n3 = n2;
        if (this.third_ != 0) {
            n3 = n2 + CodedOutputStream.GradientCard1(3, this.third_);
        }
        this.memoizedSerializedSize = n3;
        return n3;
    }
    
    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in order 1, 2, 3, matching the sizes summed in getSerializedSize.
        if (this.first_ != 0) {
            codedOutputStream.TextIconView(1, this.first_);
        }
        if (this.second_ != 0) {
            codedOutputStream.TextIconView(2, this.second_);
        }
        if (this.third_ != 0) {
            codedOutputStream.TextIconView(3, this.third_);
        }
    }
    
    /**
     * Every builder starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends getMarkerPosition.GradientCard1<PathMessage, PathMessage.Builder> implements removeJob
    {
        private Builder() {
            super(PathMessage.DEFAULT_INSTANCE);
        }
    }
}
