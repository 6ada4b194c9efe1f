package app

/** One entry of the "highlights" list that app.HighlightsResponse reads from JSON; no file reads a field of it. */
class Highlight
