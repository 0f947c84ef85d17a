/*
 * Models GPU measurement data as immutable protobuf message classes on the Wire runtime: a
 * frequency summary per GPU that holds a repeated list of per-frequency entries, and a memory
 * summary per process. Each class keeps its fields as nullable read-only properties plus a
 * ByteString of bytes it did not recognise, and its companion ADAPTER converts between objects and
 * the protobuf wire format. Decoding reads tags one at a time into local variables and builds the
 * object at the end. Encoding writes fields in tag order, or in reverse for a ReverseProtoWriter,
 * and appends the unknown bytes. FrequencyMetric's adapter calls the nested MetricsPerFrequency
 * adapter for each list element when sizing, writing, reading and redacting.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Serves only as a namespace for the nested message classes; the private constructor keeps it from
 * being instantiated.
 */
public class AndroidGpuMetric private constructor() {
  /**
   * Frequency summary for one GPU. Every scalar is optional and stays null when its tag was absent
   * from the input, which the code keeps distinct from an explicit zero.
   */
  public class FrequencyMetric(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val gpu_id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val freq_max: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val freq_min: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val freq_avg: Double? = null,
    used_freqs: List<MetricsPerFrequency> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<FrequencyMetric, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.AndroidGpuMetric${'$'}FrequencyMetric${'$'}MetricsPerFrequency#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * The caller's list is copied into an immutable list, so later changes to a list passed to the
     * constructor or to copy do not alter this message; an empty list means no tag 5 records were
     * present.
     */
    public val used_freqs: List<MetricsPerFrequency> = immutableCopyOf("used_freqs", used_freqs)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Calling this always throws, so new values must come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality needs every field and the preserved unknown bytes to match, so a message that
     * carried an unrecognised tag differs from one that did not, even when all known fields agree.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FrequencyMetric) return false
      if (unknownFields != other.unknownFields) return false
      if (gpu_id != other.gpu_id) return false
      if (freq_max != other.freq_max) return false
      if (freq_min != other.freq_min) return false
      if (freq_avg != other.freq_avg) return false
      if (used_freqs != other.used_freqs) return false
      return true
    }

    /**
     * The hash is computed once and cached in the base class field, where zero means not yet
     * computed; a hash that itself comes out as zero is therefore recomputed on each call. Caching
     * holds because every field is read-only.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (gpu_id?.hashCode() ?: 0)
        result = result * 37 + (freq_max?.hashCode() ?: 0)
        result = result * 37 + (freq_min?.hashCode() ?: 0)
        result = result * 37 + (freq_avg?.hashCode() ?: 0)
        result = result * 37 + used_freqs.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only set fields are listed, so a message with just gpu_id = 0 and freq_avg = 1.5 prints as
     * FrequencyMetric{gpu_id=0, freq_avg=1.5}, and one with nothing set prints as
     * FrequencyMetric{}. Unknown bytes are never shown.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (gpu_id != null) result += """gpu_id=$gpu_id"""
      if (freq_max != null) result += """freq_max=$freq_max"""
      if (freq_min != null) result += """freq_min=$freq_min"""
      if (freq_avg != null) result += """freq_avg=$freq_avg"""
      if (used_freqs.isNotEmpty()) result += """used_freqs=$used_freqs"""
      return result.joinToString(prefix = "FrequencyMetric{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message with the named fields replaced and the rest kept; the list goes
     * through the constructor again and is copied there.
     */
    public fun copy(
      gpu_id: Int? = this.gpu_id,
      freq_max: Long? = this.freq_max,
      freq_min: Long? = this.freq_min,
      freq_avg: Double? = this.freq_avg,
      used_freqs: List<MetricsPerFrequency> = this.used_freqs,
      unknownFields: ByteString = this.unknownFields,
    ): FrequencyMetric = FrequencyMetric(gpu_id, freq_max, freq_min, freq_avg, used_freqs,
        unknownFields)

    /**
     * One entry of used_freqs: a frequency value with a duration and a percentage, each optional.
     */
    public class MetricsPerFrequency(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
      )
      public val freq: Long? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      )
      public val dur_ms: Double? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      )
      public val percentage: Double? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<MetricsPerFrequency, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MetricsPerFrequency) return false
        if (unknownFields != other.unknownFields) return false
        if (freq != other.freq) return false
        if (dur_ms != other.dur_ms) return false
        if (percentage != other.percentage) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (freq?.hashCode() ?: 0)
          result = result * 37 + (dur_ms?.hashCode() ?: 0)
          result = result * 37 + (percentage?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (freq != null) result += """freq=$freq"""
        if (dur_ms != null) result += """dur_ms=$dur_ms"""
        if (percentage != null) result += """percentage=$percentage"""
        return result.joinToString(prefix = "MetricsPerFrequency{", separator = ", ", postfix = "}")
      }

      // unknownFields is kept unless replaced, so a copy re-encodes the same unrecognised bytes as
      // the message it came from.
      public fun copy(
        freq: Long? = this.freq,
        dur_ms: Double? = this.dur_ms,
        percentage: Double? = this.percentage,
        unknownFields: ByteString = this.unknownFields,
      ): MetricsPerFrequency = MetricsPerFrequency(freq, dur_ms, percentage, unknownFields)

      public companion object {
        // The base Message constructor receives this adapter, so a single instance is shared by
        // every MetricsPerFrequency for encoding and decoding.
        @JvmField
        public val ADAPTER: ProtoAdapter<MetricsPerFrequency> = object :
            ProtoAdapter<MetricsPerFrequency>(
          FieldEncoding.LENGTH_DELIMITED, 
          MetricsPerFrequency::class, 
          "type.googleapis.com/perfetto.protos.AndroidGpuMetric.FrequencyMetric.MetricsPerFrequency", 
          PROTO_2, 
          null, 
          "perfetto_merged_metrics.proto"
        ) {
          // The size is the sum over set fields of tag plus payload, and a null field adds
          // nothing. For example, freq = 1 alone takes 2 bytes (one tag byte and one varint byte),
          // a set dur_ms adds 9 (one tag byte and eight for the double), and a negative freq takes
          // 11, because a negative INT64 is always written as a ten-byte varint.
          public override fun encodedSize(`value`: MetricsPerFrequency): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.freq)
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.dur_ms)
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.percentage)
            return size
          }

          // Writes fields in ascending tag order and then appends the unknown bytes unchanged. A
          // decode-then-encode round trip therefore keeps tags this class does not know, though
          // they move after the known ones.
          public override fun encode(writer: ProtoWriter, `value`: MetricsPerFrequency): Unit {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.freq)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.dur_ms)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.percentage)
            writer.writeBytes(value.unknownFields)
          }

          // A reverse writer fills its buffer from the end, so these steps run in the opposite
          // order of the forward encode to produce the same byte layout.
          public override fun encode(writer: ReverseProtoWriter, `value`: MetricsPerFrequency):
              Unit {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.percentage)
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.dur_ms)
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.freq)
          }

          public override fun decode(reader: ProtoReader): MetricsPerFrequency {
            var freq: Long? = null
            var dur_ms: Double? = null
            var percentage: Double? = null
            // forEachTag loops until the message ends and returns the bytes gathered by
            // readUnknownField. When a scalar tag appears more than once, the later value
            // overwrites the earlier one.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> freq = ProtoAdapter.INT64.decode(reader)
                2 -> dur_ms = ProtoAdapter.DOUBLE.decode(reader)
                3 -> percentage = ProtoAdapter.DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return MetricsPerFrequency(
              freq = freq,
              dur_ms = dur_ms,
              percentage = percentage,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped, since none of the known fields is marked as
          // redacted.
          public override fun redact(`value`: MetricsPerFrequency): MetricsPerFrequency =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      /**
       * LENGTH_DELIMITED means that, when nested in another message, this message is written as a
       * tag, a length and then its own bytes.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<FrequencyMetric> = object : ProtoAdapter<FrequencyMetric>(
        FieldEncoding.LENGTH_DELIMITED, 
        FrequencyMetric::class, 
        "type.googleapis.com/perfetto.protos.AndroidGpuMetric.FrequencyMetric", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        public override fun encodedSize(`value`: FrequencyMetric): Int {
          var size = value.unknownFields.size
          // gpu_id is held as a Kotlin Int but encoded as unsigned 32-bit, so an input of
          // 4294967295 reads as -1 here and encodes back to the same five varint bytes.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gpu_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.freq_max)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.freq_min)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.freq_avg)
          // Each element costs its own tag, a length prefix and its encoded size, and an empty
          // list adds zero. Elements go out as separate tag 5 records, one per entry.
          size +=
              MetricsPerFrequency.ADAPTER.asRepeated().encodedSizeWithTag(5, value.used_freqs)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: FrequencyMetric): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gpu_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.freq_max)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.freq_min)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.freq_avg)
          // Elements are written in list order, which decode keeps by appending.
          MetricsPerFrequency.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.used_freqs)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: FrequencyMetric): Unit {
          // Mirrors the forward encode: unknown bytes first and gpu_id last, because the reverse
          // writer prepends each write.
          writer.writeBytes(value.unknownFields)
          MetricsPerFrequency.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.used_freqs)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.freq_avg)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.freq_min)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.freq_max)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gpu_id)
        }

        public override fun decode(reader: ProtoReader): FrequencyMetric {
          var gpu_id: Int? = null
          var freq_max: Long? = null
          var freq_min: Long? = null
          var freq_avg: Double? = null
          // Entries are gathered in arrival order, and input without any tag 5 record yields an
          // empty list.
          val used_freqs = mutableListOf<MetricsPerFrequency>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> gpu_id = ProtoAdapter.UINT32.decode(reader)
              2 -> freq_max = ProtoAdapter.INT64.decode(reader)
              3 -> freq_min = ProtoAdapter.INT64.decode(reader)
              4 -> freq_avg = ProtoAdapter.DOUBLE.decode(reader)
              // Each record is handed to the nested adapter, which reads only within that record's
              // length, so its own unknown tags stay with the entry.
              5 -> used_freqs.add(MetricsPerFrequency.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Passing the mutable list is acceptable because the constructor copies it into an
          // immutable one.
          return FrequencyMetric(
            gpu_id = gpu_id,
            freq_max = freq_max,
            freq_min = freq_min,
            freq_avg = freq_avg,
            used_freqs = used_freqs,
            unknownFields = unknownFields
          )
        }

        // Recurses into the list so nested entries also lose their unknown bytes, then clears this
        // message's own.
        public override fun redact(`value`: FrequencyMetric): FrequencyMetric = value.copy(
          used_freqs = value.used_freqs.redactElements(MetricsPerFrequency.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Memory summary for one named process. All four values are optional, and the three memory
   * figures are signed 64-bit integers.
   */
  public class Process(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mem_max: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mem_min: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mem_avg: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Process, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Process) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (mem_max != other.mem_max) return false
      if (mem_min != other.mem_min) return false
      if (mem_avg != other.mem_avg) return false
      return true
    }

    /**
     * Same lazy caching as the other classes: zero in the cached field triggers a recomputation
     * that folds each field into the running value with a multiplier of 37.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (mem_max?.hashCode() ?: 0)
        result = result * 37 + (mem_min?.hashCode() ?: 0)
        result = result * 37 + (mem_avg?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (mem_max != null) result += """mem_max=$mem_max"""
      if (mem_min != null) result += """mem_min=$mem_min"""
      if (mem_avg != null) result += """mem_avg=$mem_avg"""
      return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      mem_max: Long? = this.mem_max,
      mem_min: Long? = this.mem_min,
      mem_avg: Long? = this.mem_avg,
      unknownFields: ByteString = this.unknownFields,
    ): Process = Process(name, mem_max, mem_min, mem_avg, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
        FieldEncoding.LENGTH_DELIMITED, 
        Process::class, 
        "type.googleapis.com/perfetto.protos.AndroidGpuMetric.Process", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        public override fun encodedSize(`value`: Process): Int {
          var size = value.unknownFields.size
          // A string costs the tag byte, a varint length and its UTF-8 byte count, so name = "ab"
          // adds 4 bytes while a null name adds none.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.mem_max)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.mem_min)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.mem_avg)
          return size
        }

        // Tags go out in ascending order and the preserved unknown bytes follow them, matching the
        // layout that encodedSize counted.
        public override fun encode(writer: ProtoWriter, `value`: Process): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.mem_max)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.mem_min)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mem_avg)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so the finished buffer reads name first and the
        // unknown bytes last.
        public override fun encode(writer: ReverseProtoWriter, `value`: Process): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mem_avg)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.mem_min)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.mem_max)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        public override fun decode(reader: ProtoReader): Process {
          var name: String? = null
          var mem_max: Long? = null
          var mem_min: Long? = null
          var mem_avg: Long? = null
          // Absent tags leave their locals null, and unrecognised tags are kept as raw bytes for
          // re-encoding.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> mem_max = ProtoAdapter.INT64.decode(reader)
              3 -> mem_min = ProtoAdapter.INT64.decode(reader)
              4 -> mem_avg = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Process(
            name = name,
            mem_max = mem_max,
            mem_min = mem_min,
            mem_avg = mem_avg,
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes; name and the memory values pass through unchanged.
        public override fun redact(`value`: Process): Process = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
