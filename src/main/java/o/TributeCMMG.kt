package o

import br.com.daldadex.pf.feature.home.pcm.model.Pcm

object TributeCMMG {

    @JvmStatic
    var pcm: Pcm? = null
    @JvmStatic
    var primaryFlag:Boolean = false
    @JvmStatic
    var secondaryFlag:Boolean = false
    private var noteIntents: NoteIntents? = null

   @JvmStatic
   fun setNoteIntents(noteIntents : NoteIntents?){
        this.noteIntents = noteIntents
   }

    @JvmStatic
    fun getNoteIntents() : NoteIntents?{
        return noteIntents
    }
}
