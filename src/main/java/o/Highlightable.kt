package o

/** A view that can be highlighted; o.TouchHighlightable extends it and no caller uses a member of it. */
interface Highlightable
