package common

/** The failed side of an outcome: it carries the exception that OutcomeSupport rethrows. */
class Outcome private constructor() {
    class Failure(val exception: Throwable)
}
