package o;

/** A card of the list that o.DialogFeedbackStorage holds; no caller reads a field of it. */
final class StoredCard {
}
