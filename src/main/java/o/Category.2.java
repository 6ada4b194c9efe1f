/*
 * Holds one category entry read by Gson, mapping the JSON keys imagem, titulo and subtitulo onto
 * read-only fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Category {

	@SerializedName("imagem")
	private String picture;

	@SerializedName("titulo")
	private String title;

	@SerializedName("subtitulo")
	private String subtitle;

	public String getPicture() {
		return picture;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

}
