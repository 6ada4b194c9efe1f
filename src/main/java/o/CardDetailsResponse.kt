package o

public sealed class CardDetailsResponse  {

    /**
     * Shows an email validation error.
     * @param resId resource id of the error.
     */
    public class ShowEmailError(
        /**
         * Resource id of the error.
         */
        public val resId: Int,
    ) : CardDetailsResponse()

    /**
     * Hides the email validation error.
     */
    public object HideEmailError : CardDetailsResponse()

    /**
     * Enables or disables the continue action.
     * @param enabled `true` if continuing should be enabled.
     */
    public class EnableContinue(
        /**
         * `true` if continuing should be enabled.
         */
        public val enabled: Boolean,
    ) : CardDetailsResponse()
}
