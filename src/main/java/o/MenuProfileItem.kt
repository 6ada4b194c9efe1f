package o

/** An entry of the profile menu that o.MenuProfileViewModel shows; no file reads a field of it. */
class MenuProfileItem
