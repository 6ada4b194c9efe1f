/*
 * Gson body carrying a review's rating, comment text and participant id under the serialized names
 * shown; the class has setters only, and unset fields stay 0 or null.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ReviewBody {
    @SerializedName("nota_avaliacao")
    private int rating;
    @SerializedName("texto_comentario")
    private String comment;
    @SerializedName("id_participante_sala")
    private int participantId;

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
