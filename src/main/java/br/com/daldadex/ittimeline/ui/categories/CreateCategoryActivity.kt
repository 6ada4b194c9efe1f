/*
 * Runs a screen that creates, edits or deactivates a user category from a name, income and expense
 * checkboxes, and an icon grid. onCreate gets the view model, subscribes to its state and asks it
 * to load categories and icons, whose results arrive later through the observer. The companion's
 * editCategory picks the mode: when it is non-null the screen edits and shows a delete button, and
 * otherwise it creates, seeded from intent flags or the companion's currentItem. Listeners switch
 * paired active and inactive button layouts, and each submit builds an ITCategory from the views
 * and hands it to the view model. On success the result is written into static fields of
 * ManageCategoriesActivity and CategoriesListActivity, RESULT_OK is set and the activity finishes.
 */
package br.com.daldadex.ittimeline.ui.categories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import br.com.daldadex.ittimeline.model.category.ITCategoryMetadata
import br.com.daldadex.ittimeline.model.timeline.CategoryMessage
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEditDialog
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryEnum
import br.com.daldadex.ittimeline.ui.categories.dialog.CategoryExistsDialog
import br.com.daldadex.ittimeline.ui.categories.dialog.IDialogResult
import br.com.daldadex.ittimeline.ui.customviews.ButtonMasterView
import br.com.daldadex.ittimeline.ui.customviews.EditTextRegularView
import br.com.daldadex.ittimeline.ui.customviews.TextViewBoldView
import br.com.daldadex.ittimeline.ui.customviews.TextViewRegularView
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.FontUtils
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.isNcc
import br.com.daldadex.ittimeline.util.StringUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import common.CreateCategoryState
import common.CreateCategoryViewModel
import common.CreateCategoryViewModelFactory
import common.R
import common.bindView
import common.bindBundle

/**
 * Implements IDialogResult so that the delete confirmation and the error dialog can both take this
 * activity as their result callback.
 */
class CreateCategoryActivity : AppCompatActivity(), IDialogResult {

    companion object {
        const val CATEGORY_MESSAGE_EXTRA = "deleteCat"
        /**
         * These keys also name the boolean intent extras that the bindBundle delegates read back.
         */
        const val INCOME_CATEGORY = "INCOME"
        const val EXPENSE_CATEGORY = "EXPENSE"
        const val STROKE_SIZE = 3
        const val REQUIRED_FIELD = "campo obrigatório"
        const val SPAN_COUNT = 5
        const val EMPTY = " "
        /**
         * The companion fields are static, so they are shared across instances and outlive any one
         * activity. Callers set editCategory before launching to get edit mode. onCreate clears
         * currentItem after using it but leaves editCategory as it is. This class only reads
         * catIcon, in buildCategory.
         */
        var catIcon: ITCategoryIcon? = null
        var editCategory: ITCategory? = null
        var currentItem: ITTimelineItem? = null

        /**
         * The category is stored under "currentItemKey", but onCreate chooses edit mode from the
         * companion's editCategory and not from this extra.
         */
        fun getLaunchIntent(
            context: Context,
            category: ITCategory? = null,
            income: Boolean = false,
            expanse: Boolean = false
        ): Intent {
            val intentCreateCategoryActivity = Intent(context, CreateCategoryActivity::class.java)
            intentCreateCategoryActivity.putExtra("currentItemKey", category)
            intentCreateCategoryActivity.putExtra(INCOME_CATEGORY, income)
            intentCreateCategoryActivity.putExtra(EXPENSE_CATEGORY, expanse)
            return intentCreateCategoryActivity
        }
    }

    /**
     * Reads the flags that getLaunchIntent wrote under the same keys, so the key strings must stay
     * in sync.
     */
    private val isIncome: Boolean by bindBundle(INCOME_CATEGORY)
    private val isExpense: Boolean by bindBundle(EXPENSE_CATEGORY)
    private val incomeCheckbox: AppCompatCheckBox by bindView(R.id.entrada_checkbox)

    private val expenseCheckbox: AppCompatCheckBox by bindView(R.id.saida_checkbox)

    private val backButtonCreate: ButtonMasterView by bindView(R.id.create_category_back_btn)

    private lateinit var createCategoryViewModel: CreateCategoryViewModel
    /**
     * Set to true on every text change and cleared by hideKeyboard and setIcons. Submits and grid
     * touches hide the keyboard only while it is true.
     */
    var isKeyboardOpen = false
    private val backButton: ButtonMasterView by bindView(R.id.create_category_back_btn)

