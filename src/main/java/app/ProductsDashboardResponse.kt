/*
 * Models the JSON payload of a products dashboard screen as nested data classes that Gson fills,
 * with each property bound to its JSON key by @SerializedName. Every property is nullable and has
 * a default, so Kotlin also emits a no-argument constructor, and Gson can call it before setting
 * the fields found in the JSON.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: h2OWarning reads "h2oWarning" and displayMode
 * reads "displayPosition". Renaming a property leaves parsing unchanged, but editing a key string
 * changes which JSON field is read.
 */
data class ProductsDashboardResponse(
  @SerializedName("screenName")
  val screenName: ScreenTitle? = null,
  @SerializedName("search")
  val search: SearchItem? = null,
  @SerializedName("h2oWarning")
  val h2OWarning: H2OWarning? = null,
  @SerializedName("mainCategories")
  val mainCategories: MainCategories? = null,
  @SerializedName("h2o")
  val h2o: BannerH2O? = null,
  @SerializedName("sections")
  val sections: List<Section>? = null,
  @SerializedName("likert")
  val likert: Likert? = null,
  @SerializedName("displayPosition")
  val displayMode: List<DisplayItem>? = null
) {

  data class ScreenTitle(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("trackActionName")
    val trackActionName: String? = null
  )

  data class H2OWarning(
    @SerializedName("isEnable")
    val isEnable: Boolean? = null,
    @SerializedName("trackActionName")
    val trackActionName: String? = null
  )

  data class SearchItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isSearch")
    val isSearch: Boolean? = null,
    @SerializedName("trackActionName")
    val trackActionName: String? = null
  )

  /**
   * Each entry holds a single tab string, and the displayPosition list keeps the order it was
   * received in.
   */
  data class DisplayItem(
    @SerializedName("tab")
    val tab: String? = null
  )

  data class MainCategories(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("products")
    val products: List<Product>? = null
  )

  /**
   * Has the same title-plus-products shape as MainCategories, with an added type string.
   */
  data class Section(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("products")
    val products: List<Product>? = null
  )

  /**
   * Defaults here are "" and false, not null. A key missing from the JSON keeps "", but a key sent
   * as null still becomes null, so readers need null checks. The property inEnable is bound to
   * "isEnable".
   */
  data class Likert(
    @SerializedName("isEnable")
    val inEnable: Boolean? = false,
    @SerializedName("likertKey")
    val likertKey: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("confirmMessage")
    val confirmMessage: String? = "",
    @SerializedName("confirmButtonText")
    val confirmButtonText: String? = "",
    @SerializedName("trackLike")
    val trackLike: String? = "",
    @SerializedName("trackDislike")
    val trackDislike: String? = "",
    @SerializedName("trackCloseAnswered")
    val trackCloseAnswered: String? = "",
    @SerializedName("trackCloseNotAnswered")
    val trackCloseNotAnswered: String? = "",
    @SerializedName("btnLikeAccessibility")
    val btnLikeAccessibility: String? = "",
    @SerializedName("btnDislikeAccessibility")
    val btnDislikeAccessibility: String? = "",
    @SerializedName("btnCloseAccessibility")
    val btnCloseAccessibility: String? = "",
    @SerializedName("btnDislikeIcon")
    val btnDislikeIcon: String? = "",
    @SerializedName("btnLikeIcon")
    val btnLikeIcon: String? = ""
  )

  /**
   * Has the same fields as H2OWarning, plus a title.
   */
  data class BannerH2O(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isEnable")
    val isEnable: Boolean? = null,
    @SerializedName("trackActionName")
    val trackActionName: String? = null
  )
}
