package o

interface InstallerPackageName<T> : ValueSequence<T> {
    fun subSequence(count: Int): ValueSequence<T>
}
