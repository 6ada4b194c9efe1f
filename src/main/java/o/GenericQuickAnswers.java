package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members and only adds a type over MessageLiteOrBuilder.
 */
public interface GenericQuickAnswers extends MessageLiteOrBuilder {
}
