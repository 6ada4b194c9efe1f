package com.daldadex.sdk.android.voxel.component.widget.message

/**
 * Callback handed to the message dialog: refreshes the view and shows the new message.
 */
internal class DecodeAction(private val data: MessageClickListener) : (String) -> Unit {

    /**
     * The dialog calls this with its result, which goes straight to showMessage.
     */
    override fun invoke(message: String) {
        showMessage(message)
    }

    fun showMessage(message: String) {
        val refresher = CustomMessageView.getRefresher(data.view)
        // The refresher runs before setText, so the new message is the last write to the view.
        refresher.invoke()
        data.view.setText(message)
    }
}
