package o

/** The receiving side of a ChannelHandle. */
interface ElementSource<out E>
