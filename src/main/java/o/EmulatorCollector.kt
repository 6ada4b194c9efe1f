package o

object EmulatorCollector {

  /**
   * Calculates the modulo of [a] and [b], returning always non-negative value.
   */
  private  fun  mod(a: Int, b: Int): Int {
    var result = a % b
    return if (result < 0) (result + b) else result
  }

  /**
   * Calculates the modulo of [a] and [b], returning always non-negative value.
   */
  private  fun  mod(a: Long, b: Long): Long {
    var result = a % b
    return if (result < 0) (result + b) else result
  }

  /**
   * Calculates the positive difference between [a] and [b] modulo [c].
   */
  private  fun  differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
  }

  /**
   * Calculates the positive difference between [a] and [b] modulo [c].
   */
  private  fun  differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
  }

  /**
   * Calculates the progression last element for the given [start] and [end] bounds and [step].
   * The resulting value is the last element of the progression when iterated from [start] to [end] in [step] increments.
   */
  @JvmStatic
  fun  lastElement(start: Int, end: Int, step: Int): Int {

    var result = end
    when {
      step > 0 -> if (start < end) result -= differenceModulo(end, start, step)
      step < 0 -> if (start > end) result += differenceModulo(start, end, -step)
      else -> throw IllegalArgumentException("Step is zero.")
    }
    return result
  }

  /**
   * Calculates the progression last element for the given [start] and [end] bounds and [step].
   * The resulting value is the last element of the progression when iterated from [start] to [end] in [step] increments.
   */
  @JvmStatic
  fun  lastElement(start: Long, end: Long, step: Long): Long {

    var result = end
    when {
      step > 0 -> if (start < end) result -= differenceModulo(end, start, step)
      step < 0 -> if (start > end) result += differenceModulo(start, end, -step)
      else -> throw IllegalArgumentException("Step is zero.")
    }
    return result
  }

}
