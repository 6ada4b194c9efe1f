package o;

/**
 * The action that a {@link SpanInfo} built from a text carries for it; its holders only keep it.
 */
public interface SpanAction
{
}