    private val deleteButton: LinearLayout by bindView(R.id.delete_category_btn)

    private val createCatBtnActive: LinearLayout by bindView(R.id.create_category_btn_active)

    private val createCatBtnActiveText: TextViewBoldView by bindView(R.id.create_category_btn_textView)

    private val createCatBtnInactive: LinearLayout by bindView(R.id.create_category_btn_inactive)

    private val editCatBtnActive: LinearLayout by bindView(R.id.edit_category_btn_active)

    private val editCatBtnActiveText: TextViewBoldView by bindView(R.id.edit_category_btn_textView)

    private val editCatBtnInactive: LinearLayout by bindView(R.id.edit_category_btn_inactive)

    private val catCreateEditText: EditTextRegularView by bindView(R.id.create_cat_editText)

    private val catCreateTextView: TextViewRegularView by bindView(R.id.label_category_name)

    private val createCategoryHeader: TextViewRegularView by bindView(R.id.create_category_header_title)

    private var isActiveCategory = true
    private val createCatProgressBar: ConstraintLayout by bindView(R.id.create_cat_progressBar)

    private val typeSelector: ConstraintLayout by bindView(R.id.category_selector_layout)

    /**
     * catName is true while the name field is non-empty. categoryIncome and categoryOutcome mirror
     * the checkboxes through their listeners, and catExists is filled in on a create submit.
     */
    var catExists = false
    var catName = false
    var categoryIncome = false
    var categoryOutcome = false
    private var categories: List<ITCategory>? = null
    var editedCategory: ITCategory? = null
    private var categoryMetadata: ITCategoryMetadata? = null
    var deleteCategory: ITCategory? = null
    var newCategory: ITCategory? = null
    var isActive: Boolean? = null
    private var icons: List<ITCategoryIcon>? = null

