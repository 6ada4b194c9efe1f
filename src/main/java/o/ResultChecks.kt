package o

/**
 * Check of the value that a suspend function is resumed with (what compiled coroutines call on
 * `kotlin.ResultKt`): a failed result throws the exception it carries; any other value goes through.
 */
object ResultChecks {

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        }
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
