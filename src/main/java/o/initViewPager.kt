package o

class initViewPager : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val api = InterBankItemView_.CardSelected(
            WrappedException::class.java
        )

        val focusables = addFocusables(api)

        val child = infoForAnyChild(focusables)

        @Suppress("UNCHECKED_CAST")
        return onInterceptTouchEvent(child = child) as T
    }
}
