@file:JvmName("setCanvasUpdateCallback")

package o

fun GradientCard1(): onScroll<Iterable<setPrefaceROI>, setPrefaceROI> {
    return FaceLiveness.InitializationError.CardSelected(setPrefaceROI.GradientCard1.Data)
}

fun CardSelected(): onScroll<Iterable<setPrefaceROI>, setPrefaceROI> {
    return FaceLiveness.InitializationError.CardSelected(setPrefaceROI.GradientDnsDTO.Data)
}

fun GradientDnsDTO(): onScroll<Iterable<setPrefaceROI>, setPrefaceROI> {
    return FaceLiveness.InitializationError.CardSelected(setPrefaceROI.Data.CardSelected)
}
