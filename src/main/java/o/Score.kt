package o

/** The customer's credit score, as text, with the message that comes with it. */
data class Score(val score: String, val message: String?)
