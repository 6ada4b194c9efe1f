package o

interface TorteTixConfirmActivity {
    fun onEvent(response: TorteTixDecisionAccountResponse)
}
