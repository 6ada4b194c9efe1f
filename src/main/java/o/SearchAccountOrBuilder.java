package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchAccountOrBuilder extends MessageLiteOrBuilder {
}
