/*
 * Presents a list of programs as pages: the constructor splits them by isEnabled into disabled and
 * enabled lists, each in input order. getItem gives one page per disabled program and, on the last
 * position when any enabled program exists, a single page holding every enabled program. getCount
 * reports the count passed in.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData

/**
 * itemCount is not derived from allPrograms; it is handed to each page and returned by getCount,
 * so the caller must keep it in step with the two lists.
 */
internal class ListCategoryItemData(fragmentManager: FragmentManager, allPrograms: List<ProgramUserData>, private val itemCount: Int) : getIcon(fragmentManager, 1) {


    private val unselectedPrograms: List<ProgramUserData>


    private val selectedPrograms: List<ProgramUserData>

    init {
        val unselected = ArrayList<ProgramUserData>()
        for (program in allPrograms) {
            if (!program.isEnabled()) {
                sequenceB = (sequenceA + 91) % 128
                unselected.add(program)
                if (sequenceB % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
        unselectedPrograms = unselected

        val selected = ArrayList<ProgramUserData>()
        for (program in allPrograms) {
            sequenceA = (sequenceB + 25) % 128
            if (program.isEnabled()) {
                selected.add(program)
                sequenceB = (sequenceA + 117) % 128
            }
        }
        selectedPrograms = selected
    }

    override fun getItem(position: Int): Fragment {
        sequenceA = (sequenceB + 115) % 128
        val fragment: Fragment
        // With programs A (disabled), B (enabled), C (disabled) and itemCount 3, position 0 gives
        // A, 1 gives C and 2 gives one page for [B].
        if (position == getCount() - 1 && !selectedPrograms.isEmpty()) {
            fragment = OliviaCategoryListResponse.GradientCard0.GradientCard0(selectedPrograms, position, itemCount) as Fragment
            sequenceB = (sequenceA + 63) % 128
            return fragment
        }
        // Any position reaching here must be below the number of disabled programs, or the list
        // lookup throws IndexOutOfBoundsException.
        fragment = MyFinancesResponse.CardSelected.GradientCard1(unselectedPrograms[position], position, itemCount) as Fragment
        return fragment
    }

    override fun getCount(): Int {
        sequenceB = (sequenceA + 67) % 128
        val itemCount0 = itemCount
        if (sequenceB % 2 != 0) {
            throw NullPointerException()
        }
        sequenceA = (sequenceB + 123) % 128
        if (sequenceA % 2 != 0) {
            return itemCount0
        }
        val toBreak0 = 75 / 0
        return itemCount0
    }

    companion object {

        // Counters for the branch checks above; sequenceA stays odd and sequenceB even,
        // so the throwing branches are not taken in normal use.
        private var sequenceA: Int = 1

        private var sequenceB: Int = 0
    }
}
