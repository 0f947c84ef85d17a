/*
 * Defines Subsystem, an immutable protocol-buffer message nested under AndroidFastrpcMetric that
 * pairs a name with four byte-size figures: average, minimum, maximum and total allocated, each a
 * double. Every field is optional and stays null when absent from the encoded input. The companion
 * ADAPTER handles proto2 serialization: encodedSize reports the exact byte count, the forward and
 * reverse encode methods emit the same bytes, and decode reads tags until the message ends.
 * Unrecognised tags are collected into unknownFields and written back unchanged on encode. equals,
 * hashCode, toString and copy all cover the same five fields, and equals and hashCode also cover
 * unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Cannot be instantiated, because the constructor is private. It only scopes the Subsystem type
 * under this name.
 */
public class AndroidFastrpcMetric private constructor() {
  public class Subsystem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_size_bytes: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val min_size_bytes: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val max_size_bytes: Double? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val total_alloc_size_bytes: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Subsystem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * This message offers no builder in Kotlin. New instances come from the constructor or from
     * copy, and calling this method throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The unknown bytes count toward equality, so two messages with the same known fields differ
     * if one kept extra tags from decoding. The double fields use IEEE comparison, so NaN never
     * matches a NaN held by another instance.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Subsystem) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (avg_size_bytes != other.avg_size_bytes) return false
      if (min_size_bytes != other.min_size_bytes) return false
      if (max_size_bytes != other.max_size_bytes) return false
      if (total_alloc_size_bytes != other.total_alloc_size_bytes) return false
      return true
    }

    public override fun hashCode(): Int {
      // The value is computed lazily and stored in the hashCode field inherited from Message.
      // Because 0 marks it as unset, a message whose combined hash is exactly 0 recomputes it each
      // time. Null fields contribute 0 before the multiply by 37.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + avg_size_bytes.hashCode()
        result = result * 37 + min_size_bytes.hashCode()
        result = result * 37 + max_size_bytes.hashCode()
        result = result * 37 + total_alloc_size_bytes.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The name is passed through sanitize before printing, while the numeric fields are printed
      // as they are.
      if (name != null) result += """name=${sanitize(name)}"""
      if (avg_size_bytes != null) result += """avg_size_bytes=$avg_size_bytes"""
      if (min_size_bytes != null) result += """min_size_bytes=$min_size_bytes"""
      if (max_size_bytes != null) result += """max_size_bytes=$max_size_bytes"""
      if (total_alloc_size_bytes != null)
          result += """total_alloc_size_bytes=$total_alloc_size_bytes"""
      // Only non-null fields appear. For example, a name of adsp with max_size_bytes 4096.0 prints
      // as Subsystem{name=adsp, max_size_bytes=4096.0}.
      return result.joinToString(prefix = "Subsystem{", separator = ", ", postfix = "}")
    }

    /**
     * Unspecified arguments keep this instance's values, including unknownFields, and the original
     * is left unchanged.
     */
    public fun copy(
      name: String? = this.name,
      avg_size_bytes: Double? = this.avg_size_bytes,
      min_size_bytes: Double? = this.min_size_bytes,
      max_size_bytes: Double? = this.max_size_bytes,
      total_alloc_size_bytes: Double? = this.total_alloc_size_bytes,
      unknownFields: ByteString = this.unknownFields,
    ): Subsystem = Subsystem(name, avg_size_bytes, min_size_bytes, max_size_bytes,
        total_alloc_size_bytes, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Subsystem> = object : ProtoAdapter<Subsystem>(
        FieldEncoding.LENGTH_DELIMITED, 
        Subsystem::class, 
        "type.googleapis.com/perfetto.protos.AndroidFastrpcMetric.Subsystem", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // The total is the unknown bytes plus, for each non-null field, its tag and value size.
        // For example, a message holding only a double field takes 9 bytes: 1 tag byte and 8 value
        // bytes.
        public override fun encodedSize(`value`: Subsystem): Int = 
          value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.avg_size_bytes) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.min_size_bytes) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.max_size_bytes) +
              ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.total_alloc_size_bytes)

        // Fields go out in ascending tag order and the retained unknown bytes go last. A null
        // field writes nothing.
        public override fun encode(writer: ProtoWriter, `value`: Subsystem): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.avg_size_bytes)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.min_size_bytes)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.max_size_bytes)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.total_alloc_size_bytes)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends, so this method walks the steps of the forward encode
        // backwards to produce identical output. Changing one order without the other would make
        // the two encodings disagree.
        public override fun encode(writer: ReverseProtoWriter, `value`: Subsystem): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.total_alloc_size_bytes)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.max_size_bytes)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.min_size_bytes)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.avg_size_bytes)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        public override fun decode(reader: ProtoReader): Subsystem {
          var name: String? = null
          var avg_size_bytes: Double? = null
          var min_size_bytes: Double? = null
          var max_size_bytes: Double? = null
          var total_alloc_size_bytes: Double? = null
          // forEachTag returns the bytes of every tag handled by readUnknownField. If a tag
          // repeats, a later value overwrites an earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> avg_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
              3 -> min_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
              4 -> max_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
              5 -> total_alloc_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Subsystem(
            name = name,
            avg_size_bytes = avg_size_bytes,
            min_size_bytes = min_size_bytes,
            max_size_bytes = max_size_bytes,
            total_alloc_size_bytes = total_alloc_size_bytes,
            unknownFields = unknownFields
          )
        }

        // With no field flagged as redacted, redaction only clears unknownFields and leaves the
        // name and sizes intact.
        public override fun redact(`value`: Subsystem): Subsystem = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Pins the Java serialization version of Subsystem at 0.
      private const val serialVersionUID: Long = 0L
    }
  }
}
