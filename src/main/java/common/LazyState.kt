package common

enum class LazyState {
    UNINITIALIZED
}
