/*
 * Static checks over a UserNotification: most read one nullable part of it (authentication
 * results, status, state, entries, details, verification, options) and return false, or null for
 * the filter, when that part is absent. filterCards keeps only the authentication results whose
 * active() matches a flag. Every call also updates the shared counters sequence and position
 * modulo 128. The parity of the new value picks which of two branches runs. Because the counters
 * are object-wide state, the branch a call takes depends on every earlier call to any of these
 * methods.
 */
package o

object ScannerReaderViewFinder {
    // Counters advanced on every call; their parity picks one of two equivalent branches.
    private var sequence = 1
    private var position = 0

    /**
     * Returns true only when the notification has an authentication block whose results list is
     * non-null and non-empty. A missing block, a null list or an empty list gives false.
     */
    @JvmStatic
    fun hasCards(notification: UserNotification): Boolean {
        // The step is based on position but stored in sequence. For example, position 0 gives step
        // 41, so sequence becomes 41.
        val step = position + 41
        sequence = step % 128
        val parity = step % 2
        val card = notification.authentication()
        var cards: List<IMNotificationAuthenticationResult>? = null
        if (card != null) {
            // Continuing the example, sequence 41 gives 106, which is stored in position and has
            // parity 0.
            val next = sequence + 65
            position = next % 128
            val parity2 = next % 2
            cards = card.results()
            if (parity2 == 0) {
            } else {
                try {
                    (null as ScannerReaderViewFinder?)!!.hashCode()
                } catch (th: Throwable) {
                    throw th
                }
            }
        }
        var result = true
        // The condition reduces to "cards is null or empty". The second lookup through
        // authentication() and its !! only runs when cards is non-null, because || short-circuits.
        if (cards == null || !(!notification.authentication()!!.results()!!.isEmpty())) {
            result = false
        }
        val next = sequence + 27
        position = next % 128
        if (next % 2 != 0) {
            try {
                (null as ScannerReaderViewFinder?)!!.hashCode()
            } catch (th: Throwable) {
                throw th
            }
        }
        return result
    }

    /**
     * Returns the authentication results whose active state equals [flag],
     * or null when the notification carries no results.
     */
    @JvmStatic
    fun filterCards(notification: UserNotification, flag: Boolean): List<IMNotificationAuthenticationResult>? {
        // Both parity values lead to the same lookup of the results list, so the parity does not
        // change which list is read.
        val step = position + 109
        sequence = step % 128
        val parity = if (step % 2 == 0) '8' else '\t'
        var result: List<IMNotificationAuthenticationResult>? = null
        var list1: List<IMNotificationAuthenticationResult>?
        do {
            val card: UserNotification.Authentication?
            if (parity != '8') {
                card = notification.authentication()
                if (card != null) {
                    list1 = card.results()
                    break
                }
            } else {
                card = notification.authentication()
                if (card != null) {
                    list1 = card.results()
                    break
                }
            }
            // This is reached only when authentication() returned null. list1 is then null, and
            // the method returns null.
            val next = sequence + 91
            position = next % 128
            val parity2 = next % 2
            list1 = null
        } while (false)
        // Whenever results exist, a new list is built. An empty results list therefore yields an
        // empty list rather than null.
        if (list1 != null) {
            val iterable: Iterable<IMNotificationAuthenticationResult> = list1
            val collection = ArrayList<IMNotificationAuthenticationResult>()
            val it = iterable.iterator()
            while (it.hasNext()) {
                val next = position + 119
                sequence = next % 128
                val item: IMNotificationAuthenticationResult
                if (next % 2 == 0) {
                    item = it.next()
                    val accepted = item.active() == flag
                    var skip: Int
                    try {
                        (null as ScannerReaderViewFinder?)!!.hashCode()
                        skip = if (accepted) 0 else 1
                    } catch (th: Throwable) {
                        throw th
                    }
                    if (skip == 1) {
                        continue
                    }
                } else {
                    item = it.next()
                    // An item is kept only when active() equals flag. With flag true, only the
                    // active results survive.
                    if (item.active() != flag) {
                        continue
                    }
                }
                collection.add(item)
                val next2 = position + 83
                sequence = next2 % 128
                val parity3 = next2 % 2
            }
            result = collection
        }
        return result
    }

    /**
     * Returns true only for a non-null, non-empty list. Both halves of the parity test check the
     * same list != null, so the parity never changes the result.
     */
    @JvmStatic
    fun hasItems(list: List<IMNotificationAuthenticationResult>?): Boolean {
        val next = sequence + 111
        position = next % 128
        val parity = if (next % 2 != 0) '2' else 'U'
        var result = false
        if ((parity != 'U' && list != null) || (parity == 'U' && list != null)) {
            if (!list.isEmpty()) {
            try {
                val next = sequence + 37
                position = next % 128
                val parity2 = next % 2
                result = true
            } catch (e: Exception) {
                throw e
            }
        }
        }
        return result
    }

