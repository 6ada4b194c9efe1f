package o;

public enum LinkType {
    EXTERNAL
}
