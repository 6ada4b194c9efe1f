/*
 * Each group of four bytes is held as base-85 digits outCount and d0 to d3, with each byte's place
 * weight added digitwise and carries done only when the group is emitted, on the next group's
 * first byte or on close. outCount of -1 means nothing was written yet, so the first byte flushes
 * nothing. state counts the bytes in the current group. An all-zero full group becomes a single
 * 'z'.
 */
package o

import java.io.FilterOutputStream
import java.io.OutputStream

// Base-85 encodes the written bytes and ends the output with "~>" on close
class QrCodeStaticDetailsView(out: OutputStream) : FilterOutputStream(out) {
	private var linePos: Int = 0
	private var d3: Int = 0
	private var d2: Int = 0
	private var d1: Int = 0
	private var d0: Int = 0
	private var header: ByteArray? = null
	private var trailer: ByteArray? = null
	private var lineMax: Int = -1
	private var outCount: Int = -1
	private var state: Int = 4

	override fun close() {
		if (outCount >= 0) {
			val c5 = d3 / sh
			d2 += c5
			val c4 = d2 / sh
			d1 += c4
			val c3 = d1 / sh
			d0 += c3
			val c2 = d0 / sh
			outCount += c2
			write85(outCount + 33)
			write85(d0 % sh + 33)
			// state is the byte count of the last group, so 1 byte writes 2 digits and 4 bytes
			// write 5.
			if (state > 1) {
				write85(d1 % sh + 33)
				if (state > 2) {
					write85(d2 % sh + 33)
					if (state > 3) {
						write85(d3 % sh + 33)
					}
				}
			}
			write85(126); write85(62); 
		}
		if (linePos != 0 ) { trailer?.let { out.write(it, 0, it.size) } }
		out.close()
	}

	override fun write(c: Int) {
		val i = 255 and c
		when (state) {
			1 -> {
				d1 += i * 9
				d2 += i * 6
				d3 += i
				state = 2; return
			}
			2 -> {
				d2 += i * 3
				d3 += i
				state = 3; return
			}
			3 -> {
				d3 += i
				state = 4; return
			}
		}
		if (outCount >= 0) {
			if (outCount == 0 && d0 == 0 && d1 == 0 && d2 == 0 && d3 == 0) {
				write85(122)
			} else {
				d2 += d3 / sh
				d1 += d2 / sh
				d0 += d1 / sh
				outCount += d0 / sh
				write85(outCount + 33)
				write85(d0 % sh + 33)
				write85(d1 % sh + 33)
				write85(d2 % sh + 33)
				write85(d3 % sh + 33)
			}
		}
		outCount = 0
		// The weights come from 256^3 = 27·85^3 + 27·85^2 + 9·85 + 1; likewise 256^2 gives 9, 6, 1
		// and 256 gives 3, 1 in the cases above.
		d1 = i * 27
		d0 = d1; d2 = i * 9
		d3 = i
		state = 1
	}

	private fun write85(c: Int) {
		if (lineMax >= 0) {
			if (linePos == 0) { header?.let { out.write(it, 0, it.size); linePos = it.size }
			}
			out.write(c)
			val poss = linePos + 1
			linePos = poss
			if (poss < lineMax) { return }
			trailer?.let { out.write(it, 0, it.size) }
			linePos = 0
		}
		else { out.write(c) }
	}

	companion object {
		private const val sh = 85  }
}
