package o;

public enum OfferType {
    TEXT,
    BANNER,
    CAROUSEL,
    VIDEO
}
