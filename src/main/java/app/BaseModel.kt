package app

import java.io.Serializable

/**
 * The base of the app's serialized models (PushToken, DataWrapper): a model that can be wrapped as
 * another model's data and kept in a Bundle.
 */
open class BaseModel : Serializable
