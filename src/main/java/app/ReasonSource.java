package app;

/** The source that a BaseReasonReader reads reasons from. */
public interface ReasonSource {
}
