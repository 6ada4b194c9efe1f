package o

/** The "data" that a DataContainer carries; the code only prints it. */
class ScaleType
