package o

interface ProfileHeaderView {
    fun refresh()
}
