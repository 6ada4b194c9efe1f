package o

import android.os.Bundle

/** One tracking event's payload: the publisher's id, its configuration and extras (KruxInitializer builds it, a PayloadConsumer takes it). */
class Payload(
    val publisherUuid: String?,
    val configuration: Bundle?,
    val extras: Bundle?
)
