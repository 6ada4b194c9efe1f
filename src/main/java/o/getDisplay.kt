package o

/** The input that a hideActionBar handles. */
class getDisplay
