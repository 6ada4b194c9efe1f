package o

/** The position that PageOffsets keeps; the code reads no member of it. */
class ItemPosition
