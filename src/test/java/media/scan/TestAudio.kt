package media.scan

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Writes a silent 8 kHz 16-bit mono WAV of [ms] milliseconds (parent folders made). */
fun writeWav(f: File, ms: Int): File {
    val n = 8000 * ms / 1000
    val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVE".toByteArray())
    b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
    b.put("data".toByteArray()).putInt(n * 2)
    f.parentFile.mkdirs()
    f.writeBytes(b.array())
    return f
}

/** Writes a non-audio file (or an audio file of an unparsed format) with the given text. */
fun writeText(f: File, text: String = "x"): File = f.also { it.parentFile.mkdirs(); it.writeText(text) }
