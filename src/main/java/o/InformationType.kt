package o

/** Which information an InformationListModel row holds. */
internal interface InformationType