    /**
     * setContentView must come first so the bindView delegates find their views. getItem must run
     * before observeState and the load calls because createCategoryViewModel is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tml_create_category)
        getItem()
        observeState()
        setupAccessibility()
        applyTheme()
        createCategoryViewModel.loadCategories()
        createCategoryViewModel.loadIcons()

        // The checkboxes are set here before setupListeners attaches its listeners, so these
        // programmatic changes do not run updateButtons.
        if (editCategory != null) {
            setupEditMode()
            catName = true
            editCategory?.apply {
                incomeCheckbox.isChecked = metaData.isSuggestionEntranceIndicator
                expenseCheckbox.isChecked = metaData.isExitSuggestionIndicator
            }
        } else {
            setupCreateMode()
            incomeCheckbox.isChecked = isIncome
            expenseCheckbox.isChecked = isExpense

            // A pending timeline item overrides the intent flags using its statement20 debit and
            // credit values. For example, a debit item with isCredit false leaves expense checked
            // and income unchecked. It is then cleared so a later launch does not reuse it.
            currentItem?.let {
                expenseCheckbox.isChecked = it.statement?.statement20?.isDebit ?: false
                categoryOutcome = it.statement?.statement20?.isDebit ?: false
                incomeCheckbox.isChecked = it.statement?.statement20?.isCredit ?: false
                categoryIncome = it.statement?.statement20?.isCredit ?: false
                currentItem = null
            }
        }

        if(!isActiveCategory){
            createCatProgressBar.visibility = GONE
        }

        // hideForNcc runs after the listeners are attached, so its forced checks do reach
        // updateButtons.
        setupListeners()
        hideForNcc()
    }

    private fun getItem() {
        val factory = CreateCategoryViewModelFactory()
        createCategoryViewModel = ViewModelProvider(this, factory).get(CreateCategoryViewModel::class.java)
    }

    /**
     * When isNcc() is true, both types are forced on and the type selector is hidden, so every
     * category built here carries both indicators.
     */
    private fun hideForNcc() {
        if (isNcc()) {
            incomeCheckbox.isChecked = true
            expenseCheckbox.isChecked = true
            incomeCheckbox.visibility = GONE
            expenseCheckbox.visibility = GONE
            findViewById<TextViewRegularView>(R.id.category_selector_textView)
                .visibility = GONE
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, and each state variant maps to exactly
     * one handler.
     */
    private fun observeState() {
        createCategoryViewModel.state.observe(this) { state ->
            when (state) {
                is CreateCategoryState.IconsLoaded -> setIcons(state.icons)
                is CreateCategoryState.CategoryUpdated -> finishWithUpdatedCategory(state.category, state.active)
                is CreateCategoryState.Error -> showErrorDialog(state.message)
                is CreateCategoryState.CategoryCreated -> finishWithNewCategory(state.category, state.active)
                is CreateCategoryState.CategoryExists -> showCategoryExistsDialog(state.active, state.category)
                is CreateCategoryState.CategoriesLoaded -> setCategories(state.categories)
            }
        }
    }

    private fun setupListeners() {
        incomeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            categoryIncome = isChecked
            updateButtons()
        }

        expenseCheckbox.setOnCheckedChangeListener { _, isChecked ->
            categoryOutcome = isChecked
            updateButtons()
        }

        // The lambda returns the Boolean from hideSoftInputFromWindow, and that value tells the
        // editor whether the action was consumed.
        catCreateEditText.setOnEditorActionListener { _, _, _ ->
            AccessibilityUtils.focusView(catCreateEditText)
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(catCreateEditText.windowToken, 0)
        }

        // Only onTextChanged recomputes button state. The before and after callbacks just keep
        // accessibility focus on the field.
        catCreateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                AccessibilityUtils.focusView(catCreateEditText)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCategoryState()
            }

            override fun afterTextChanged(s: Editable?) {
                AccessibilityUtils.focusView(catCreateEditText)
            }
        })

        // Clearing the ManageCategoriesActivity statics makes leaving the screen report no change.
        // onBackPressed does the same.
        backButton.setOnClickListener {
            ManageCategoriesActivity.newCategory = null
            ManageCategoriesActivity.updatedCategory = null
            ManageCategoriesActivity.deletedCategory = null
            finish()
        }

        createCatBtnActive.setOnClickListener {
            submitNewCategory()
        }

        editCatBtnActive.setOnClickListener {
            submitEditedCategory()
        }

        // The confirmation dialog gets this activity as its callback, so its OK comes back through
        // onStatementResultDialogOK.
        deleteButton.setOnClickListener {
            val deleteCategoryDialog = CategoryEditDialog()
            deleteCategoryDialog.newInstance(CategoryEnum.DELETE_CATEGORY, this)
            deleteCategoryDialog.show(supportFragmentManager,"deleteCategory")
        }
    }

    /**
     * The categoryMessage is ignored. Any OK from a dialog built with this activity as its
     * callback starts a deletion.
     */
    override fun onStatementResultDialogOK(categoryMessage: CategoryMessage?) {
        submitDeletedCategory()
    }

    /**
     * The layouts are announced as buttons, and the name label's description has REQUIRED_FIELD
     * appended for screen readers.
     */
    private fun setupAccessibility() {
        AccessibilityUtils.setHeaderAccessibility(findViewById<TextViewRegularView>(R.id.create_category_header_title))
        AccessibilityUtils.focusView(backButtonCreate)
        AccessibilityUtils.setClassAccessibilityView(editCatBtnActive,Button::class.java.name)
        AccessibilityUtils.setClassAccessibilityView(editCatBtnInactive,Button::class.java.name)
        AccessibilityUtils.setClassAccessibilityView(deleteButton,Button::class.java.name)
        AccessibilityUtils.setClassAccessibilityView(createCatBtnActive,Button::class.java.name)
        AccessibilityUtils.setClassAccessibilityView(createCatBtnInactive,Button::class.java.name)
        AccessibilityUtils.setClassAccessibilityView(catCreateTextView,ConstraintLayout::class.java.name)
        catCreateTextView.contentDescription = "${catCreateTextView.text} $REQUIRED_FIELD"
    }

    /**
     * Also copies the typed name into editedCategory when one is held. Create mode needs both a
     * name and a type. For example, "mercado" with only expense checked makes categoryOutcome and
     * hasCheckedType() true, so the create button becomes active. In edit mode, catExists alone is
     * enough to keep the edit button active.
     */
    private fun updateCategoryState() {
        editedCategory?.name = catCreateEditText.text.toString()

        catName = catCreateEditText.text.toString().isNotEmpty()
        isKeyboardOpen = true

        val showCreateButton =
            catName && (categoryIncome || categoryOutcome)

        if (editCategory == null) {
            if (showCreateButton && hasCheckedType()) {
                showCreateActive()
            } else {
                showCreateInactive()
            }
        } else {
            if (showCreateButton || catExists) {
                showEditActive()
            } else {
                showEditInactive()
            }
        }
    }

    private fun hasCheckedType(): Boolean {
        return incomeCheckbox.isChecked || expenseCheckbox.isChecked
    }

    /**
     * Works from the live checkbox state and the field text. Unlike updateCategoryState, it
     * ignores catExists.
     */
    private fun updateButtons() {
        if (editCategory == null) {
            if (hasCheckedType() && catCreateEditText.text.isNotEmpty()) {
                showCreateActive()
            } else {
                showCreateInactive()
            }
        } else {
            if (hasCheckedType() && catCreateEditText.text.isNotEmpty()) {
                showEditActive()
            } else {
                showEditInactive()
            }
        }
    }

    /**
     * In each pair exactly one layout is visible. The inactive ones have no click listener here,
     * so they only stand in as the disabled look.
     */
    private fun showCreateActive() {
        createCatBtnActive.visibility = VISIBLE
        createCatBtnInactive.visibility = GONE
    }

    private fun showCreateInactive() {
        createCatBtnActive.visibility = GONE
        createCatBtnInactive.visibility = VISIBLE
    }

    private fun showEditActive() {
        editCatBtnActive.visibility = VISIBLE
        editCatBtnInactive.visibility = GONE
    }

    private fun showEditInactive() {
        editCatBtnActive.visibility = GONE
        editCatBtnInactive.visibility = VISIBLE
    }

    /**
     * Duplicates are checked by exact name among active loaded categories; if categories have not
     * loaded yet, catExists stays false. The built name is lowercased, so typing "Mercado" matches
     * an active "mercado" but not "Mercado".
     */
    private fun submitNewCategory() {
        val category = buildCategory(true)
        catExists = categories?.any { it.name == category.name && it.metaData.isActive } ?: false

        createCatProgressBar.visibility = VISIBLE

        if (isKeyboardOpen) {
            hideKeyboard(this)
        }

        createCategoryViewModel.createCategory(category)
    }

    /**
     * Clearing deleteCategory means only one of editedCategory and deleteCategory is held at a
     * time. The id comes from editCategory.
     */
    private fun submitEditedCategory() {
        deleteCategory= null
        editedCategory = buildCategory(true)

        createCatProgressBar.visibility = VISIBLE

        if (isKeyboardOpen) {
            hideKeyboard(this)
        }

        editedCategory?.let { createCategoryViewModel.updateCategory(it) }
    }

    /**
     * Mirrors the edit submit, but sends active=false through the same updateCategory call, and
     * clears editedCategory first.
     */
    private fun submitDeletedCategory() {
        editedCategory= null
        // Deletion sends the category as inactive
        deleteCategory = buildCategory(false)

        createCatProgressBar.visibility = VISIBLE

        if (isKeyboardOpen) {
            hideKeyboard(this)
        }

        deleteCategory?.let { createCategoryViewModel.updateCategory(it) }

        ITTrackerUtils.trackAction(ActionName.CATEGORY_DELETE_CATEGORY)
    }

    /**
     * The active button backgrounds must be GradientDrawable shapes, otherwise these casts throw.
     * setColor and setStroke then recolor them in place.
     */
    private fun applyTheme() {
        setupCheckBox(incomeCheckbox, ITThemeUtils.getPrimaryContrastColor())
        setupCheckBox(expenseCheckbox, ITThemeUtils.getPrimaryContrastColor())
        backButtonCreate.setTextColor(ITThemeUtils.getPrimaryContrastColor())

        val createBg = createCatBtnActive.background as GradientDrawable
        createBg.setColor(ITThemeUtils.getPrimaryColor())
        createBg.setStroke(
            STROKE_SIZE,
            ITThemeUtils.getPrimaryDarkColor()
        )
        createCatBtnActiveText.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())

        val editBg = editCatBtnActive.background as GradientDrawable
        editBg.setColor(ITThemeUtils.getPrimaryColor())
        editBg.setStroke(
            STROKE_SIZE,
            ITThemeUtils.getPrimaryDarkColor()
        )
        editCatBtnActiveText.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())
    }

    /**
     * The first state row uses the negated state_checked attribute, meaning unchecked. Both rows
     * get the same color, so the tint does not change when the box is toggled.
     */
    private fun setupCheckBox(checkBox: AppCompatCheckBox, color: Int) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        checkBox.typeface = FontUtils(this).getItauFontRegular()
        CompoundButtonCompat.setButtonTintList(
            checkBox,
            ColorStateList(states, intArrayOf(color, color))
        )
    }

    /**
     * On a fresh instance catName is still false here, so the create button starts inactive.
     * setText("") runs before the text watcher is attached, so it does not trigger
     * updateCategoryState.
     */
    private fun setupCreateMode() {
        ITTrackerUtils.trackPage(PageName.CRIARCATEGORIA)
        typeSelector.visibility = VISIBLE
        createCategoryHeader.text =
            getString(R.string.tml_create_category_header)
        catCreateEditText.setText("")

        // Credit wins when an item reports both credit and debit. onCreate then overwrites these
        // flags from statement20.
        if (currentItem == null) {
            categoryIncome = isIncome
            categoryOutcome = isExpense
        } else {
            if (currentItem!!.info.isCredit) {
                categoryIncome = true
            } else if (currentItem!!.info.isDebit) {
                categoryOutcome = true
            }
        }

        if (catName) {
            showCreateActive()
        } else {
            showCreateInactive()
        }
    }

    /**
     * Both create layouts are hidden and delete is shown. editCategory is non-null on this path,
     * so catName becomes true and the edit button starts active.
     */
    private fun setupEditMode() {
        ITTrackerUtils.trackPage(PageName.EDITARCATEGORIA)
        catCreateEditText.setText(
            editCategory?.name
        )
        createCatBtnActive.visibility = GONE
        createCatBtnInactive.visibility = GONE
        deleteButton.visibility = VISIBLE
        createCategoryHeader.text =
            getString(R.string.tml_edit_category_header)
        // The cast assumes editCategory and its metaData are present, which holds whenever
        // onCreate takes the edit branch.
        categoryIncome = editCategory?.metaData?.isSuggestionEntranceIndicator as Boolean
        categoryOutcome = editCategory?.metaData?.isExitSuggestionIndicator as Boolean

        if (editCategory != null) {
            catName = true
            showEditActive()
        }

        if (catName) {
            showEditActive()
        } else {
            showEditInactive()
        }
    }

    /**
     * The metadata takes both indicators from the checkboxes and the active flag from the caller.
     * The id is the edited category's id in edit mode and an empty string when creating.
     * Lowercasing the name means "Mercado" is sent as "mercado".
     */
    private fun buildCategory(active: Boolean): ITCategory {
        val imageCode = catIcon?.codigo.toString()

        categoryMetadata = ITCategoryMetadata(
            imageCode, true,
            active, incomeCheckbox.isChecked,
            0,
            expenseCheckbox.isChecked,
            0
        )

        val id = if (editCategory != null) editCategory?.categoryId else ""

        return ITCategory(
            id, catCreateEditText.text.toString().toLowerCase() ,
            "categoria_usuario", categoryMetadata, false
        )
    }

    /**
     * Rebuilds the whole grid on every IconsLoaded emission and resets isKeyboardOpen to false.
     */
    private fun setIcons(result: List<ITCategoryIcon>) {
        icons = result
        createRecyclerView()
        if (isKeyboardOpen) {
            isKeyboardOpen = !isKeyboardOpen
        }
    }

    /**
     * Hides the progress overlay first. On OK it turns the existing category into the edit target
     * with both types checked and resubmits it as an update. That update keeps the existing id but
     * takes its name from the text field.
     */
    private fun showCategoryExistsDialog(active: Boolean, category: ITCategory) {
        createCatProgressBar.visibility = GONE
        val categoryExistsDialog = CategoryExistsDialog()
        categoryExistsDialog.newInstance(active, category.metaData.isSuggestionEntranceIndicator, object : IDialogResult {
                override fun onStatementResultDialogOK(categoryMessage: CategoryMessage?) {
                    incomeCheckbox.isChecked = true
                    expenseCheckbox.isChecked = true
                    editCategory = category
                    CategoriesListActivity.newUserCategory = category
                    submitEditedCategory()
                }
            })
        categoryExistsDialog.show(supportFragmentManager,"categoryExists")
    }

    /**
     * Hides the progress overlay so the screen is usable again, then logs the message.
     * result.toString() turns a null message into the text "null".
     */
    private fun showErrorDialog(result: String?) {
        createCatProgressBar.visibility = GONE
        val errorDialog = CategoryEditDialog()
        errorDialog.newInstance(CategoryEnum.CATEGORY_ERROR, this)
        errorDialog.show(supportFragmentManager,"errorCategory")
        Log.e("errorCategory", result.toString())
    }

    /**
     * Publishes the new category through two static fields and returns RESULT_OK with a marker
     * extra. Assigning intent replaces the activity's own launch intent.
     */
    private fun finishWithNewCategory(result: ITCategory, active: Boolean) {
        isActiveCategory =  active
        CategoriesListActivity.newUserCategory = result
        ManageCategoriesActivity.newCategory = result
        Intent().also {
            intent = it
            intent.putExtra("updatedCategory", "updatedCategory")
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * An active result is reported as updated and an inactive one as deleted. deletedCategory is
     * set to the original editCategory in both cases.
     */
    private fun finishWithUpdatedCategory(result: ITCategory, active: Boolean) {
        isActiveCategory = active
        newCategory = result

        ManageCategoriesActivity.updatedCategory = newCategory
        ManageCategoriesActivity.deletedCategory = editCategory
        Intent().also {
            intent = it
            if (result.metaData.isActive) {
                intent.putExtra("userCategoryResponse", "updatedUserCategory")
            } else {
                intent.putExtra("userCategoryResponse", "deletedUserCategory")
            }
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Keeps a copy of the list, which submitNewCategory uses for its duplicate check.
     */
    private fun setCategories(result: List<ITCategory>) {
        categories = result.toMutableList()
    }

    /**
     * Clears the same statics as the back button and finishes directly, without calling super.
     */
    override fun onBackPressed() {
        ManageCategoriesActivity.newCategory = null
        ManageCategoriesActivity.updatedCategory = null
        ManageCategoriesActivity.deletedCategory = null
        finish()
    }

    /**
     * In edit mode this finds the first icon whose codigo matches the category image after
     * formatUnicode, so the grid can scroll to it. For example, a match at index 7 with SPAN_COUNT
     * 5 falls in the second row.
     */
    private fun createRecyclerView() {
        val catIconList = findViewById<RecyclerView>(R.id.category_icon_recyclerView)
        val constraintLayout = findViewById<ConstraintLayout>(R.id.recyclerview_layout)
        var selectedItemPosition: Int? = null
        editCategory?.let {category ->
            val size: Int = icons?.size?.minus(1) as Int
            var i = 0
            // Indices 0 to size are checked, which covers every icon in the list.
            if (size >= 0) {
                while (i <= size) {
                    if (StringUtils.formatUnicode(category.metaData?.image) ==
                        StringUtils.formatUnicode(icons?.get(i)?.codigo)
                    ) {
                        selectedItemPosition = i
                        break
                    }
                    i++
                }
            }
        }

        // Lets the container take focus before its children.
        constraintLayout.apply {
            descendantFocusability =
                ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }

        val layoutManager =
            GridLayoutManager(this@CreateCategoryActivity, SPAN_COUNT, RecyclerView.VERTICAL, false)
        catIconList.layoutManager = layoutManager
        selectedItemPosition?.let { layoutManager.scrollToPosition(it) }

        // The adapter gets editCategory along with the icons. Its accessibility callback schedules
        // focus on all four submit layouts after 2400 ms.
        catIconList.adapter = CategoryIconListAdapter(icons, editCategory, object : IAccessibilityFocusListIcons{
            override fun focusButtonCreateCategories() {
                AccessibilityUtils.focusViewDelayed(createCatBtnActive, 2400)
                AccessibilityUtils.focusViewDelayed(createCatBtnInactive, 2400)
                AccessibilityUtils.focusViewDelayed(editCatBtnActive, 2400)
                AccessibilityUtils.focusViewDelayed(editCatBtnInactive, 2400)
            }
        })

            (catIconList.adapter as CategoryIconListAdapter).notifyDataSetChanged()

        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
        // after the keyboard is hidden.
        catIconList.setOnTouchListener { _, _ ->
            if (isKeyboardOpen) {
                hideKeyboard(this)
            }
            false
        }

        catIconList.addOnScrollListener(
            object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    /**
     * Uses the currently focused view's window token, which is null when nothing has focus. The
     * flag is reset either way.
     */
    private fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
        val view = activity.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        isKeyboardOpen = false
    }

    /**
     * Lets the view model release its resources after the activity has been torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        createCategoryViewModel.release()
    }
}
