package o

/** A request's flow: the steps that StepSwitchMap maps to branches. */
class RequestFlow {
    enum class Step {
        CONTACT_OPTIONS,
        PHONE_INFO,
        MOTIVATION,
        FINISH,
        ALREADY_REQUESTED
    }
}
