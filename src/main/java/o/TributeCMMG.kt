/*
 * Holds shared singleton state that Java can reach as statics: the current Pcm, two flags, and a
 * Job that can only be set through setNoteIntents.
 */
package o

import br.com.daldadex.pf.feature.home.pcm.model.Pcm
import kotlinx.coroutines.Job

object TributeCMMG {

    @JvmStatic
    var pcm: Pcm? = null
    @JvmStatic
    var primaryFlag:Boolean = false
    @JvmStatic
    var secondaryFlag:Boolean = false
    private var noteIntents: Job? = null

   @JvmStatic
   fun setNoteIntents(noteIntents : Job?){
        this.noteIntents = noteIntents
   }

    @JvmStatic
    fun getNoteIntents() : Job?{
        return noteIntents
    }
}
