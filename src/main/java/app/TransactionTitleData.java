package app;

/** The "data" of a TransactionTypeTitle; the code reads no field of it. */
public class TransactionTitleData {
}
