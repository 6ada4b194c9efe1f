/*
 * Generic Gson wrapper whose payload comes from the JSON key data.
 */
package o

import com.google.gson.annotations.SerializedName

open class ResultCallback<T> {

	@SerializedName("data") @JvmField var data : T ?= null

	fun getData(): T? {
		return data
	}
}
