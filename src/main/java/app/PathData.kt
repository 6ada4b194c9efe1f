package app

/** The path that NavigationFilterRegistry keeps; the code reads no member of it. */
class PathData
