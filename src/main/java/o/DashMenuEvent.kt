package o

/**
 * Events of the dashboard menu that DashMenuEventMapping maps to its branch indexes.
 */
enum class DashMenuEvent {
    NEW_CARD_ADDED,
    SHOW_STORE_AND_PARTNERS
}
