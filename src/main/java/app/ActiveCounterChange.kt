package app

/** A change of the active counter that an ActiveCounterListener receives; listeners read no member of it. */
class ActiveCounterChange
