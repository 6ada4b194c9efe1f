/*
 * Models a message that holds one repeated field, field 1, a list of MessengerQuickAnswer entries.
 * The Builder mutates its own instance only after copyOnWrite, then delegates to the instance's
 * private add method. The list is frozen by MAKE_IMMUTABLE and is replaced by a modifiable copy
 * before any change. writeTo emits each answer as field 1, and getSerializedSize computes and
 * caches the same byte total. dynamicMethod dispatches the framework's operations: creating
 * instances and builders, visiting for merges, reading from a stream and lazily building the
 * shared parser.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

 public final class OverflowMessage extends
    MessageBase<
  OverflowMessage, OverflowMessage.Builder> implements
    GenericQuickAnswers {
  /**
   * A new instance starts with an empty list and stays mutable until MAKE_IMMUTABLE freezes it.
   */
  private OverflowMessage() {
    answers_ = emptyProtobufList();
  }
  private ProtoLists.MessageList<MessengerQuickAnswer> answers_;

  public List<MessengerQuickAnswer> getAnswersList() {
    return answers_;
  }

  /**
   * A frozen list, such as the one held by DEFAULT_INSTANCE, is swapped for a modifiable copy, so
   * a shared list is never altered in place.
   */
  private void ensureAnswersIsMutable() {
    if (!answers_.isModifiable()) {
      answers_ =
          mutableCopy(answers_);
     }
  }

  private void addAnswers(
      MessengerQuickAnswer value) {
    // A null entry fails before the list is touched, so answers_ stays as it was.
    Objects.requireNonNull(value);
    ensureAnswersIsMutable();
    answers_.add(value);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Answers are written in list order, each with tag 1; an empty list writes no bytes.
    for (int i = 0; i < answers_.size(); i++) {
      output.writeMessage(1, answers_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; later calls reuse the cached total as it stood at the
    // first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < answers_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the nested message bytes.
      size += CodedOutputStream
        .computeMessageSize(1, answers_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static OverflowMessage.Builder newBuilder(OverflowMessage prototype) {
    // The builder starts from the empty default and merges in the prototype's answers.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      MessageBuilder<
          OverflowMessage, Builder> implements
      GenericQuickAnswers {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder addAnswers(MessengerQuickAnswer value) {
      // Gives the builder a private instance before the mutation, so earlier built messages keep
      // their lists.
      copyOnWrite();
      instance.addAnswers(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OverflowMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        answers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        MessageBase.Visitor visitor = (MessageBase.Visitor) arg0;
        OverflowMessage other = (OverflowMessage) arg1;
        answers_ = visitor.visitList(answers_, other.answers_);
        MessageBase.MergeKind kind = MessageBase.MergeKind.MERGE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        InputReader reader = (InputReader) arg0;
        Registry extensionRegistry =
            (Registry) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 marks the end of input and stops the loop.
            int tag = reader.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags of unknown fields are skipped; if skipField returns false, reading stops.
                if (!reader.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // field 1, length-delimited
              case 10: {
                // Tag 10 is (1 << 3) | 2, which is field 1 with wire type 2; the list may still be
                // frozen, so it is copied first.
                if (!answers_.isModifiable()) {
                  answers_ =
                      mutableCopy(answers_);
                }
                answers_.add(
                    reader.readMessage(MessengerQuickAnswer.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures are rethrown unchecked and carry this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser on first use.
        if (PARSER == null) {    synchronized (OverflowMessage.class) {
            if (PARSER == null)  {
              PARSER = new DefaultInstanceParser<OverflowMessage>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final OverflowMessage DEFAULT_INSTANCE;
  static {
    // The default is built once and frozen so every caller can share it.
    DEFAULT_INSTANCE = new OverflowMessage();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static OverflowMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<OverflowMessage> PARSER;

  public static MessageParser<OverflowMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
