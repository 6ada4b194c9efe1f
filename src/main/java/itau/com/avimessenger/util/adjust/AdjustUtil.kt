/*
 * Finds the first entry in ChatMessenger.adjustList whose stage and contact match the given ones,
 * and passes that entry's id to the registered adjust listener.
 */
package itau.com.avimessenger.util.adjust

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.adjust.model.AdjustModel
import itau.com.avimessenger.util.adjust.model.StageEnum

object AdjustUtil {

    fun emitEventAdjust(contactId: String, currentStage: StageEnum) {
        // When no listener is registered, the list is never searched and nothing is emitted.
        ChatMessenger.eventsAdjustListener?.let { listener ->
            ChatMessenger.adjustList.firstOrNull { isEvent(it, currentStage, contactId) }?.apply {
                listener.emitAdjust(id)
            }
        }
    }

    private fun isEvent(adjustModel: AdjustModel, currentStage: StageEnum, contactId: String): Boolean {
        // The stage is compared with the enum's value, not with the enum itself.
        return adjustModel.stage == currentStage.value && adjustModel.contactId == contactId
    }

}