    /**
     * Returns the status value, or false when either the status or its value is null.
     */
    @JvmStatic
    fun checkSelected(notification: UserNotification): Boolean {
        var result = false
        val selected = notification.status()
        // The safe lookup turns a missing status into a null b, which skips the whole block.
        val b = if (selected != null) selected.value() else null
        if (b != null) {
            val next = sequence + 107
            position = next % 128
            if (next % 2 != 0) {
                result = true
            }
            if (!result) {
                result = b
            } else {
                result = b
                try {
                    val length = (null as Array<Any>?)!!.size
                } catch (th: Throwable) {
                    throw th
                }
            }
            val next2 = sequence + 13
            position = next2 % 128
            val parity = next2 % 2
        }
        return result
    }

    /**
     * Returns state().isSet(), falling back to false when the state or its isSet value is null.
     */
    @JvmStatic
    fun hasPasswordRecovery(notification: UserNotification): Boolean {
        var result = false
        val card = notification.state()
        if (card != null) {
            val next = position + 5
            sequence = next % 128
            val parity = next % 2
            val b = card.isSet()
            if (b != null) {
                result = b
            }
        }
        // The counter step runs whether or not a state was present.
        val next = sequence + 115
        position = next % 128
        val parity = next % 2
        return result
    }

    /**
     * The result also depends on counter parity. An odd step sets flag to false, so the method
     * returns false even when entries exist. For example, sequence 0 gives step 37, which is odd.
     * Sequence 1 gives step 38, which is even, so a non-empty entries list returns true.
     */
    @JvmStatic
    fun hasActivityEntries(notification: UserNotification): Boolean {
        val step = sequence + 37
        position = step % 128
        val parity = step % 2
        var result = false
        val flag: Boolean
        if (parity != 0) {
            // A null entries list returns false before the emptiness check, so the !! below only
            // runs on a non-null list.
            if (notification.entries() == null) {
                return result
            }
            flag = false
        } else {
            if (notification.entries() == null) {
                return result
            }
            flag = true
        }
        if (!notification.entries()!!.isEmpty()) {
            val next = position + 73
            sequence = next % 128
            val parity2 = next % 2
            result = flag
        }
        return result
    }

    /**
     * Returns true only when details() is non-null and sequence + 9 is even.
     */
    @JvmStatic
    fun checkGradient(notification: UserNotification): Boolean {
        val step = sequence + 79
        position = step % 128
        val parity = step % 2
        val flag = if (notification.details() == null) 'X' else 'O'
        var result = false
        if (flag != 'X') {
            val next = sequence + 9
            position = next % 128
            if (next % 2 == 0) {
                result = true
            }
        }
        return result
    }

    /**
     * Returns true only when a verification block exists and its verified() is exactly true. A
     * missing block, a null value or false all give false.
     */
    @JvmStatic
    fun checkPhones(notification: UserNotification): Boolean {
        val step = position + 117
        sequence = step % 128
        val parity = if (step % 2 == 0) '\u0007' else 'F'
        val result = true
        var b: Boolean? = null
        // The single-pass do/while lets either branch leave early through break when there is no
        // verification, leaving b null.
        do {
            val recovery: UserNotification.Verification?
            if (parity != 'F') {
                recovery = notification.verification()
                if (recovery == null) break
            } else {
                recovery = notification.verification()
                if (recovery == null) break
            }
            val next = position + 21
            sequence = next % 128
            val parity2 = next % 2
            b = recovery.verified()
        } while (false)
        if (b != null) {
            val next = position + 87
            sequence = next % 128
            val parity2 = next % 2
            // verification() is read again here. Comparing with == true treats a null verified()
            // as false.
            if (notification.verification()!!.verified() == true) {
                return result
            }
        }
        return false
    }

    /**
     * Returns options().enabled(), or false when options or enabled() is null.
     */
    @JvmStatic
    fun checkDnsDto(notification: UserNotification): Boolean {
        val dto = notification.options()
        var result = false
        if (dto != null) {
            val step = sequence + 97
            position = step % 128
            val b: Boolean?
            if (step % 2 == 0) {
                b = dto.enabled()
                if (b == null) {
                    return result
                }
            } else {
                b = dto.enabled()
                try {
                    val i1 = 53 / 0
                } catch (th: Throwable) {
                    throw th
                }
                if (b == null) {
                    return result
                }
            }
            val next = position + 109
            sequence = next % 128
            // An odd next gives 23, which takes the empty branch. An even next gives 31.
            val flag = if (next % 2 == 0) 31 else 23
            result = b
            if (flag == 23) {
            } else {
                try {
                    val i3 = 35 / 0
                } catch (th: Throwable) {
                    throw th
                }
            }
        }
        return result
    }
}
