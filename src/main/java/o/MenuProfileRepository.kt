package o

/** Where o.MenuProfileViewModel reads the entries of the profile menu from. */
interface MenuProfileRepository {
    fun loadItems(): List<MenuProfileItem>
}
