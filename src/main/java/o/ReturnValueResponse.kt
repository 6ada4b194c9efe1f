package o

/** The answers that a ReturnValueSource fetches: the summary, and the detail of one value. */
class ReturnValueResponse {
    class Summary
    class Detail
}
