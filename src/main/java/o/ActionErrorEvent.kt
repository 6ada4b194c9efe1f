package o

class ActionErrorEvent : LiveEvent<ActionErrorEventType> {
    override fun parse(eventData: String) =
        ElementEventData(`BankCheckListFollowFragment_$FragmentBuilder_`.NotLoggedActivity(eventData),
            ActionErrorEventType.GENERIC_ERROR)
}
