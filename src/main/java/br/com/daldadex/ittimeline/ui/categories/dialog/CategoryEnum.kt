package br.com.daldadex.ittimeline.ui.categories.dialog

/**
 * Modes of the category dialogs: what each one asks or reports.
 */
enum class CategoryEnum {
    CATEGORY_ERROR,
    CATEGORY_EXISTS,
    CATEGORY_RECURRENCE_OFF,
    CATEGORY_RECURRENCE_ON,
    CATEGORY_SHOW_CNPF,
    CHANGE_CATEGORY,
    CONFIRM_CNPF,
    CONFIRM_FIRST_RECURRENCE,
    CONFIRM_RECURRENCE,
    DELETE_CATEGORY,
    REMOVE_CATEGORIZATION
}
