/*
 * Defines three protobuf message types for an interrupt runtime metric. Each type pairs immutable,
 * nullable fields with a companion ProtoAdapter that measures, writes, reads and redacts it.
 * IrqRuntimeMetric is the root: it holds two INT64 scalars, one nested ThresholdMetric and a
 * repeated list of IrqSlice records, and its adapter hands those fields to the ThresholdMetric and
 * IrqSlice adapters. Decoding collects fields into local variables in wire order, then builds the
 * message once. Encoding must write exactly the byte count that encodedSize reports, and tags not
 * known here are kept as unknownFields and written back after the known fields.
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
 * Holds no state and cannot be instantiated; it only groups the three message classes under one
 * name, which also appears in the type URLs and adapter strings below.
 */
class AndroidIrqRuntimeMetric private constructor() {
  /**
   * Root message. A field with no value stays null rather than 0, so an absent max_runtime and one
   * set to 0 encode differently: null writes nothing, while 0 writes the tag and one zero byte.
   */
  class IrqRuntimeMetric(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val max_runtime: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val total_count: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.AndroidIrqRuntimeMetric${'$'}ThresholdMetric#ADAPTER"
    )
    public val threshold_metric: ThresholdMetric? = null,
    longest_irq_slices: List<IrqSlice> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<IrqRuntimeMetric, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body instead of as a constructor property, so the stored list is what
     * immutableCopyOf returns, not the list the caller passed; decode passes in its own mutable
     * list here.
     */
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.AndroidIrqRuntimeMetric${'$'}IrqSlice#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public val longest_irq_slices: List<IrqSlice> = immutableCopyOf("longest_irq_slices",
        longest_irq_slices)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; instances of this type are built with the constructor or copy, never with a
     * builder.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message that takes any named argument given and keeps the rest from this one,
     * including unknownFields; for example, copy(total_count = 3) keeps the slice list and
     * threshold_metric unchanged.
     */
    public fun copy(
      max_runtime: Long? = this.max_runtime,
      total_count: Long? = this.total_count,
      threshold_metric: ThresholdMetric? = this.threshold_metric,
      longest_irq_slices: List<IrqSlice> = this.longest_irq_slices,
      unknownFields: ByteString = this.unknownFields
    ): IrqRuntimeMetric = IrqRuntimeMetric(max_runtime, total_count, threshold_metric,
        longest_irq_slices, unknownFields)

    /**
     * Compares unknownFields first, then each field in tag order, so two messages with equal known
     * fields but different unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IrqRuntimeMetric) return false
      if (unknownFields != other.unknownFields) return false
      if (max_runtime != other.max_runtime) return false
      if (total_count != other.total_count) return false
      if (threshold_metric != other.threshold_metric) return false
      if (longest_irq_slices != other.longest_irq_slices) return false
      return true
    }

    /**
     * Caches the result in the hashCode field of the Message base, where 0 means not yet computed.
     * The hash starts from unknownFields and folds in each field with the factor 37, and a null
     * field adds 0. A hash that happens to come out as 0 is computed again on every call.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (max_runtime?.hashCode() ?: 0)
        result = result * 37 + (total_count?.hashCode() ?: 0)
        result = result * 37 + (threshold_metric?.hashCode() ?: 0)
        result = result * 37 + longest_irq_slices.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only the fields that are set, so a message with nothing set prints as
     * IrqRuntimeMetric{}; unknownFields are never printed.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (max_runtime != null) result += """max_runtime=$max_runtime"""
      if (total_count != null) result += """total_count=$total_count"""
      if (threshold_metric != null) result += """threshold_metric=$threshold_metric"""
      if (longest_irq_slices.isNotEmpty()) result += """longest_irq_slices=$longest_irq_slices"""
      return result.joinToString(prefix = "IrqRuntimeMetric{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The one adapter for this type, exposed to Java as a static field. Its constructor gets
       * LENGTH_DELIMITED as the encoding used when the message is nested, the type URL, proto2
       * syntax, a null identity value and the source file name.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<IrqRuntimeMetric> = object :
          ProtoAdapter<IrqRuntimeMetric>(
        FieldEncoding.LENGTH_DELIMITED, 
        IrqRuntimeMetric::class, 
        "type.googleapis.com/perfetto.protos.AndroidIrqRuntimeMetric.IrqRuntimeMetric", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Must match the bytes encode writes, and a null field adds 0. For example, max_runtime =
        // 5 adds 2 bytes (one tag byte and one varint byte), while a negative INT64 takes a
        // 10-byte varint plus the tag, so 11. Each slice adds its own tag, length prefix and body,
        // because repeated message fields are not packed.
        public override fun encodedSize(value: IrqRuntimeMetric): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.max_runtime)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.total_count)
          size += ThresholdMetric.ADAPTER.encodedSizeWithTag(3, value.threshold_metric)
          size += IrqSlice.ADAPTER.asRepeated().encodedSizeWithTag(4, value.longest_irq_slices)
          return size
        }

        // Writes fields in ascending tag order and appends unknownFields last, so a decoded
        // message written again keeps its unknown bytes after the known fields.
        public override fun encode(writer: ProtoWriter, value: IrqRuntimeMetric) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max_runtime)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_count)
          ThresholdMetric.ADAPTER.encodeWithTag(writer, 3, value.threshold_metric)
          IrqSlice.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.longest_irq_slices)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse order
        // of the forward encode and produce the same bytes: tags 1 to 4, then unknownFields. A new
        // field must be added at the mirrored position in both methods.
        public override fun encode(writer: ReverseProtoWriter, value: IrqRuntimeMetric) {
          writer.writeBytes(value.unknownFields)
          IrqSlice.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.longest_irq_slices)
          ThresholdMetric.ADAPTER.encodeWithTag(writer, 3, value.threshold_metric)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_count)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max_runtime)
        }

        // Starts every scalar at null, so a tag missing from the input stays null. forEachTag
        // calls the lambda once per field read and returns the bytes of every field passed to
        // readUnknownField; those bytes become unknownFields.
        public override fun decode(reader: ProtoReader): IrqRuntimeMetric {
          var max_runtime: Long? = null
          var total_count: Long? = null
          var threshold_metric: ThresholdMetric? = null
          val longest_irq_slices = mutableListOf<IrqSlice>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value wins. The same holds for tags 2
              // and 3, where a later ThresholdMetric replaces an earlier one instead of being
              // merged with it.
              1 -> max_runtime = ProtoAdapter.INT64.decode(reader)
              2 -> total_count = ProtoAdapter.INT64.decode(reader)
              3 -> threshold_metric = ThresholdMetric.ADAPTER.decode(reader)
              // Each occurrence of tag 4 appends one slice, so the list keeps the order in which
              // slices appear in the input.
              4 -> longest_irq_slices.add(IrqSlice.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return IrqRuntimeMetric(max_runtime, total_count, threshold_metric, longest_irq_slices,
              unknownFields)
        }

        // Clears unknownFields and passes nested messages to their own redact. No field here is
        // marked as redacted, so both INT64 values, threshold_metric and every slice survive with
        // only their unknown bytes removed.
        public override fun redact(value: IrqRuntimeMetric): IrqRuntimeMetric = value.copy(
          threshold_metric = value.threshold_metric?.let(ThresholdMetric.ADAPTER::redact),
          longest_irq_slices = value.longest_irq_slices.redactElements(IrqSlice.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Version id of the Message base, which is serializable.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One interrupt record: a name string plus ts and dur as INT64 values. Its adapter runs once for
   * each element of IrqRuntimeMetric.longest_irq_slices.
   */
  public class IrqSlice(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val irq_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val ts: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val dur: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<IrqSlice, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Same contract as IrqRuntimeMetric.copy: arguments that are not named come from this
     * instance, unknownFields included.
     */
    public fun copy(
      irq_name: String? = this.irq_name,
      ts: Long? = this.ts,
      dur: Long? = this.dur,
      unknownFields: ByteString = this.unknownFields
    ): IrqSlice = IrqSlice(irq_name, ts, dur, unknownFields)

    /**
     * Equal only when unknownFields, irq_name, ts and dur all match; a null and a set value never
     * match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IrqSlice) return false
      if (unknownFields != other.unknownFields) return false
      if (irq_name != other.irq_name) return false
      if (ts != other.ts) return false
      if (dur != other.dur) return false
      return true
    }

    /**
     * Same caching as IrqRuntimeMetric. With empty unknownFields and only ts set to 1, the result
     * is ((h*37 + 0)*37 + 1)*37 + 0, where h is the hash of the empty ByteString.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (irq_name?.hashCode() ?: 0)
        result = result * 37 + (ts?.hashCode() ?: 0)
        result = result * 37 + (dur?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // irq_name goes through sanitize before printing; the numeric fields are printed as they
      // are.
      if (irq_name != null) result += """irq_name=${sanitize(irq_name)}"""
      if (ts != null) result += """ts=$ts"""
      if (dur != null) result += """dur=$dur"""
      return result.joinToString(prefix = "IrqSlice{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IrqSlice> = object : ProtoAdapter<IrqSlice>(
        FieldEncoding.LENGTH_DELIMITED, 
        IrqSlice::class, 
        "type.googleapis.com/perfetto.protos.AndroidIrqRuntimeMetric.IrqSlice", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // A string costs its tag, a length prefix and its UTF-8 bytes; for example, irq_name =
        // "ab" adds 1 + 1 + 2 = 4 bytes.
        public override fun encodedSize(value: IrqSlice): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.irq_name)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ts)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.dur)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: IrqSlice) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.irq_name)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ts)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.dur)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode, as in IrqRuntimeMetric: the last tag is written first so
        // that the final bytes run in tags 1, 2, 3, then unknownFields order.
        public override fun encode(writer: ReverseProtoWriter, value: IrqSlice) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.dur)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ts)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.irq_name)
        }

        // Unknown tags are kept rather than rejected, so input with fields added later round-trips
        // with its extra fields intact.
        public override fun decode(reader: ProtoReader): IrqSlice {
          var irq_name: String? = null
          var ts: Long? = null
          var dur: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> irq_name = ProtoAdapter.STRING.decode(reader)
              2 -> ts = ProtoAdapter.INT64.decode(reader)
              3 -> dur = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IrqSlice(irq_name, ts, dur, unknownFields)
        }

        // Only unknownFields are cleared; irq_name, ts and dur are kept because none of them is
        // marked as redacted.
        public override fun redact(value: IrqSlice): IrqSlice = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * threshold is held as a string, not a number, and anomaly_ratio is a DOUBLE, the only
   * fixed-width field in this file.
   */
  public class ThresholdMetric(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val threshold: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val over_threshold_count: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public val anomaly_ratio: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ThresholdMetric, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new ThresholdMetric that takes any named argument given and keeps the rest,
     * including unknownFields, from this one.
     */
    public fun copy(
      threshold: String? = this.threshold,
      over_threshold_count: Long? = this.over_threshold_count,
      anomaly_ratio: Double? = this.anomaly_ratio,
      unknownFields: ByteString = this.unknownFields
    ): ThresholdMetric = ThresholdMetric(threshold, over_threshold_count, anomaly_ratio,
        unknownFields)

    /**
     * Checks unknownFields first, then threshold, over_threshold_count and anomaly_ratio in tag
     * order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ThresholdMetric) return false
      if (unknownFields != other.unknownFields) return false
      if (threshold != other.threshold) return false
      if (over_threshold_count != other.over_threshold_count) return false
      if (anomaly_ratio != other.anomaly_ratio) return false
      return true
    }

    /**
     * Computed once and cached in the hashCode field of the Message base. It folds unknownFields
     * and the three fields with the factor 37, and a null field adds 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (threshold?.hashCode() ?: 0)
        result = result * 37 + (over_threshold_count?.hashCode() ?: 0)
        result = result * 37 + (anomaly_ratio?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (threshold != null) result += """threshold=${sanitize(threshold)}"""
      if (over_threshold_count != null) result +=
          """over_threshold_count=$over_threshold_count"""
      if (anomaly_ratio != null) result += """anomaly_ratio=$anomaly_ratio"""
      return result.joinToString(prefix = "ThresholdMetric{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ThresholdMetric> = object : ProtoAdapter<ThresholdMetric>(
        FieldEncoding.LENGTH_DELIMITED, 
        ThresholdMetric::class, 
        "type.googleapis.com/perfetto.protos.AndroidIrqRuntimeMetric.ThresholdMetric", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // A set anomaly_ratio always costs 9 bytes (one tag byte and 8 fixed bytes) whatever its
        // value, while over_threshold_count grows with its size; for example, 300 adds 3 bytes,
        // one for the tag and two for the varint.
        public override fun encodedSize(value: ThresholdMetric): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.threshold)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.over_threshold_count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.anomaly_ratio)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ThresholdMetric) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.threshold)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.over_threshold_count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.anomaly_ratio)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward encode, so the finished bytes still run in the order tag 1, tag
        // 2, tag 3, then unknownFields.
        public override fun encode(writer: ReverseProtoWriter, value: ThresholdMetric) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.anomaly_ratio)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.over_threshold_count)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.threshold)
        }

        // Each field starts as null and takes the last value read for its tag; any other tag is
        // kept in unknownFields.
        public override fun decode(reader: ProtoReader): ThresholdMetric {
          var threshold: String? = null
          var over_threshold_count: Long? = null
          var anomaly_ratio: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> threshold = ProtoAdapter.STRING.decode(reader)
              2 -> over_threshold_count = ProtoAdapter.INT64.decode(reader)
              3 -> anomaly_ratio = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ThresholdMetric(threshold, over_threshold_count, anomaly_ratio, unknownFields)
        }

        // Returns a copy with only unknownFields cleared. IrqRuntimeMetric's redact calls this
        // method for its nested threshold_metric.
        public override fun redact(value: ThresholdMetric): ThresholdMetric = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Version id of the Message base, which is serializable, as in the other two types.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
