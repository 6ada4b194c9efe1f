/*
 * Fetches a question by code and submits answers through `GuidanceBusiness`, reporting each
 * outcome as a `ZalsaviaState` on a single LiveData. `load` maps the fetched question with
 * `QuestionMapper` and attaches the caller's button text and deep link to the result. `submit`
 * maps the response data with `AnswerMapper`, and a backend failure becomes an `Error` state whose
 * flag depends on the HTTP status. Both calls do their work inside `launch`, so the result appears
 * on `state` later rather than being returned.
 */
package support

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.contestacao.data.model.QuestionOptionData
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.ArrayList
import kotlinx.coroutines.launch
import o.BaseViewModel

class ZalsaviaViewModel(
   private val guidanceBusiness: GuidanceBusiness
) : BaseViewModel() {
   private val stateLiveData = MutableLiveData<ZalsaviaState>()
   /**
    * The mutable object itself is exposed, so code outside this class can also set states on it.
    */
   val state: MutableLiveData<ZalsaviaState>
      get() = stateLiveData

   fun load(
      code: Int,
      listAlternative: ArrayList<QuestionOptionData> = arrayListOf(),
      descriptionButton: String = "",
      deeplink: String = ""
   ) {
      launch {
         try {
            val response = guidanceBusiness.fetchQuestion(
               code
            )
            stateLiveData.value = ZalsaviaState.ShowQuestion(
               QuestionMapper.toFragment(response)
                  .also { fragment ->
                     fragment.descriptionButton = descriptionButton
                     fragment.deeplink = deeplink
                     println(listAlternative)
                  }
            )
         } catch (ex: Exception) {
            stateLiveData.value = ZalsaviaState.Error(true)
         }
      }
   }

   fun submit(
      data: AnswerRequest
   ) {
      decode(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 299, 6 - TextUtils.lastIndexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 6, true).intern()

      launch {
         try {
            val response = guidanceBusiness.sendAnswer(
               data
            )
            stateLiveData.value = ZalsaviaState.ShowAnswer(AnswerMapper.map(response.data))
         } catch (ex: BackendException) {
            handleCode(
               ex.statusCode
            )
         }
      }
   }

   private fun handleCode(code: Int) {
      when (code) {
         // Status 406 gives `Error(false)` and every other status gives `Error(true)`; for
         // example, 500 gives `Error(true)`.
         406 -> stateLiveData.value = ZalsaviaState.Error(false)
         else -> {
            stateLiveData.value = ZalsaviaState.Error(true)
         }
      }
   }

   companion object {
      private const val KEY: Int = 0x00bb

      // Shifts each char, then optionally rotates the result left by [duration] and reverses it.
      private fun decode(array: CharArray, event: Int, from: Int, duration: Int, move: Boolean): String {

         // Each of the first `from` chars is shifted by `event` and then by minus `KEY`, so
         // `array` needs at least `from` elements or indexing fails.
         return String(CharArray(from) { index -> (array[index].code + event).toChar() }.map { it - KEY }
            .toCharArray().let {
               if (duration > 0) {
                  val commonChars = it.copyOf()
                  // For example, with `[a,b,c,d,e]` and `duration` 2, this writes `a,b` into slots
                  // 3 and 4, and the next copy writes `c,d,e` into slots 0 to 2, giving
                  // `[c,d,e,a,b]`.
                  commonChars.copyInto(it, it.size - duration, 0, duration)
                  commonChars.copyInto(it, 0, duration, it.size - duration + duration)
               }
               if (move) {
                  // The lambda parameter shadows `event` and maps each output slot `i` to input
                  // slot `size-1-i`.
                  CharArray(it.size) { event -> it[it.size - 1 - event] }
               } else {
                  it
               }
            })
      }

   }

}
