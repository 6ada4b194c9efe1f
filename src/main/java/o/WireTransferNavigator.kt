package o

import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity

internal object WireTransferNavigator {

    /**
     * Opens the wire transfer register screen
     *
     * @param activity The activity the register screen is opened from
     * @param sourceActivityName The activity's name that is calling this method
     * @param loggedWireTransferUser The logged user
     */
    @JvmStatic
    fun open(
        activity: BaseWireTransferActivity,
        sourceActivityName: String,
        loggedWireTransferUser: LoggedWireTransferUser
    ) {
        val wireTransferRegisterParameters =
            EntryPointsNavigatorImpl
                .getWireTransferRegisterParameters(activity, sourceActivityName)

        EntryPointsNavigatorImpl.openWireRegisterActivity(
            activity,
            loggedWireTransferUser,
            wireTransferRegisterParameters
        )
    }

    /**
     * Get the listener for clear user wire transfer cache that finishes the activity after each action
     *
     * @param activity The activity that user is from when asked to clear the cache
     */
    @JvmStatic
    fun listenerFor(activity: BaseWireTransferActivity) =
        object : ClearUserWireTransfersCacheListener {

            override fun onTokenNotFound() {
                EntryPointsNavigatorImpl.openInitialAccessScreenActivity(activity)
                activity.finish()
            }

            override fun onTryAgain() {
                EntryPointsNavigatorImpl.clearUserWireTransfersCache(activity)
                activity.finish()
            }

            override fun onTokenExpired() {
                EntryPointsNavigatorImpl.openLoginSdkActivity(activity)
                activity.finish()
            }

        }

    /**
     * Get the listener for clear user wire transfer cache that keeps the activity open
     *
     * @param activity The activity that user is from when asked to clear the cache
     */
    @JvmStatic
    fun listenerWithoutFinish(activity: BaseWireTransferActivity) =
        object : ClearUserWireTransfersCacheListener {

            override fun onTokenNotFound() {
                EntryPointsNavigatorImpl.openInitialAccessScreenActivity(activity)
            }

            override fun onTryAgain() {
                EntryPointsNavigatorImpl.clearUserWireTransfersCache(activity)
            }

            override fun onTokenExpired() {
                EntryPointsNavigatorImpl.openLoginSdkActivity(activity)
            }

        }

}
