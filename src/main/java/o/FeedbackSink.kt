/*
 * Declares two ways to open feedback, each callable without an argument.
 */
package o

interface FeedbackSink {
    fun openFeedback(feedback: Feedback? = null)
    fun openHumanFeedback(feedback: Feedback? = null)
}
