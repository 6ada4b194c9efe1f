/*
 * Shows a paged orientation for one financial education subject that is passed in the fragment
 * arguments. newInstance stores the subject in a Bundle. Once the view exists, setUpPager reads
 * the subject back, builds the pager adapter and then wires the indicator, which gets the subject
 * title. When the indicator reports that the pager has finished, a hosting GuideFlowActivity moves
 * on to its next step.
 */
package o

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationSubjectItem
import br.com.daldadex.businesspffinancialeducation.view.activity.GuideFlowActivity

class FinancialEducationOrientationFragment : Fragment(), PagerStatusListener {

    private lateinit var binding: FragmentFinancialEducationOrientationBinding

    private var subjectItem: FinancialEducationSubjectItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinancialEducationOrientationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPager()
    }

    private fun setUpPager() {
        // If the arguments hold no subject item, no adapter or indicator is set up, so the pager
        // stays empty.
        arguments?.getParcelable<FinancialEducationSubjectItem>(EXTRA_SUBJECT_ITEM)?.let { subjectItem ->
            this.subjectItem = subjectItem
            binding.financialEducationOrientationViewPager.apply {
                adapter =
                    FinancialEducationOrientationAdapter(
                        this@FinancialEducationOrientationFragment,
                        subjectItem
                    )
            }
            // Runs only after the field is assigned, because setUpIndicator reads the title from
            // the subjectItem field rather than from the local value.
            setUpIndicator()
        }

    }

    private fun setUpIndicator() {
        binding.financialEducationOrientationIndicator.setViewPager(
            binding.financialEducationOrientationViewPager,
            subjectItem?.title ?: ""
        )
        binding.financialEducationOrientationIndicator.setPagerStatusListener(this)
    }

    /**
     * Only a GuideFlowActivity host is advanced; under any other host the finish event has no
     * effect.
     */
    override fun onPagerFinished() {
        if (activity is GuideFlowActivity) {
            ( activity as GuideFlowActivity ).nextStep()
        }
    }

    companion object {

        private const val EXTRA_SUBJECT_ITEM: String = "extra_subject_item"

        fun newInstance(subjectItem: FinancialEducationSubjectItem): FinancialEducationOrientationFragment {
            val args = Bundle()
            return FinancialEducationOrientationFragment().apply {
                args.putParcelable(EXTRA_SUBJECT_ITEM, subjectItem)
                arguments = args
            }
        }
    }

}
