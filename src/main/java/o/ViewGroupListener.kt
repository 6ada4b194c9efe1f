package o

/** What o.ChatEventsListener.onUpdated hands over; no caller uses a member of it. */
interface ViewGroupListener
