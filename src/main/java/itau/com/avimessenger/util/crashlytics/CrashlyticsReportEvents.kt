/*
 * Builds the crash-report payloads for chat event failures, each pairing a fixed negative code
 * with a domain name. Some payloads also carry a map of extra details, either a shared constant
 * map or one built from the current session.
 */
package itau.com.avimessenger.util.crashlytics

import itau.com.avimessenger.util.ConstantsUtils
import itau.com.avimessenger.util.MessengerSession

object CrashlyticsReportEvents {

    fun getJoinEventCrashlytics(): CrashlyticsReportEventModel {
        val infos = ConstantsUtils.CrashlyticsEvents.JOIN_EVENT_INFOS
        return CrashlyticsReportEventModel(-42, "ChatEventEmitJoin", infos)
    }

    fun getJoinContactEventCrashlytics(): CrashlyticsReportEventModel {
        // No details map is passed here, so infos keeps its null default.
        return CrashlyticsReportEventModel(-43, "ChatEventEmitJoinContact")
    }

    fun getReachbilityEventCrashlytics(): CrashlyticsReportEventModel {
        val infos = ConstantsUtils.CrashlyticsEvents.REACHBILITY_EVENT_INFOS
        return CrashlyticsReportEventModel(-44, "ChatEventReachbilityError", infos)
    }

    fun getDeletePendingMessagesEventCrashlytics(): CrashlyticsReportEventModel {
        return CrashlyticsReportEventModel(-48, "DeletePendingMessages")
    }

    fun getTimeoutEventCrashlytics(): CrashlyticsReportEventModel {
        // Reads the session's event stack, join counts and flow validity at call time, so each
        // call builds a new map from current values.
        val infos = hashMapOf(
                "kEventStack" to MessengerSession.eventStackLog(),
                "kJoins" to MessengerSession.joinEmitCount().toString(),
                "kJoineds" to MessengerSession.joinedReceivedCount().toString(),
                "kValidFlow" to MessengerSession.eventFlowIsValid(true).toString()
        )
        return CrashlyticsReportEventModel(-99, "ChatEventTimeout", infos)
    }

}
