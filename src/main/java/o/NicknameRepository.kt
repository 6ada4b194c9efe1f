/*
 * Declares the suspending contract for saving a contact's nickname.
 */
package o

interface NicknameRepository {
    suspend fun updateNickname(nickName: String): NicknameUpdateResult.Outcome
}
