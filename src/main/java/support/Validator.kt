package support

/** Checks a field's text: the answer pairs whether it passed with the kind of check that ran. */
interface Validator<T> {
    fun validate(s: String): Pair<Boolean, T>
}
