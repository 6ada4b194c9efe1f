package common

/** The view that an ExitTransition's wait gives back. */
class ViewResult
