package app

abstract class DiscountValue : BaseModel(){
    abstract fun update()
}
