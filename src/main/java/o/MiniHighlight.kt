package o

/** One entry of the "miniHighlights" list that o.MiniHighlights reads from JSON; no caller reads a field of it. */
class MiniHighlight
