/*
 * Holds five identical lookup tables indexed by LoadResult.Status ordinal, which are filled once
 * when the object is first initialized.
 */
package common

// Maps each status to the branch index used by switch statements over it.
object StatusSwitchMaps {
    @JvmField
    val switchMap: IntArray = IntArray(LoadResult.Status.values().size)
    @JvmField
    val switchMap1: IntArray = IntArray(LoadResult.Status.values().size)
    @JvmField
    val switchMap2: IntArray = IntArray(LoadResult.Status.values().size)
    @JvmField
    val switchMap3: IntArray = IntArray(LoadResult.Status.values().size)
    @JvmField
    val switchMap4: IntArray = IntArray(LoadResult.Status.values().size)

    /**
     * LOADING, SUCCESS and ERROR get 1, 2 and 3 in every table, which keeps them apart from the 0
     * that unset slots hold.
     */
    init {
        switchMap[LoadResult.Status.LOADING.ordinal] = 1
        switchMap[LoadResult.Status.SUCCESS.ordinal] = 2
        switchMap[LoadResult.Status.ERROR.ordinal] = 3
        switchMap1[LoadResult.Status.LOADING.ordinal] = 1
        switchMap1[LoadResult.Status.SUCCESS.ordinal] = 2
        switchMap1[LoadResult.Status.ERROR.ordinal] = 3
        switchMap2[LoadResult.Status.LOADING.ordinal] = 1
        switchMap2[LoadResult.Status.SUCCESS.ordinal] = 2
        switchMap2[LoadResult.Status.ERROR.ordinal] = 3
        switchMap3[LoadResult.Status.LOADING.ordinal] = 1
        switchMap3[LoadResult.Status.SUCCESS.ordinal] = 2
        switchMap3[LoadResult.Status.ERROR.ordinal] = 3
        switchMap4[LoadResult.Status.LOADING.ordinal] = 1
        switchMap4[LoadResult.Status.SUCCESS.ordinal] = 2
        switchMap4[LoadResult.Status.ERROR.ordinal] = 3
    }
}
