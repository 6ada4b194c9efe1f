package o

class AccountInfo {
    object IdentityFunction : DeviceCoresCollector(1), UnaryFunction {
        fun passThrough(bool: Boolean): Boolean {
            return bool
        }

        override fun invoke(obj: Any?): Any {
            return passThrough(obj as Boolean)
        }
    }
}
