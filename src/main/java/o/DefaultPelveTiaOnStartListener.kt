package o

class DefaultPelveTiaOnStartListener : PelveTiaOnStartListener {

    override fun onStart(pelveTiaObservable: PelveTiaObservable) {
        pelveTiaObservable.refresh()
    }

}
