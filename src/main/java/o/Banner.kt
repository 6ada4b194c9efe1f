package o

/**
 * The banner that an [support.EmptyFilter] hands out (EmptyCreditCardFilter keeps one) and that a StatementsHost's
 * observers receive; no caller reads a member of it, so it holds none.
 */
class Banner
