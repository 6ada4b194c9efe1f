package o

interface JourneyProvider {
    fun journey(): setJourneyUser
}
