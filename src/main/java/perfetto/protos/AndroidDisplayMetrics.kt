/*
 * Defines RefreshRateStat, an immutable protocol-buffer message nested under AndroidDisplayMetrics
 * that holds a refresh rate in frames per second, a count, and total and average durations in
 * milliseconds. Each field is nullable, and null means the field was absent on the wire. The
 * companion ADAPTER turns instances into proto2 bytes and back: encodedSize predicts the length,
 * either encode variant writes the fields by tag, and decode rebuilds an instance. Tags that
 * decode does not recognise are kept in unknownFields, so they survive a decode and re-encode
 * round trip.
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
 * The private constructor means the outer class cannot be instantiated and only groups the nested
 * message type.
 */
public class AndroidDisplayMetrics private constructor() {
  /**
   * The two UINT32 fields are held as signed Int, so a wire value above Int.MAX_VALUE, such as
   * 4294967295, reads back as -1.
   */
  public class RefreshRateStat(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val refresh_rate_fps: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val count: Int? = null,
    /**
     * Total duration in this refresh rate dplaying in ms
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val total_dur_ms: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_dur_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RefreshRateStat, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Kotlin callers build instances with the constructor or copy, and any call here fails at once
     * with AssertionError.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Fields are compared one by one after unknownFields, and the Double fields follow IEEE rules,
     * so a copy holding NaN is not equal to its source, although the identity check still makes an
     * instance equal to itself.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RefreshRateStat) return false
      if (unknownFields != other.unknownFields) return false
      if (refresh_rate_fps != other.refresh_rate_fps) return false
      if (count != other.count) return false
      if (total_dur_ms != other.total_dur_ms) return false
      if (avg_dur_ms != other.avg_dur_ms) return false
      return true
    }

    public override fun hashCode(): Int {
      // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // null field adds 0 to the sum, and a hash that happens to come out as 0 is recomputed on
      // every call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + refresh_rate_fps.hashCode()
        result = result * 37 + count.hashCode()
        result = result * 37 + total_dur_ms.hashCode()
        result = result * 37 + avg_dur_ms.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (refresh_rate_fps != null) result += """refresh_rate_fps=$refresh_rate_fps"""
      if (count != null) result += """count=$count"""
      if (total_dur_ms != null) result += """total_dur_ms=$total_dur_ms"""
      if (avg_dur_ms != null) result += """avg_dur_ms=$avg_dur_ms"""
      // Null fields are skipped, so a stat with only refresh_rate_fps=60 and count=3 prints as
      // RefreshRateStat{refresh_rate_fps=60, count=3}.
      return result.joinToString(prefix = "RefreshRateStat{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so passing only count yields a new instance
     * that differs in that field alone.
     */
    public fun copy(
      refresh_rate_fps: Int? = this.refresh_rate_fps,
      count: Int? = this.count,
      total_dur_ms: Double? = this.total_dur_ms,
      avg_dur_ms: Double? = this.avg_dur_ms,
      unknownFields: ByteString = this.unknownFields,
    ): RefreshRateStat = RefreshRateStat(refresh_rate_fps, count, total_dur_ms, avg_dur_ms,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RefreshRateStat> = object : ProtoAdapter<RefreshRateStat>(
        FieldEncoding.LENGTH_DELIMITED, 
        RefreshRateStat::class, 
        "type.googleapis.com/perfetto.protos.AndroidDisplayMetrics.RefreshRateStat", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // A null field adds 0 here and is also skipped by encode, which keeps the predicted size
        // equal to the bytes written.
        public override fun encodedSize(`value`: RefreshRateStat): Int = 
          value.unknownFields.size + ProtoAdapter.UINT32.encodedSizeWithTag(1,
              value.refresh_rate_fps) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.total_dur_ms) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.avg_dur_ms)

        public override fun encode(writer: ProtoWriter, `value`: RefreshRateStat): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.refresh_rate_fps)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.avg_dur_ms)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the fields are written in
        // descending tag order with unknownFields first, giving the same byte layout as the
        // forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: RefreshRateStat): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.avg_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total_dur_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.refresh_rate_fps)
        }

        public override fun decode(reader: ProtoReader): RefreshRateStat {
          var refresh_rate_fps: Int? = null
          var count: Int? = null
          var total_dur_ms: Double? = null
          var avg_dur_ms: Double? = null
          // If a tag appears more than once, the last value read wins. Fields missing from the
          // input stay null.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> refresh_rate_fps = ProtoAdapter.UINT32.decode(reader)
              2 -> count = ProtoAdapter.UINT32.decode(reader)
              3 -> total_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              4 -> avg_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RefreshRateStat(
            refresh_rate_fps = refresh_rate_fps,
            count = count,
            total_dur_ms = total_dur_ms,
            avg_dur_ms = avg_dur_ms,
            unknownFields = unknownFields
          )
        }

        // No field is marked for redaction, so only the retained unknown bytes are dropped.
        public override fun redact(`value`: RefreshRateStat): RefreshRateStat = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the Java serialization version of the message at 0.
      private const val serialVersionUID: Long = 0L
    }
  }
}
