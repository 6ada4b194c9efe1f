package o

/**
 * An item of the input-type lists that InputTypesState shows and selects. No caller reads a
 * member of it.
 */
class InputTypeItem
