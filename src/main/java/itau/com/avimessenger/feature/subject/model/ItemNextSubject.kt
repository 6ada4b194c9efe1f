package itau.com.avimessenger.feature.subject.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A next step offered after a chat subject, kept in the subjects database.
 */
@Entity
data class ItemNextSubject(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val subjectId: String?,
    val event: String?,
    val from: String?,
    val type: String?,
    val text: String?,
    @Embedded val data: DataSubject?,
    val contactId: String?
)
