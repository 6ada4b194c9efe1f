package common

interface LabelSource {
    /**
     * Obtain header label
     *
     * @return header label
     */
    val header: String

    /**
     * Obtain hint label
     *
     * @return hint label
     */
    val hint: String


    /**
     * Obtain auxiliary label
     *
     * @return auxiliary label
     */
    val auxiliary: String
}
