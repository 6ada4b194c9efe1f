package common

class QrCodeReceiveApiToggleUtils {

    companion object {
        private val toggleSource: ApiToggleSource? = ApiToggleRegistry.Companion.toggleSource()

        // A missing source or an unset toggle counts as disabled.
        fun isFirstToggleEnabled(): Boolean {
            return toggleSource?.firstToggle() ?: false
        }

        fun isSecondToggleEnabled(): Boolean =
          toggleSource?.secondToggle() ?: false
    }

}
