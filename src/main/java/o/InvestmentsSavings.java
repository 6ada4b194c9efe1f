/*
 * Common MessageLiteOrBuilder type shared by the message and its builder.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InvestmentsSavings extends MessageLiteOrBuilder {
}
