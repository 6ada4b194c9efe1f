package support

/** The body part of a ConfirmInfoModel. */
class ConfirmInfoBody
