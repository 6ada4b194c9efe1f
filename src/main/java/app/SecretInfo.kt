/*
 * Gson model with five nullable strings that can only be read from outside, through getters. Each
 * field is marked @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still
 * includes it. Each field keeps its own name as its JSON key.
 */
package app

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SecretInfo {
    @Expose
    @SerializedName("secretId")
    private var secretId: String? = null

    @Expose
    @SerializedName("info1")
    private var info1: String? = null

    @Expose
    @SerializedName("info2")
    private var info2: String? = null

    @Expose
    @SerializedName("info3")
    private var info3: String? = null

    @Expose
    @SerializedName("info4")
    private var info4: String? = null

    fun getSecretId(): String? {
        return secretId
    }

    fun getInfo1(): String? {
        return info1
    }

    fun getInfo2(): String? {
        return info2
    }

    fun getInfo3(): String? {
        return info3
    }

    fun getInfo4(): String? {
        return info4
    }
}
