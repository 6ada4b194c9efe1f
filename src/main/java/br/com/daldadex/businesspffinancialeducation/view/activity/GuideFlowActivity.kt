package br.com.daldadex.businesspffinancialeducation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationSubjectItem
import common.ActivityGuideFlowBinding
import support.FragmentNavigator
import common.GuideFragmentFactory
import common.SubjectFragmentFactory
import common.ThemeHelper
import common.ThemeProvider

class GuideFlowActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuideFlowBinding

    /**
     * Read once on first access; null when the intent has no subject extra, and then
     * showSubjectFragment adds no fragment.
     */
    private val subjectItem: FinancialEducationSubjectItem? by lazy {
        intent.extras?.getParcelable(EXTRA_SUBJECT_ITEM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyTheme()
        showSubjectFragment()
    }

    /**
     * Applies the theme given by [ThemeProvider], if any, and tints the
     * status bar with the colour from [ThemeHelper].
     */
    private fun applyTheme() {
        // When ThemeProvider returns no theme, neither the theme nor the status bar colour is
        // changed.
        ThemeProvider.themeResId()?.let { themeRes ->
            setTheme(themeRes)
            window.statusBarColor = ThemeHelper.themeColor(this)
        }
    }

    /**
     * Shows the fragment for the [FinancialEducationSubjectItem] passed in
     * the intent, if there is one.
     */
    private fun showSubjectFragment() {
        subjectItem?.let {
            val fragment = SubjectFragmentFactory.create(it)
            FragmentNavigator.replaceFragment(
                fragment = fragment,
                containerId = binding.fragmentContainer.id,
                fragmentManager = supportFragmentManager,
                addToBackStack = false
            )
        }
    }

    /**
     * Replaces the fragment container with the fragment that
     * [GuideFragmentFactory] creates for the current subject.
     */
    fun showDefaultFragment() {
        // subjectItem may be null here; it is handed to the factory as is.
        val fragment = GuideFragmentFactory.create(subjectItem)
        FragmentNavigator.replaceFragment(
            fragment = fragment,
            containerId = binding.fragmentContainer.id,
            fragmentManager = supportFragmentManager,
            addToBackStack = false
        )
    }

    /**
     * Handles back navigation by closing the activity when no fragments remain
     * in the container.
     */
    override fun onBackPressed() {
        // The super call runs first, so the container is checked after any back-stack pop; the
        // activity finishes only once no child view is left.
        super.onBackPressed()
        if (binding.fragmentContainer.childCount < 1) finish()
    }

    companion object {

        /**
         * Key shared by putExtra in newIntent and the lazy read of subjectItem; both must use the
         * same value.
         */
        private const val EXTRA_SUBJECT_ITEM = "extra_subject_item"

        /**
         * Creates an intent targeting [GuideFlowActivity] carrying the
         * selected [FinancialEducationSubjectItem] so the activity can open
         * the matching subject fragment.
         */
        fun newIntent(
            context: Context,
            subjectItem: FinancialEducationSubjectItem
        ): Intent {
            return Intent(context, GuideFlowActivity::class.java).apply {
                putExtra(EXTRA_SUBJECT_ITEM, subjectItem)
            }
        }
    }
}
