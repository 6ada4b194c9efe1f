package support;

/** One of the two interfaces that support.MessageConverter joins; no caller uses a member of it. */
public interface InboundConverter {
}
