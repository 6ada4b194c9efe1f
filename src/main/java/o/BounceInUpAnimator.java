/*
 * Parses FlipInXAnimator messages from a whole InputStream, a size-prefixed InputStream or a
 * FadeInLeftAnimator byte source. Each path parses through Data(input, registry) and then calls
 * GradientDnsDTO(0) on the input. The checked variants pass the result through
 * CardSelected(message), which rejects messages whose isInitialized() is false. Size-prefixed
 * reads wrap the stream in BounceInAnimator.Data.CardSelected so parsing stops at the declared
 * size.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class BounceInUpAnimator<MessageType extends FlipInXAnimator> implements RotateInUpLeftAnimator {
    private static final FadeInDownAnimator GradientCard1 = FadeInDownAnimator.Data();

    /**
     * These three interface methods forward to the checked parsers for a whole stream, a
     * size-prefixed stream and a byte source, in that order.
     */
    @Override
    public Object CardSelected(InputStream inputStream, FadeInDownAnimator registry)
            throws InvalidProtocolBufferException {
        return GradientDnsDTO(inputStream, registry);
    }

    @Override
    public Object GradientCard0(InputStream inputStream, FadeInDownAnimator registry)
            throws InvalidProtocolBufferException {
        return GradientCard1(inputStream, registry);
    }

    @Override
    public Object GradientDnsDTO(FadeInLeftAnimator bytes, FadeInDownAnimator registry)
            throws InvalidProtocolBufferException {
        return CardSelected(bytes, registry);
    }

    /**
     * Messages built on BounceInAnimator supply their own exception through search(); any other
     * message is wrapped directly.
     */
    private UninitializedMessageException Data(MessageType message) {
        if (message instanceof BounceInAnimator) {
            return ((BounceInAnimator) message).search();
        }
        return new UninitializedMessageException(message);
    }

    /**
     * Null passes through so an empty stream yields null; otherwise isInitialized() must be
     * true or an exception carrying the message is thrown.
     */
    private MessageType CardSelected(MessageType message) throws InvalidProtocolBufferException {
        if (message == null || message.isInitialized()) {
            return message;
        }
        throw Data(message).GradientCard0().Data(message);
    }

    public MessageType GradientCard1(FadeInLeftAnimator bytes, FadeInDownAnimator registry)
            throws InvalidProtocolBufferException {
        try {
            FadeInAnimator input = bytes.BaseActivity();
            MessageType message = (MessageType) ((FlipInXAnimator) Data(input, registry));
            try {
                input.GradientDnsDTO(0);
                return message;
            } catch (InvalidProtocolBufferException e) {
                throw e.Data(message);
            }
        } catch (InvalidProtocolBufferException e2) {
            throw e2;
        }
    }

    public MessageType CardSelected(FadeInLeftAnimator bytes, FadeInDownAnimator registry)
            throws InvalidProtocolBufferException {
        return CardSelected(GradientCard1(bytes,
                registry));
    }

    /**
     * Parses the whole stream with no size bound; this path is unchecked, so a message whose
     * isInitialized() is false is still returned.
     */
    public MessageType Phones(InputStream inputStream,
                              FadeInDownAnimator registry) throws InvalidProtocolBufferException {
        FadeInAnimator input = FadeInAnimator.GradientCard1(inputStream);
        FlipInXAnimator message = (FlipInXAnimator) Data(input, registry);
        try {
            input.GradientDnsDTO(0);
            return (MessageType) message;
        } catch (InvalidProtocolBufferException e) {
            throw e.Data(message);
        }
    }

    public MessageType GradientDnsDTO(InputStream inputStream, FadeInDownAnimator registry)
            throws InvalidProtocolBufferException {
        return CardSelected(Phones(inputStream, registry));
    }

    /**
     * A -1 on the first read means the stream is at its end and gives null, which the checked
     * wrapper lets through. Otherwise the size is read starting from that byte, and the limited
     * wrapper keeps the parse to that many bytes, leaving later bytes for a following call. An
     * IOException here becomes InvalidProtocolBufferException with the same message.
     */
    public MessageType Data(InputStream inputStream,
                            FadeInDownAnimator registry) throws InvalidProtocolBufferException {
        int size;
        try {
            int read = inputStream.read();
            if (read == -1) {
                return null;
            }
            size = FadeInAnimator.CardSelected(read, inputStream);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        return Phones(new BounceInAnimator.Data.CardSelected(inputStream, size), registry);
    }

    public MessageType GradientCard1(InputStream inputStream,
                                     FadeInDownAnimator registry) throws InvalidProtocolBufferException {
        return CardSelected(Data(inputStream, registry));
    }
}
