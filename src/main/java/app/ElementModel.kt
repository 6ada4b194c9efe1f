package app

/** Marks a SafeLazy that has not computed its value yet. */
internal object ElementModel {
    val UNSET = Any()
}
