/*
 * Maps one segment's JSON with Gson, reading each property from the snake_case key named in its
 * SerializedName annotation. All fields are nullable Strings that default to null, so a key absent
 * from the JSON leaves its property null.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Two segments with equal field values compare equal as data class instances.
 */
data class AviSegment (
        @SerializedName("segment_id")
        val segmentId: String? = null,
        @SerializedName("app_location")
        val appLocation: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("button_label")
        val buttonLabel: String? = null,
        @SerializedName("friend")
        val friend: String? = null,
        @SerializedName("friend_tenant_id")
        val friendTenantId: String? = null,
        @SerializedName("friend_contact_id")
        val friendContactId: String? = null,
        @SerializedName("intent")
        val intent: String? = null,
        @SerializedName("extra")
        val extra: String? = null,
        @SerializedName("force_start_session_message")
        val forceStartSessionMessage: String? = null
)
