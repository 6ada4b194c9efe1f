/*
 * View model contract that receives a setupScreenLambda0 view event through GradientCard1.
 */
package o

interface ItokenViewModel {

    fun GradientCard1(viewEvent: setupScreenLambda0)
}
