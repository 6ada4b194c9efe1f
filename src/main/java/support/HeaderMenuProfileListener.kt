package support

interface HeaderMenuProfileListener {

    fun onStateChanged(state: DashMenuHeaderView_)
}
