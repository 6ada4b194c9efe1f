package o

/** Which of a payment beneficiary's details a row of the beneficiary list shows. */
enum class ListItemType {
    NAME,
    BENEFICIARY_CORPORATE,
    DOCUMENT_ID
}
