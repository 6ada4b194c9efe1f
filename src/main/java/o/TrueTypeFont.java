package o;

/** The base that a FontTable is built on. */
public interface TrueTypeFont {
}
