/*
 * Holds the Kotlin model of a per-process frame breakdown message, nested in
 * AndroidFrameTimelineMetric, with ten optional int64 counters and durations on tags 4 to 13 plus
 * any bytes from unrecognized tags. Its companion ADAPTER turns the message into protobuf bytes
 * and back. encodedSize and either encode overload must agree on which fields appear, and decode
 * rebuilds the immutable object from a ProtoReader. equals, hashCode and toString all treat a null
 * field as absent, and hashCode caches its result in the base Message.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The private constructor means this outer class is never instantiated; it only scopes the nested
 * message type and its adapter.
 */
public class AndroidFrameTimelineMetric private constructor() {
  /**
   * Every field is nullable, and null means the tag was absent on the wire. Tags not listed here
   * are kept as raw bytes in unknownFields, so they survive a decode and re-encode round trip.
   */
  public class ProcessBreakdown(
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val total_frames: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val missed_frames: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val missed_app_frames: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val missed_sf_frames: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val frame_dur_max: Long? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val frame_dur_avg: Long? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val frame_dur_p50: Long? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val frame_dur_p90: Long? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val frame_dur_p95: Long? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val frame_dur_p99: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProcessBreakdown, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Calling this always throws AssertionError, and DeprecationLevel.HIDDEN keeps Kotlin callers
    // from seeing it. Use the constructor or copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so only the named arguments change. Passing
    // null explicitly removes that field from later encodings.
    public fun copy(
      total_frames: Long? = this.total_frames,
      missed_frames: Long? = this.missed_frames,
      missed_app_frames: Long? = this.missed_app_frames,
      missed_sf_frames: Long? = this.missed_sf_frames,
      frame_dur_max: Long? = this.frame_dur_max,
      frame_dur_avg: Long? = this.frame_dur_avg,
      frame_dur_p50: Long? = this.frame_dur_p50,
      frame_dur_p90: Long? = this.frame_dur_p90,
      frame_dur_p95: Long? = this.frame_dur_p95,
      frame_dur_p99: Long? = this.frame_dur_p99,
      unknownFields: ByteString = this.unknownFields
    ): ProcessBreakdown = ProcessBreakdown(total_frames, missed_frames, missed_app_frames,
        missed_sf_frames, frame_dur_max, frame_dur_avg, frame_dur_p50, frame_dur_p90,
        frame_dur_p95, frame_dur_p99, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessBreakdown) return false
      // unknownFields are compared first, so two messages with identical known fields but
      // different preserved extra bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (total_frames != other.total_frames) return false
      if (missed_frames != other.missed_frames) return false
      if (missed_app_frames != other.missed_app_frames) return false
      if (missed_sf_frames != other.missed_sf_frames) return false
      if (frame_dur_max != other.frame_dur_max) return false
      if (frame_dur_avg != other.frame_dur_avg) return false
      if (frame_dur_p50 != other.frame_dur_p50) return false
      if (frame_dur_p90 != other.frame_dur_p90) return false
      if (frame_dur_p95 != other.frame_dur_p95) return false
      if (frame_dur_p99 != other.frame_dur_p99) return false
      return true
    }

