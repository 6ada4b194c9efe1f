/*
 * A process-wide singleton keeps shared references to a carousel pager, a
 * BloqueioTemporarioViewModel and a Feedback. It also builds the indicator, home menu, header and
 * header detail views. The pager is stored only by getHomeMenu and the model only by setModel, so
 * their getters return null until those calls have run. Every caller shares this state.
 */
package o

import android.content.Context
import br.com.daldadex.feature.homeemenu.app.pfm.views.CustomHeaderBalanceCardView
import o.getContextAttributionTag

object TemporaryLockStatusResponse{

  private var pager : CarouselViewPager? = null
  private var model : BloqueioTemporarioViewModel? = null
  private var feedback : Feedback? = null

  fun getPager(): CarouselViewPager? {
    val result = pager
    return result
  }
  fun getModel() : BloqueioTemporarioViewModel? {
    val result  = model
    return result
  }
  fun getFeedback () : Feedback? {
    val result:Feedback? = feedback
    return result
  }

  fun getIndicator(decode: String): ViewPagerIndicator {
    val result = ViewPagerIndicator.newInstance(decode)
    return result
  }

  fun getHomeMenu (currentPage: CarouselViewPager, s: String): HomeMenuScreen{
    // This side effect lets a later getPager return the current carousel.
    this@TemporaryLockStatusResponse.pager = currentPage
    LikertModalView_.initialize()
    // The gradient setup runs only while this TemporaryLockCardList flag is set. createHeaderView
    // makes the same check before it builds its view.
    if (TemporaryLockCardList.isBasicCameraPipeline) {
      getContextAttributionTag.Data(getContextAttributionTag.GradientCard1())
    }
    return HomeMenuScreen.newInstance(s)
  }

  fun createHeaderView(context: Context): CustomHeaderBalanceCardView {
    if (TemporaryLockCardList.isBasicCameraPipeline){
      getContextAttributionTag.Data(getContextAttributionTag.GradientCard1())
    }
    return CustomHeaderBalanceCardView(context)
  }

  fun getHeaderDetail(): GuideFlowIllustrationView {
    val result= GuideFlowIllustrationView.newInstance()
    return result
  }

  /**
   * This replaces any model stored earlier, so getModel returns the latest one.
   */
  fun setModel (model: BloqueioTemporarioViewModel){
    this@TemporaryLockStatusResponse.model = model
  }

}
