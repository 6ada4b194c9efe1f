/*
 * Turns raw event text into a pair whose type is always GENERIC_ERROR.
 */
package o

class ActionErrorEvent : LiveEvent<ActionErrorEventType> {
    override fun parse(eventData: String) =
        Pair(`BankCheckListFollowFragment_$FragmentBuilder_`.NotLoggedActivity(eventData),
            ActionErrorEventType.GENERIC_ERROR)
}
