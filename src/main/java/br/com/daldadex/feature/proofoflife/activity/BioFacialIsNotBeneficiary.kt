/*
 * Shows a feedback screen whose toolbar title comes from a string resource and whose two buttons,
 * continue and back, both leave the screen. onCreate inflates the layout, reports the opening to
 * the journey user, prepares the title and wires the clicks. Views are reached through delegates
 * bound by id, and each getter passes its own entry of a shared property-handle table. The journey
 * user is fetched through a provider backed by the registry's current user.
 */
package br.com.daldadex.feature.proofoflife.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.proofoflife.BaseBioFacialActivity
import o.ActivityNotifier
import o.ArityFunction
import o.ClickBinding
import o.JourneyUser
import o.JourneyUserRegistry
import common.LazyValue
import o.LazyValues
import o.NamedPropertyReference
import o.PropertyHandle
import o.PropertyReflection
import o.CharPairCipher
import o.R
import o.ToolbarTitles
import o.ValueProvider
import o.ViewBinder
import androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty

class BioFacialIsNotBeneficiary : BaseBioFacialActivity() {

    /**
     * The steps run in order: the layout is set before any view getter is read, so the title and
     * button lookups below find their views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_is_not_beneficiary)
        journeyUser.screenOpened()
        bindTitle()
        setTitleText()
        setupClickListeners()
    }

    private fun bindTitle() {
        ToolbarTitles.setup(toolbarTitle)
    }

    private fun setTitleText() {
        toolbarTitle.text = getString(R.string.proof_of_life_orientation_feedback_title)
    }

    /**
     * Both handlers run the same sequence, sending an empty notice and leaving through
     * onBackPressed. They differ only in which journey event they report afterwards.
     */
    private fun setupClickListeners() {
        ClickBinding.setOnClick(continueButton) {
            onContinueClick()
        }
        ClickBinding.setOnClick(toolbarButtonBack) {
            onBackClick()
        }
    }

    private fun onContinueClick() {
        ActivityNotifier.send(this, "")
        onBackPressed()
        journeyUser.continueSelected()
    }

    private fun onBackClick() {
        ActivityNotifier.send(this, "")
        onBackPressed()
        journeyUser.backSelected()
    }

    // Supplies the journey user to the lazily resolved userProvider
    private object JourneyUserProvider : ArityFunction(0), ValueProvider {

        /**
         * Returns whatever user the registry holds as current at the moment of the call.
         */
        fun journeyUser(): JourneyUser = JourneyUserRegistry.instance.current()

        override fun invoke(): Any? = journeyUser()

    }
    
    private val userProvider: LazyValue = LazyValues.of(JourneyUserProvider)
    private val toolbarButtonBackDelegate: ViewProperty = ViewBinder.bind(this, R.id.proof_of_life_biometry_toolbar_button_back)
    /**
     * The index into delegatedProperties ties each getter to one table entry, so reordering the
     * table changes which handle each getter passes to its delegate.
     */
    private val toolbarButtonBack: Button
        get() = toolbarButtonBackDelegate.getValue(this, delegatedProperties[0]) as Button
    private val toolbarTitleDelegate: ViewProperty = ViewBinder.bind(this, R.id.proof_of_life_biometry_toolbar_title)
    private val toolbarTitle: TextView
        get() = toolbarTitleDelegate.getValue(this, delegatedProperties[1]) as TextView
    private val continueDelegate: ViewProperty = ViewBinder.bind(this, R.id.is_not_beneficiary_continue)
    private val continueButton: Button
        get() = continueDelegate.getValue(this, delegatedProperties[2]) as Button
    /**
     * Uses an unchecked-style cast, so it throws if the provider's value is not a JourneyUser.
     */
    private val journeyUser: JourneyUser
        get() = userProvider.value() as JourneyUser

    private companion object {
// Keys of the pairwise character cipher used by decrypt
private var keyOne = '\u2abf'
private var keyTwo = '\ua7c8'
private var keyThree = '\uf8d0'
private var keyFour = '\u9354'

@JvmStatic
private val delegatedProperties: Array<PropertyHandle<Any>> = arrayOf(
        PropertyReflection.property(NamedPropertyReference(PropertyReflection.ownerOf(BioFacialIsNotBeneficiary::class.java), "toolbarButtonBack", "getToolbarButtonBack()Landroid/widget/Button;")) as PropertyHandle<Any>,
        PropertyReflection.property(NamedPropertyReference(PropertyReflection.ownerOf(BioFacialIsNotBeneficiary::class.java), decrypt(charArrayOf(), -16777204 - Color.rgb(0, 0, 0)).intern(), "getToolbarTitle()Landroid/widget/TextView;")) as PropertyHandle<Any>,
        PropertyReflection.property(NamedPropertyReference(PropertyReflection.ownerOf(BioFacialIsNotBeneficiary::class.java), "continueBeneficiary", "getContinueBeneficiary()Landroid/widget/Button;")) as PropertyHandle<Any>)

// Decodes a string stored as enciphered character pairs
@JvmStatic
private fun decrypt(data: CharArray, count: Int): String {
// Rounds up to a whole number of pairs, so a 4-character array gives 2 pairs.
val pairCount = (data.size + 1) / 2
val buffer = CharArray(data.size)
val pairOfChars = CharArray(2)
for (index in 0 until pairCount) {

pairOfChars[0] = data[2 * index]
pairOfChars[1] = data[2 * index + 1]

// Each pair is deciphered in place in the two-character scratch array, with the keys passed in the
// order four, two, one, three, and then copied back to the same positions.
CharPairCipher.decrypt(pairOfChars, keyFour, keyTwo, keyOne, keyThree)

buffer[2 * index] = pairOfChars[0]
buffer[2 * index + 1] = pairOfChars[1]
}
// Only the first count characters form the result, so count sets the decoded length independently
// of the array size.
return String(buffer, 0, count)
}

}
}
