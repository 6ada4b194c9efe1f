package o;

public enum iconOffsetYPx {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
