/*
 * Models a statistics record as a protobuf message built on the Wire library, in proto2 syntax.
 * Stat is an immutable value holding five optional fields and any unrecognised bytes, and its
 * ADAPTER sizes, encodes, decodes and redacts it. Severity and Source are enums whose own adapters
 * turn wire integers into constants through fromValue, and Stat's adapter hands fields 3 and 4 to
 * them. To change a Stat, build a new one with copy.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TraceAnalysisStats private constructor() {
  /**
   * Every field is nullable, and a null field is left out when encoding. unknownFields keeps bytes
   * for tags this class does not model, so that they survive a decode and a later encode.
   */
  public class Stat(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val idx: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.TraceAnalysisStats${'$'}Severity#ADAPTER"
    )
    public val severity: Severity? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.TraceAnalysisStats${'$'}Source#ADAPTER"
    )
    public val source: Source? = null,
    count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Stat, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    /**
     * Set from the constructor parameter count and encoded as field 5. It is a signed 64-bit
     * value, unlike idx.
     */
    public val count: Long? = count

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError; use copy to change a Stat
     * instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in equality, so two messages with the same named fields but
     * different preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stat) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (idx != other.idx) return false
      if (severity != other.severity) return false
      if (source != other.source) return false
      if (count != other.count) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the base Message. Zero means it has not been computed yet, so a hash
      // that really is 0 is worked out again on every call.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (idx?.hashCode() ?: 0)
        result = result * 37 + (severity?.hashCode() ?: 0)
        result = result * 37 + (source?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Null fields are left out, so Stat(idx = 2, count = 5) prints as "Stat{idx=2, count=5}".
      // name goes through sanitize before it is added.
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (idx != null) result += """idx=$idx"""
      if (severity != null) result += """severity=$severity"""
      if (source != null) result += """source=$source"""
      if (count != null) result += """count=$count"""
      return result.joinToString(prefix = "Stat{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      idx: Int? = this.idx,
      severity: Severity? = this.severity,
      source: Source? = this.source,
      count: Long? = this.count,
      unknownFields: ByteString = this.unknownFields,
    ): Stat = Stat(name, idx, severity, source, count, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Stat> = object : ProtoAdapter<Stat>(
        FieldEncoding.LENGTH_DELIMITED, 
        Stat::class, 
        "type.googleapis.com/perfetto.protos.TraceAnalysisStats.Stat", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // A null field adds nothing to the size, and the preserved unknown bytes are counted
        // first.
        override fun encodedSize(`value`: Stat): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.idx)
          size += Severity.ADAPTER.encodedSizeWithTag(3, value.severity)
          size += Source.ADAPTER.encodedSizeWithTag(4, value.source)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.count)
          return size
        }

        // Fields are written in ascending tag order, and the preserved unknown bytes are written
        // last.
        override fun encode(writer: ProtoWriter, `value`: Stat) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.idx)
          Severity.ADAPTER.encodeWithTag(writer, 3, value.severity)
          Source.ADAPTER.encodeWithTag(writer, 4, value.source)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.count)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
        // order to give the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Stat) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.count)
          Source.ADAPTER.encodeWithTag(writer, 4, value.source)
          Severity.ADAPTER.encodeWithTag(writer, 3, value.severity)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.idx)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): Stat {
          var name: String? = null
          var idx: Int? = null
          var severity: Severity? = null
          var source: Source? = null
          var count: Long? = null
          // forEachTag collects the bytes of every field passed to readUnknownField or
          // addUnknownField and returns them. If a tag appears more than once, the last value read
          // overwrites the earlier ones.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> idx = ProtoAdapter.UINT32.decode(reader)
              // A number with no matching constant, such as severity 7, leaves severity null. That
              // number is kept as a varint unknown field under tag 3, so it can be encoded again.
              3 -> try {
                severity = Severity.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> try {
                source = Source.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> count = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stat(
            name = name,
            idx = idx,
            severity = severity,
            source = source,
            count = count,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. name, idx, severity, source and count are all kept
        // unchanged.
        override fun redact(`value`: Stat): Stat = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public enum class Severity(
    override val `value`: Int,
  ) : WireEnum {
    SEVERITY_UNKNOWN(0),
    SEVERITY_INFO(1),
    SEVERITY_DATA_LOSS(2),
    SEVERITY_ERROR(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Severity> = object : EnumAdapter<Severity>(
          Severity::class, 
          PROTO_2, 
          SEVERITY_UNKNOWN
        ) {
        // Routes the adapter's lookup to the companion's fromValue. A null result makes the decode
        // throw EnumConstantNotFoundException, which Stat's decode catches.
        override fun fromValue(`value`: Int): Severity? = Severity.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Severity? = when (value) {
        0 -> SEVERITY_UNKNOWN
        1 -> SEVERITY_INFO
        2 -> SEVERITY_DATA_LOSS
        3 -> SEVERITY_ERROR
        else -> null
      }
    }
  }

  public enum class Source(
    override val `value`: Int,
  ) : WireEnum {
    SOURCE_UNKNOWN(0),
    SOURCE_TRACE(1),
    SOURCE_ANALYSIS(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
          Source::class, 
          PROTO_2, 
          SOURCE_UNKNOWN
        ) {
        override fun fromValue(`value`: Int): Source? = Source.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Source? = when (value) {
        0 -> SOURCE_UNKNOWN
        1 -> SOURCE_TRACE
        2 -> SOURCE_ANALYSIS
        else -> null
      }
    }
  }
}
