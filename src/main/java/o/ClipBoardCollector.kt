package o

class ClipBoardCollector {
    companion object {
        // Branch index of each phone input error, used by when-expressions over onActionMenuOpen.GradientCard0
        @JvmField
        val `$SwitchMap$o$onActionMenuOpen$GradientCard0`: IntArray =
            IntArray(onActionMenuOpen.GradientCard0.values().size).also {
                // Constants not listed keep 0, which the generated when-expressions treat as the
                // else branch.
                it[onActionMenuOpen.GradientCard0.ErrorEmpty.ordinal] = 1
                it[onActionMenuOpen.GradientCard0.ErrorMatchPhone.ordinal] = 2
                it[onActionMenuOpen.GradientCard0.ErrorNothing.ordinal] = 3
            }
    }
}
