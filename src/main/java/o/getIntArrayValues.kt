package o

/** What a hideActionBar's handle gives back. */
class getIntArrayValues
