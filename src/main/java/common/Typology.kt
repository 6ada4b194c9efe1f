package common

/**
 * The code of a customer typology: the first character of its segment code ('4' Personnalité,
 * '7' Private, 'L' Uniclass), null when the code is blank.
 */
fun String.typologyCode(): Char? = trim().firstOrNull()
