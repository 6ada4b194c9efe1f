package o;

public interface InstantSource {
}
