package app;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/**
 * Reads a message of type MessageType from a plain InputStream or a CodedInputStream. The parse
 * methods also take an ExtensionRegistryLite, and all of them report malformed input with
 * InvalidProtocolBufferException.
 */
public interface MessageReader<MessageType> {
  MessageType readFrom(InputStream input) throws InvalidProtocolBufferException;
  MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;
  MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;
  MessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;
}
