package o

public interface FocusReporter {
    public fun done()

    public fun report(word: String)

    public companion object {
        // Reports the class and method found two frames up the current stack
        public fun reportCaller(instance: FocusReporter) {
            val stackTra = Exception().stackTrace[2]
            val className = stackTra.className
            val lastSubComponent = className.split(*charArrayOf()).last()
            instance.report("$lastSubComponent: ${stackTra.methodName}")
        }
    }
}
