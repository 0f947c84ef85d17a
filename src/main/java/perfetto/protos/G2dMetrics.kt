/*
 * Defines two proto2 message types that the Wire library reads and writes. G2dInstance holds one
 * named record's counts and duration statistics, and G2dMetric holds a list of such instances plus
 * the same totals at its own level. Each message keeps immutable fields, and it keeps any
 * unrecognised wire data in unknownFields, so that data survives a decode-then-encode round trip.
 * Each companion ADAPTER is the only path to and from bytes: encodedSize and the two encode
 * overloads write fields by tag, decode rebuilds a message, and redact strips unknown data.
 * G2dMetric's adapter hands every list element to G2dInstance.ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Has no fields and a private constructor, so it only groups the two nested message classes under
 * one name.
 */
class G2dMetrics private constructor(
) {
  /**
   * Every field is optional: null means the tag was absent, which is not the same as a present 0.
   * Encoding skips absent fields, and decoding leaves a field null unless its tag appears.
   */
  class G2dInstance(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val name: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val frame_count: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val error_count: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    val max_dur_ms: Double? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    val min_dur_ms: Double? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    val avg_dur_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<G2dInstance, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers, and any call that reaches it throws, so changed values are made
     * through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared first, so two messages with identical known fields are still
     * unequal if only one kept extra wire data.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is G2dInstance) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (frame_count != other.frame_count) return false
      if (error_count != other.error_count) return false
      if (max_dur_ms != other.max_dur_ms) return false
      if (min_dur_ms != other.min_dur_ms) return false
      if (avg_dur_ms != other.avg_dur_ms) return false
      return true
    }

    override fun hashCode(): Int {
      // super.hashCode caches the value, with 0 meaning not yet computed, so a fold that really
      // ends at 0 is simply recomputed on each call. Example: unknown-field hash h with only name
      // set (hash n) gives (h*37+n)*37^5, since each of the five null fields adds 0 after the
      // multiply, and Int overflow wraps.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (frame_count?.hashCode() ?: 0)
        result = result * 37 + (error_count?.hashCode() ?: 0)
        result = result * 37 + (max_dur_ms?.hashCode() ?: 0)
        result = result * 37 + (min_dur_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_dur_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are listed, so an empty message prints as G2dInstance{}. Only the
      // string field goes through sanitize, and numbers print as they are.
      if (name != null) result += """name=${sanitize(name)}"""
      if (frame_count != null) result += """frame_count=$frame_count"""
      if (error_count != null) result += """error_count=$error_count"""
      if (max_dur_ms != null) result += """max_dur_ms=$max_dur_ms"""
      if (min_dur_ms != null) result += """min_dur_ms=$min_dur_ms"""
      if (avg_dur_ms != null) result += """avg_dur_ms=$avg_dur_ms"""
      return result.joinToString(prefix = "G2dInstance{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so clearing a field needs an explicit null. The
     * unknown bytes carry over unless replaced.
     */
    fun copy(
      name: String? = this.name,
      frame_count: Int? = this.frame_count,
      error_count: Int? = this.error_count,
      max_dur_ms: Double? = this.max_dur_ms,
      min_dur_ms: Double? = this.min_dur_ms,
      avg_dur_ms: Double? = this.avg_dur_ms,
      unknownFields: ByteString = this.unknownFields,
    ): G2dInstance = G2dInstance(name, frame_count, error_count, max_dur_ms, min_dur_ms,
        avg_dur_ms, unknownFields)

    companion object {
      // LENGTH_DELIMITED because the message is written as a length-prefixed sub-message. The type
      // URL identifies it when packed into Any, and the null identity means there is no default
      // instance whose encoding is skipped.
      @JvmField
      val ADAPTER: ProtoAdapter<G2dInstance> = object : ProtoAdapter<G2dInstance>(
        FieldEncoding.LENGTH_DELIMITED, 
        G2dInstance::class, 
        "type.googleapis.com/perfetto.protos.G2dMetrics.G2dInstance", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Sums the key-plus-value size of each non-null field (null adds 0) and the raw unknown
        // bytes. Example: name "abc" and frame_count 3 alone give 1+1+3 = 5 plus 1+1 = 2, so 7,
        // and each present double costs 1 key byte + 8 = 9. A parent's length prefix relies on
        // this total matching encode's output exactly.
        override fun encodedSize(value: G2dInstance): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.frame_count)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.error_count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.max_dur_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.min_dur_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.avg_dur_ms)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: G2dInstance) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.frame_count)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.error_count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.max_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.min_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.avg_dur_ms)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these steps mirror the forward
        // encode in reverse and produce the same byte layout.
        override fun encode(writer: ReverseProtoWriter, value: G2dInstance) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.avg_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.min_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.max_dur_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.error_count)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.frame_count)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): G2dInstance {
          var name: String? = null
          var frame_count: Int? = null
          var error_count: Int? = null
          var max_dur_ms: Double? = null
          var min_dur_ms: Double? = null
          var avg_dur_ms: Double? = null
          // forEachTag reads tags until this message's bytes end, and it returns the bytes that
          // readUnknownField recorded for unmatched tags. A field tag that appears twice keeps the
          // last value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              5 -> frame_count = ProtoAdapter.UINT32.decode(reader)
              6 -> error_count = ProtoAdapter.UINT32.decode(reader)
              7 -> max_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              8 -> min_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              9 -> avg_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return G2dInstance(
            name = name,
            frame_count = frame_count,
            error_count = error_count,
            max_dur_ms = max_dur_ms,
            min_dur_ms = min_dur_ms,
            avg_dur_ms = avg_dur_ms,
            unknownFields = unknownFields
          )
        }

        // No field is marked for redaction, so only the unknown bytes are dropped and all known
        // values stay.
        override fun redact(value: G2dInstance): G2dInstance = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serial version for Java serialization of the message.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Shares tags 5 to 9 with G2dInstance for its own totals. Tag 1 is the repeated instance list,
   * declared as a property below so that it can be copied on construction.
   */
  class G2dMetric(
    instances: List<G2dInstance> = emptyList(),
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val frame_count: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    val error_count: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    val max_dur_ms: Double? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    val min_dur_ms: Double? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    val avg_dur_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<G2dMetric, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.G2dMetrics${'$'}G2dInstance#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf stores a read-only copy, so later changes to the caller's list, or to the
     * decoder's mutable list, do not reach the message.
     */
    val instances: List<G2dInstance> = immutableCopyOf("instances", instances)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Instance lists compare element by element, so the same instances in another order make the
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is G2dMetric) return false
      if (unknownFields != other.unknownFields) return false
      if (instances != other.instances) return false
      if (frame_count != other.frame_count) return false
      if (error_count != other.error_count) return false
      if (max_dur_ms != other.max_dur_ms) return false
      if (min_dur_ms != other.min_dur_ms) return false
      if (avg_dur_ms != other.avg_dur_ms) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The list's hash combines every element's hashCode, each of which is cached in its own
        // instance.
        result = result * 37 + instances.hashCode()
        result = result * 37 + (frame_count?.hashCode() ?: 0)
        result = result * 37 + (error_count?.hashCode() ?: 0)
        result = result * 37 + (max_dur_ms?.hashCode() ?: 0)
        result = result * 37 + (min_dur_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_dur_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // A repeated field is never null, so an empty list is simply left out. Each element prints
      // through G2dInstance.toString.
      if (instances.isNotEmpty()) result += """instances=$instances"""
      if (frame_count != null) result += """frame_count=$frame_count"""
      if (error_count != null) result += """error_count=$error_count"""
      if (max_dur_ms != null) result += """max_dur_ms=$max_dur_ms"""
      if (min_dur_ms != null) result += """min_dur_ms=$min_dur_ms"""
      if (avg_dur_ms != null) result += """avg_dur_ms=$avg_dur_ms"""
      return result.joinToString(prefix = "G2dMetric{", separator = ", ", postfix = "}")
    }

    /**
     * A passed list goes back through the constructor and is copied again, so the new message
     * never shares a mutable list.
     */
    fun copy(
      instances: List<G2dInstance> = this.instances,
      frame_count: Int? = this.frame_count,
      error_count: Int? = this.error_count,
      max_dur_ms: Double? = this.max_dur_ms,
      min_dur_ms: Double? = this.min_dur_ms,
      avg_dur_ms: Double? = this.avg_dur_ms,
      unknownFields: ByteString = this.unknownFields,
    ): G2dMetric = G2dMetric(instances, frame_count, error_count, max_dur_ms, min_dur_ms,
        avg_dur_ms, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<G2dMetric> = object : ProtoAdapter<G2dMetric>(
        FieldEncoding.LENGTH_DELIMITED, 
        G2dMetric::class, 
        "type.googleapis.com/perfetto.protos.G2dMetrics.G2dMetric", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: G2dMetric): Int {
          var size = value.unknownFields.size
          // asRepeated writes each element as its own tag-1 record with a length prefix, not
          // packed. Example: two 7-byte instances take 2 × (1 key + 1 length + 7) = 18 bytes, and
          // an empty list adds 0.
          size += G2dInstance.ADAPTER.asRepeated().encodedSizeWithTag(1, value.instances)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.frame_count)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.error_count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.max_dur_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.min_dur_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.avg_dur_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: G2dMetric) {
          // Each instance is sized and written by G2dInstance.ADAPTER, so changes to that adapter
          // change this message's bytes too.
          G2dInstance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.instances)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.frame_count)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.error_count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.max_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.min_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.avg_dur_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: G2dMetric) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.avg_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.min_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.max_dur_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.error_count)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.frame_count)
          // The list is written last here so that it comes first in the finished bytes, matching
          // the forward encode.
          G2dInstance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.instances)
        }

        override fun decode(reader: ProtoReader): G2dMetric {
          val instances = mutableListOf<G2dInstance>()
          var frame_count: Int? = null
          var error_count: Int? = null
          var max_dur_ms: Double? = null
          var min_dur_ms: Double? = null
          var avg_dur_ms: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 occurrence appends one decoded instance, so wire order is kept and
              // repeated records accumulate rather than overwrite.
              1 -> instances.add(G2dInstance.ADAPTER.decode(reader))
              5 -> frame_count = ProtoAdapter.UINT32.decode(reader)
              6 -> error_count = ProtoAdapter.UINT32.decode(reader)
              7 -> max_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              8 -> min_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              9 -> avg_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return G2dMetric(
            instances = instances,
            frame_count = frame_count,
            error_count = error_count,
            max_dur_ms = max_dur_ms,
            min_dur_ms = min_dur_ms,
            avg_dur_ms = avg_dur_ms,
            unknownFields = unknownFields
          )
        }

        // Also redacts each instance through G2dInstance.ADAPTER, so nested unknown bytes are
        // dropped along with this message's own.
        override fun redact(value: G2dMetric): G2dMetric = value.copy(
          instances = value.instances.redactElements(G2dInstance.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
