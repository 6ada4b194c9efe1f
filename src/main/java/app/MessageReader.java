package app;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

public interface MessageReader<MessageType> {
  MessageType readFrom(InputStream input) throws InvalidProtocolBufferException;
  MessageType parseFrom(MessageSource input, ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException;
  MessageType parsePartialFrom(MessageSource input, ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException;
  MessageType parseDelimitedFrom(ByteData input, ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException;
}
