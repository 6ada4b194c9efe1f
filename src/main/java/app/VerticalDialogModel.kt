package app

/** The texts and look of the vertical-buttons and password dialogs. */
interface VerticalDialogModel {
    val title: String
    val description: String
    val okButtonTitle: String
    val cancelButtonTitle: String?
    val iconText: String?
    val iconColor: Int?
    val theme: String
    val styleKey: String
    val showCloseButton: Boolean
}
