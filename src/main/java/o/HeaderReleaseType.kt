package o

class HeaderReleaseType : AnimationBase() {
    var flag: Boolean = false
}
