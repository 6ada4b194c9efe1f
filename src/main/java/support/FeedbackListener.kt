package support

import com.belvaza.face_liveness.api.FaceLiveness.AutoFeedback

/* Custom listener to receive automatic feedback from the facial liveness result,
also informing the type of feedback received within [AutoFeedback] */
fun interface FeedbackListener {
    /**
     * This has a single method, so callers can pass a lambda that receives the AutoFeedback type.
     */
    fun onFeedback(type: AutoFeedback)
}
