package o

/**
 * Kind of person that holds an account or a Pix key: a natural person (CPF) or a legal person (CNPJ).
 */
enum class CountryDDI {
    NATURAL_PERSON,
    LEGAL_PERSON
}
