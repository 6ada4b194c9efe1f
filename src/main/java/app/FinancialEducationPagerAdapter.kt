/*
 * Shows one FinancialEducationActionBottomSheet page for each guide in a subject. The page count
 * and each page's content come from the same subject.guides list.
 */
package app

import androidx.fragment.app.Fragment
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationSubjectItem

class FinancialEducationPagerAdapter(
    fragment: Fragment,
    private val subject: FinancialEducationSubjectItem
) : PagerFragmentAdapter(fragment) {

    override fun getItemCount(): Int = subject.guides.size

    /**
     * Position must be a valid index into guides. Each page receives the subject id, its own index
     * and its guide item.
     */
    override fun createFragment(position: Int): Fragment {
        val stepData = subject.guides[position]
        return FinancialEducationActionBottomSheet.newInstance(
            subjectId = subject.id,
            stepPosition = position,
            financialEducationItem = stepData
        )
    }
}