    override fun hashCode(): Int {
      // Zero in the cached slot means "not yet computed". A message whose real hash is 0 is
      // therefore recomputed on every call, which is correct, only slower.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the field hash, with null counting as 0. With
        // total_frames = 5 and an unknownFields hash h, this line gives h*37 + 5, because
        // Long.hashCode(5) is 5.
        result = result * 37 + (total_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_app_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_sf_frames?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_max?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_avg?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p50?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p90?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p95?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p99?.hashCode() ?: 0)
        // The cached value is safe to keep because every property is a val, so the hash can never
        // go stale.
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped and unknownFields are never printed. For example, total_frames=120
    // and missed_frames=3 give "ProcessBreakdown{total_frames=120, missed_frames=3}", and an empty
    // message gives "ProcessBreakdown{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total_frames != null) result += """total_frames=$total_frames"""
      if (missed_frames != null) result += """missed_frames=$missed_frames"""
      if (missed_app_frames != null) result += """missed_app_frames=$missed_app_frames"""
      if (missed_sf_frames != null) result += """missed_sf_frames=$missed_sf_frames"""
      if (frame_dur_max != null) result += """frame_dur_max=$frame_dur_max"""
      if (frame_dur_avg != null) result += """frame_dur_avg=$frame_dur_avg"""
      if (frame_dur_p50 != null) result += """frame_dur_p50=$frame_dur_p50"""
      if (frame_dur_p90 != null) result += """frame_dur_p90=$frame_dur_p90"""
      if (frame_dur_p95 != null) result += """frame_dur_p95=$frame_dur_p95"""
      if (frame_dur_p99 != null) result += """frame_dur_p99=$frame_dur_p99"""
      return result.joinToString(prefix = "ProcessBreakdown{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProcessBreakdown> = object :
          ProtoAdapter<ProcessBreakdown>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessBreakdown::class, 
        "type.googleapis.com/perfetto.protos.AndroidFrameTimelineMetric.ProcessBreakdown", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // This must count exactly what encode writes. A null field adds 0 bytes. total_frames =
        // 120 adds 2 bytes: one key byte for tag 4 and one varint byte for 120. A negative int64
        // takes a 10-byte varint.
        override fun encodedSize(value: ProcessBreakdown): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.total_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.missed_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.missed_app_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.missed_sf_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.frame_dur_max)
          size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.frame_dur_avg)
          size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.frame_dur_p50)
          size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.frame_dur_p90)
          size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.frame_dur_p95)
          size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.frame_dur_p99)
          return size
        }

        // Known fields are written in ascending tag order, and null values emit nothing. The
        // preserved unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, value: ProcessBreakdown) {
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.missed_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.missed_app_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.missed_sf_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 8, value.frame_dur_max)
          ProtoAdapter.INT64.encodeWithTag(writer, 9, value.frame_dur_avg)
          ProtoAdapter.INT64.encodeWithTag(writer, 10, value.frame_dur_p50)
          ProtoAdapter.INT64.encodeWithTag(writer, 11, value.frame_dur_p90)
          ProtoAdapter.INT64.encodeWithTag(writer, 12, value.frame_dur_p95)
          ProtoAdapter.INT64.encodeWithTag(writer, 13, value.frame_dur_p99)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so everything here is
        // written in reverse. Writing unknownFields first and tag 13 down to tag 4 yields the same
        // byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ProcessBreakdown) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 13, value.frame_dur_p99)
          ProtoAdapter.INT64.encodeWithTag(writer, 12, value.frame_dur_p95)
          ProtoAdapter.INT64.encodeWithTag(writer, 11, value.frame_dur_p90)
          ProtoAdapter.INT64.encodeWithTag(writer, 10, value.frame_dur_p50)
          ProtoAdapter.INT64.encodeWithTag(writer, 9, value.frame_dur_avg)
          ProtoAdapter.INT64.encodeWithTag(writer, 8, value.frame_dur_max)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.missed_sf_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.missed_app_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.missed_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_frames)
        }

        // Each local starts as null and stays null if its tag never appears. If a tag repeats, the
        // later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): ProcessBreakdown {
          var total_frames: Long? = null
          var missed_frames: Long? = null
          var missed_app_frames: Long? = null
          var missed_sf_frames: Long? = null
          var frame_dur_max: Long? = null
          var frame_dur_avg: Long? = null
          var frame_dur_p50: Long? = null
          var frame_dur_p90: Long? = null
          var frame_dur_p95: Long? = null
          var frame_dur_p99: Long? = null
          // forEachTag loops until the message ends. It returns the bytes collected by
          // readUnknownField for any tag outside 4 to 13, so newer or foreign fields are not lost.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              4 -> total_frames = ProtoAdapter.INT64.decode(reader)
              5 -> missed_frames = ProtoAdapter.INT64.decode(reader)
              6 -> missed_app_frames = ProtoAdapter.INT64.decode(reader)
              7 -> missed_sf_frames = ProtoAdapter.INT64.decode(reader)
              8 -> frame_dur_max = ProtoAdapter.INT64.decode(reader)
              9 -> frame_dur_avg = ProtoAdapter.INT64.decode(reader)
              10 -> frame_dur_p50 = ProtoAdapter.INT64.decode(reader)
              11 -> frame_dur_p90 = ProtoAdapter.INT64.decode(reader)
              12 -> frame_dur_p95 = ProtoAdapter.INT64.decode(reader)
              13 -> frame_dur_p99 = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its property, so the order of constructor
          // parameters cannot silently swap values.
          return ProcessBreakdown(
            total_frames = total_frames,
            missed_frames = missed_frames,
            missed_app_frames = missed_app_frames,
            missed_sf_frames = missed_sf_frames,
            frame_dur_max = frame_dur_max,
            frame_dur_avg = frame_dur_avg,
            frame_dur_p50 = frame_dur_p50,
            frame_dur_p90 = frame_dur_p90,
            frame_dur_p95 = frame_dur_p95,
            frame_dur_p99 = frame_dur_p99,
            unknownFields = unknownFields
          )
        }

        // No field is marked for redaction, so all ten values are kept and only the preserved
        // unknown bytes are dropped.
        override fun redact(value: ProcessBreakdown): ProcessBreakdown = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
