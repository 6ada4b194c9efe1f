package o;

/** One of the two sender types that FlushHandler joins. */
public interface NextSender {
}
