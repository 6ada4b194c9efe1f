package app

/** A help phone entry of the offline help list; no file reads a field of it. */
class HelpPhone
