package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceActivity extends MessageLiteOrBuilder {
}
