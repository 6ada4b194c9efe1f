package o

import kotlin.coroutines.Continuation

// Hands the completion back unchanged.
fun <T> checkCompletion(completion: Continuation<in T>): Continuation<T> {
    @Suppress("UNCHECKED_CAST")
    return completion as Continuation<T>
}

// Nothing beyond the non-null check of the parameter.
fun checkFrame(frame: Continuation<*>) {
}

// Nothing beyond the non-null check of the parameter.
fun checkFrame2(frame: Continuation<*>) {
}
