package o

interface setPublisherProvidedId {
    fun CardSelected(): Int

    fun GradientCard1()
}
