package common

/** What an ExitTransition waits for a view with. */
class ViewRequest
