package o;

public interface VoiceActivity extends ScreenContract {
}
