// Stand-in for the canonical CBOR reader and item types that AppUiUtils.parseCborItem uses (a
// bundled library's classes under the files' names): the head of the next item (its major type
// bits and additional info), the reads of each major type, and the parsed items, ordered so that
// map keys can be checked for ascending order (by major type, then by value).
package unnamed

import java.io.IOException
import java.io.InputStream

open class CborException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}

class CborFormatException(message: String) : CborException(message)

/** The first byte of an item: the major type bits (initialByte) and the low five bits (additionalInfo). */
class CborHead(@JvmField val initialByte: Byte, @JvmField val additionalInfo: Byte)

class CborReader(private val input: InputStream) {
    private var head = -1

    /** The head of the next item without consuming it, or null at the end of the input. */
    @Throws(IOException::class)
    fun nextHead(): CborHead? {
        if (head < 0) head = input.read()
        return if (head < 0) null else CborHead((head and 0xe0).toByte(), (head and 0x1f).toByte())
    }

    private fun take(): Int {
        val b = if (head >= 0) head else input.read()
        head = -1
        if (b < 0) throw IOException("end of CBOR input")
        return b
    }

    private fun argument(info: Int): Long = when {
        info < 24 -> info.toLong()
        info in 24..27 -> (0 until (1 shl (info - 24))).fold(0L) { v, _ -> (v shl 8) or readByte().toLong() }
        else -> throw IOException("indefinite or reserved length: $info")
    }

    private fun readByte(): Int = input.read().also { if (it < 0) throw IOException("end of CBOR input") }

    /** Consumes a head of the given major type (its bits as in initialByte) and returns its argument. */
    @Throws(IOException::class)
    fun expectType(majorType: Byte): Long {
        val b = take()
        if ((b and 0xe0).toByte() != majorType) throw IOException("unexpected major type ${b ushr 5}")
        return argument(b and 0x1f).also { pendingLength = it }
    }

    private var pendingLength = -1L

    @Throws(IOException::class)
    fun readBytes(): ByteArray {
        val n = pendingLength.toInt()
        pendingLength = -1
        val out = ByteArray(n)
        var off = 0
        while (off < n) {
            val r = input.read(out, off, n - off)
            if (r < 0) throw IOException("end of CBOR input")
            off += r
        }
        return out
    }

    /** An integer item: the value of major type 0, or -1 - n for major type 1. */
    @Throws(IOException::class)
    fun readUnsigned(): Long {
        val b = take()
        val n = argument(b and 0x1f)
        return if (b and 0xe0 == 0x20) -1 - n else n
    }

    @Throws(IOException::class)
    fun readBoolean(): Boolean = when (take()) {
        0xf4 -> false
        0xf5 -> true
        else -> throw IOException("not a boolean")
    }

    @Throws(IOException::class)
    fun readMapLength(): Long = expectType(0xa0.toByte())

    @Throws(IOException::class)
    fun readArrayLength(): Long = expectType(0x80.toByte())
}

abstract class CborItem(private val majorType: Int) : Comparable<CborItem> {
    protected abstract fun compareSame(other: CborItem): Int
    override fun compareTo(other: CborItem): Int =
        if (majorType != other.majorType) majorType.compareTo(other.majorType) else compareSame(other)
}

class CborInteger(val value: Long) : CborItem(0) {
    override fun compareSame(other: CborItem) = value.compareTo((other as CborInteger).value)
    override fun toString() = value.toString()
}

class CborBytes(val value: ByteArray) : CborItem(2) {
    override fun compareSame(other: CborItem): Int {
        val o = (other as CborBytes).value
        if (value.size != o.size) return value.size.compareTo(o.size)
        for (i in value.indices) if (value[i] != o[i]) return (value[i].toInt() and 0xff).compareTo(o[i].toInt() and 0xff)
        return 0
    }
    override fun toString() = value.joinToString("", "h'", "'") { "%02x".format(it) }
}

class CborText(val value: String) : CborItem(3) {
    override fun compareSame(other: CborItem): Int {
        val o = (other as CborText).value
        return if (value.length != o.length) value.length.compareTo(o.length) else value.compareTo(o)
    }
    override fun toString() = "\"$value\""
}

class CborArray(val items: List<CborItem>) : CborItem(4) {
    override fun compareSame(other: CborItem) = items.size.compareTo((other as CborArray).items.size)
    override fun toString() = items.toString()
}

class CborMap(val entries: Map<CborItem, CborItem>) : CborItem(5) {
    override fun compareSame(other: CborItem) = entries.size.compareTo((other as CborMap).entries.size)
    override fun toString() = entries.toString()
}

class CborBool(val value: Boolean) : CborItem(7) {
    override fun compareSame(other: CborItem) = value.compareTo((other as CborBool).value)
    override fun toString() = value.toString()
}

/** A key and its value while a map is read. */
class MapEntry(@JvmField val key: Any?, @JvmField val value: Any?, kind: Byte)
