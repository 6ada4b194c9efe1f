package o

enum class viewGoogleClickButton {
    GET
}
