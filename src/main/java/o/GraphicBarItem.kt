package o

object GraphicBarItem {
        private val spec: FenceSpec = FenceFactory.createSpec(false, false, FenceRegistrar, 3, null)
        @JvmStatic
        val fenceSpec: FenceSpec
            get() {
                return spec
            }
}
