package o

/** The base that o.HighlightTouchAdapter extends; no caller uses a member of it. */
open class TouchAdapterBase
