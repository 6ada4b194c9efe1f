/*
 * Holds one Lines per thread; get, set and clear affect only the calling thread's slot.
 */
package app

object LinesHolder {
  private val linesHolderLocal = ThreadLocal<Lines>()


  val orCreate: Lines
    get() {
      var lines = linesHolderLocal.get()
      // First use on a thread creates and caches one, and later reads on that thread reuse it.
      if (lines == null) {
        lines = LinesFactory.create()
        linesHolderLocal.set(lines)
      }
      return lines
    }



  fun get(): Lines? {
    return linesHolderLocal.get()
  }


  fun clear() {
    linesHolderLocal.set(null)
  }


  fun set(lines: Lines) {
    linesHolderLocal.set(lines)
  }
}
