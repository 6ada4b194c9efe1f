package o;

/** A client session id that a CsidConsumer keeps. */
public class Csid {
}
