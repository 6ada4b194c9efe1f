package itau.com.avimessenger.util.adjust.model

import itau.com.avimessenger.util.ConstantsUtils

/**
 * The stages of the chat at which Adjust events can be emitted.
 */
enum class StageEnum(val value: Int) {
    START_CONTACT(ConstantsUtils.Adjust.START_CONTACT),
    SELECT_CONTACT(ConstantsUtils.Adjust.SELECT_CONTACT),
    START_MESSAGE(ConstantsUtils.Adjust.START_MESSAGE)
}
