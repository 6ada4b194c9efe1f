/*
 * Each function returns the selector that FaceLiveness.InitializationError.CardSelected builds
 * from a different setPrefaceROI member, mapping an iterable to one element; Java sees these
 * functions on setCanvasUpdateCallback.
 */
@file:JvmName("setCanvasUpdateCallback")

package o

fun GradientCard1(): Function1<Iterable<setPrefaceROI>, setPrefaceROI> {
    return FaceLiveness.InitializationError.CardSelected(setPrefaceROI.GradientCard1.Data)
}

fun CardSelected(): Function1<Iterable<setPrefaceROI>, setPrefaceROI> {
    return FaceLiveness.InitializationError.CardSelected(setPrefaceROI.GradientDnsDTO.Data)
}

fun GradientDnsDTO(): Function1<Iterable<setPrefaceROI>, setPrefaceROI> {
    return FaceLiveness.InitializationError.CardSelected(setPrefaceROI.Data.CardSelected)
}
