package itau.com.avimessenger.feature.subject.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat subject that the user can pick, kept in the subjects database.
 */
@Entity
data class Subject(
    @PrimaryKey val id: String,
    val event: String?,
    val priority: Int,
    val name: String?,
    val icon: String?,
    val disable: Boolean
)
