package app

/**
 * The option that app.OptionAction.OnOptionSelected carries (compared and hashed only). No caller reads a member of it.
 */
class SelectableOption
