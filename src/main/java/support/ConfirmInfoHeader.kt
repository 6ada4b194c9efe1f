package support

/** The header part of a ConfirmInfoModel. */
class ConfirmInfoHeader
