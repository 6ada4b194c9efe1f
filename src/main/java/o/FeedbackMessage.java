package o;

/**
 * One message of a {@link DialogGroup}; the groups only hold them.
 */
final class FeedbackMessage {
}
