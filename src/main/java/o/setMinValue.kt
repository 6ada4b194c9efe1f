/*
 * Contract for one call taking a key and value, another taking only a key.
 */
package o

interface setMinValue {

    fun Data(key: String, value: String)

    fun GradientDnsDTO(key: String)

}
