package me

// Iterates either a generator sequence (b == 0) or a sub-sequence (b == 1).
class g_2 : Iterator<Any?> {

  @JvmField
  val b: Int

  @JvmField
  val f: h_2

  // Next generated value, or the underlying iterator of a sub-sequence.
  @JvmField
  var d: Any? = null

  // Generator state (-2 before the seed, -1 taken, 0 done, 1 ready) or sub-sequence position.
  @JvmField
  var c: Int = 0

  constructor(sequence: k_2) {
    b = 1
    f = sequence
    d = sequence.a.iterator()
  }

  constructor(sequence: l_2) {
    b = 0
    f = sequence
    c = -2
  }

  /**
   * Uses the seed function on the first call, then the step function on the previous value; a null
   * result ends the sequence.
   */
  fun a() {
    val generator = f as l_2
    val result: Any?
    if (c == -2) {
      result = (generator.b as () -> Any?).invoke()
    } else {
      result = generator.c.invoke(d!!)
    }
    d = result
    c = if (result == null) 0 else 1
  }

  fun b() {
    // Skips the first k_2.b items once. With b=2 and c=5 over 0..9, this yields 2, 3, 4.
    while (c < (f as k_2).b && (d as Iterator<*>).hasNext()) {
      (d as Iterator<*>).next()
      c++
    }
  }

  override fun hasNext(): Boolean =
    when (b) {
      0 -> {
        if (c < 0) {
          a()
        }
        c == 1
      }
      else -> {
        b()
        c < (f as k_2).c && (d as Iterator<*>).hasNext()
      }
    }

  override fun next(): Any? =
    when (b) {
      0 -> {
        if (c < 0) {
          a()
        }
        if (c == 0) {
          throw NoSuchElementException()
        }
        val result = d
        // Marked as taken, so the next access computes the following value and repeated hasNext
        // calls never advance.
        c = -1
        result
      }
      else -> {
        b()
        if (c >= (f as k_2).c) {
          throw NoSuchElementException()
        }
        c++
        (d as Iterator<*>).next()
      }
    }
}
