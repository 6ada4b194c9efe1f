/*
 * Chooses a channel implementation from a capacity and an overflow policy: capacities 0, -1, -2
 * and Int.MAX_VALUE get their own cases, and any other value builds setTagForUnderAgeOfConsent
 * with that capacity.
 */
package o

internal fun <E> Channel(
    capacity: Int = 0,
    onBufferOverflow: AdView = AdView.SUSPEND,
    onUndeliveredElement: (E.() -> Unit)? = null
): setAdUnitId<E> =
    when (capacity) {
        0 -> { // rendezvous
            // With a non-suspending overflow policy, capacity 0 is built as a one-slot
            // setTagForUnderAgeOfConsent instead.
            if (onBufferOverflow == AdView.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                setTagForUnderAgeOfConsent(1, onBufferOverflow, onUndeliveredElement)
        }
        -1 -> { // conflated
            // Any other overflow policy throws IllegalArgumentException here.
            require(onBufferOverflow == AdView.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            BaseAdView(onUndeliveredElement)
        }
        Int.MAX_VALUE -> Correlator(onUndeliveredElement) // unlimited, ignores onBufferOverflow
        -2 -> if (onBufferOverflow == AdView.SUSPEND) // buffered with the default capacity
            setTagForUnderAgeOfConsent(setAdUnitId.GradientCard0_3.Data(), onBufferOverflow, onUndeliveredElement)
        else
            setTagForUnderAgeOfConsent(1, onBufferOverflow, onUndeliveredElement)
        else -> {
            when {
                // Capacity 1 with DROP_OLDEST is built as BaseAdView, the same type as capacity
                // -1.
                capacity == 1 && onBufferOverflow == AdView.DROP_OLDEST ->
                    BaseAdView(onUndeliveredElement)
                else -> setTagForUnderAgeOfConsent(capacity, onBufferOverflow, onUndeliveredElement)
            }
        }
    }

/**
 * Uses the SUSPEND default and no undelivered-element callback.
 */
internal fun <E> channelWithCapacity(capacity: Int = 0): setAdUnitId<E> = Channel<E>(capacity)
