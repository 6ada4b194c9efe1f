package o;

/** Font style of a chat item's text, as ChatLeftItemView_ picks its typeface. */
public enum ChatItemView {
    ICONS,
    BOLD
}
