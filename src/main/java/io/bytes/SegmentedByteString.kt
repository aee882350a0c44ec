/*
 * Presents bytes held across several arrays as one ByteString without joining them. Each
 * positional method reads [directory] the same way: segment s covers logical offsets from
 * directory[s - 1] (0 when s is 0) up to directory[s], and its bytes begin at index
 * directory[segments.size + s] of segments[s]. Range methods start at the segment that segment()
 * gives for the start offset, then walk forward one segment at a time, clamping each step at the
 * range end. Operations with no segment-aware version work on a flat copy made by toByteArray.
 */
package io.bytes

import java.security.MessageDigest
import util.segment

/**
 * A byte string spread over several arrays. The first half of [directory] holds the cumulative
 * end offset of each segment, the second half the start position of each segment in its array.
 */
internal class SegmentedByteString internal constructor(
  @Transient @JvmField val segments: Array<ByteArray>,
  @Transient @JvmField val directory: IntArray
) : ByteString(ByteString.d.a) {

  override fun a() = ByteString(toByteArray()).a()

  override fun copyInto(
    target: ByteArray,
    offset: Int,
    targetOffset: Int,
    byteCount: Int
  ) {
    checkOffsetAndCount(size().toLong(), offset.toLong(), byteCount.toLong())
    checkOffsetAndCount(target.size.toLong(), targetOffset.toLong(), byteCount.toLong())
    val endIndex = offset + byteCount
    var s = segment(offset)
    var pos = offset
    var targetPos = targetOffset
    while (pos < endIndex) {
      // Example: segments of sizes 3 and 5 that start at array indexes 2 and 0 give directory [3,
      // 8, 2, 0]. Copying from offset 1 with count 4 takes 2 bytes from segments[0] at index 3,
      // then 2 bytes from segments[1] at index 0.
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      // Only the first segment can start part-way through; after it, pos equals the start offset
      // of the next segment.
      val count = minOf(endIndex, segmentSize + segmentOffset) - pos
      val arrayOffset = pos - segmentOffset + segmentPos
      segments[s].copyInto(target, targetPos, arrayOffset, arrayOffset + count)
      targetPos += count
      pos += count
      s++
    }
  }

  override fun getByte(pos: Int): Byte {
    checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    val segment = segment(pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    // With directory [3, 8, 2, 0], pos 5 falls in segment 1, which starts at offset 3, so this
    // reads segments[1][2].
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun size() = directory[segments.size - 1]

  override fun e() = ByteString(toByteArray()).e()

  override fun n() = ByteString(toByteArray()).n()

  override fun f() = toByteArray()

  /**
   * Updating with each slice in order gives the digest of the joined bytes. An unknown algorithm
   * name makes getInstance throw.
   */
  override fun digest(algorithm: String): ByteString {
    val digest = MessageDigest.getInstance(algorithm)
    var pos = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      digest.update(segments[s], segmentPos, nextSegmentOffset - pos)
      pos = nextSegmentOffset
    }
    return ByteString(digest.digest())
  }

  override fun toByteArray(): ByteArray {
    val result = ByteArray(size())
    var resultPos = 0
    var pos = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val byteCount = nextSegmentOffset - pos
      segments[s].copyInto(result, resultPos, segmentPos, segmentPos + byteCount)
      resultPos += byteCount
      pos = nextSegmentOffset
    }
    return result
  }

  /**
   * Appends the first byteCount bytes as one Segment for each array slice, then raises buffer.size
   * once by the total.
   */
  override fun write(buffer: Buffer, byteCount: Int) {
    var s = segment(0)
    var pos = 0
    while (pos < byteCount) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      val segmentByteCount = minOf(byteCount, segmentSize + segmentOffset) - pos
      val offset = pos - segmentOffset + segmentPos

      val segment = Segment(segments[s], offset, offset + segmentByteCount, true, false)

      // An empty buffer gets a one-node ring whose node points to itself. Otherwise the node is
      // pushed onto head.prev, the node before head, which keeps the bytes in order.
      if (buffer.head == null) {
        segment.prev = segment
        segment.next = segment.prev
        buffer.head = segment.next
      } else {
        buffer.head!!.prev!!.push(segment)
      }
      pos += segmentByteCount
      s++
    }
    buffer.size += byteCount
  }

  override fun rangeEquals(
    other: ByteString,
    byteCount: Int
  ): Boolean {
    if (size() - byteCount < 0) return false
    var s = segment(0)
    var pos = 0
    var otherOffset = 0
    while (pos < byteCount) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      val segmentByteCount = minOf(byteCount, segmentSize + segmentOffset) - pos
      // In the array overload's argument order, otherOffset indexes other and the computed index
      // points into segments[s]. A false result for any slice ends the loop.
      if (!other.rangeEquals(
          segments[s],
          otherOffset, pos - segmentOffset + segmentPos, segmentByteCount
        )
      ) {
        return false
      }
      otherOffset += segmentByteCount
      pos += segmentByteCount
      s++
    }
    return true
  }

  override fun rangeEquals(
    other: ByteArray,
    offset: Int,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    if (offset < 0 || offset > size() - byteCount ||
      otherOffset < 0 || otherOffset > other.size - byteCount
    ) {
      return false
    }
    val endIndex = offset + byteCount
    var s = segment(offset)
    var pos = offset
    var otherPos = otherOffset
    while (pos < endIndex) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      val segmentByteCount = minOf(endIndex, segmentSize + segmentOffset) - pos
      if (!arrayRangeEquals(
          segments[s], pos - segmentOffset + segmentPos,
          otherPos, other, segmentByteCount
        )
      ) {
        return false
      }
      otherPos += segmentByteCount
      pos += segmentByteCount
      s++
    }
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Because the sizes must match, the prefix comparison covers every byte.
    return other is ByteString && other.size() == size() && rangeEquals(other, size())
  }

  /**
   * Starting from 1, each signed byte is folded in as result * 31 + byte. The value is cached in
   * b; because 0 means not yet computed, a hash that comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = b
    if (result == 0) {
      result = 1
      var pos = 0
      for (s in segments.indices) {
        var i = directory[segments.size + s]
        val nextSegmentOffset = directory[s]
        val segment = segments[s]
        val limit = nextSegmentOffset - pos + i
        while (i < limit) {
          result = result * 31 + segment[i]
          i++
        }
        pos = nextSegmentOffset
      }
      b = result
    }
    return result
  }

  override fun toString() = ByteString(toByteArray()).toString()

  /**
   * Java serialization calls writeReplace, so a flat ByteString is written in place of the
   * transient arrays.
   */
  private fun writeReplace(): Any = ByteString(toByteArray())
}
