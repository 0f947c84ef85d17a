package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

public class TraceConfig(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin; a call from Java throws AssertionError. Use copy to derive a changed
   * instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public class IncrementalStateConfig(
    clear_period_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IncrementalStateConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val clear_period_ms: Int? = clear_period_ms

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IncrementalStateConfig) return false
      // Unknown bytes take part in equality: equal known fields with different unknown bytes
      // compare unequal.
      if (unknownFields != other.unknownFields) return false
      if (clear_period_ms != other.clear_period_ms) return false
      return true
    }

    // A hash that really computes to 0 is never cached and is recomputed on each call, with the
    // same result.
    public override fun hashCode(): Int {
      // The computed hash is cached in Message.hashCode; 0 means not yet computed.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (clear_period_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are left out, so an empty message prints as IncrementalStateConfig{}.
      if (clear_period_ms != null) result += "clear_period_ms=$clear_period_ms"
      return result.joinToString(prefix = "IncrementalStateConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(clear_period_ms: Int? = this.clear_period_ms, unknownFields: ByteString =
        this.unknownFields): IncrementalStateConfig = IncrementalStateConfig(clear_period_ms,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IncrementalStateConfig> = object :
          ProtoAdapter<IncrementalStateConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        IncrementalStateConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.IncrementalStateConfig", 
        Syntax.PROTO_2, 
        null, "perfetto_config.proto"
      ) {
        public override fun encodedSize(`value`: IncrementalStateConfig): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.clear_period_ms)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: IncrementalStateConfig): Unit {
          UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter prepends, so fields are written in reverse: unknown bytes first, then
        // tag 1. The final bytes come out in the same order as the forward encoder: tag 1, then
        // unknown fields.
        public override fun encode(writer: ReverseProtoWriter, `value`: IncrementalStateConfig):
            Unit {
          writer.writeBytes(value.unknownFields)
          UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
        }

        // A repeated tag 1 overwrites the earlier value, so the last one wins. Any other tag is
        // kept in unknownFields and written back on encode, so unrecognized data survives a round
        // trip.
        public override fun decode(reader: ProtoReader): IncrementalStateConfig {
          // UINT32 is held in a signed Int: a wire value of 4294967295 reads back as -1, and
          // anything above Int.MAX_VALUE is negative here.
          var clear_period_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> clear_period_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IncrementalStateConfig(
            clear_period_ms = clear_period_ms,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are dropped; clear_period_ms is kept as is.
        public override fun redact(`value`: IncrementalStateConfig): IncrementalStateConfig =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public enum class LockdownModeOperation(
    override val value: Int,
  ) : WireEnum {
    /**
     * These numbers are the wire values; renumbering would change the meaning of already encoded
     * data.
     */
    LOCKDOWN_UNCHANGED(0),
    LOCKDOWN_CLEAR(1),
    LOCKDOWN_SET(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LockdownModeOperation> = object :
          EnumAdapter<LockdownModeOperation>(LockdownModeOperation::class, Syntax.PROTO_2,
          LOCKDOWN_UNCHANGED) {
        protected override fun fromValue(value: Int): LockdownModeOperation? =
            LockdownModeOperation.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): LockdownModeOperation? = when (value) {
        0 -> LOCKDOWN_UNCHANGED
        1 -> LOCKDOWN_CLEAR
        2 -> LOCKDOWN_SET
        else -> null
      }
    }
  }

  public class ProducerConfig(
    producer_name: String? = null,
    shm_size_kb: Int? = null,
    page_size_kb: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProducerConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val producer_name: String? = producer_name

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val shm_size_kb: Int? = shm_size_kb

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val page_size_kb: Int? = page_size_kb

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProducerConfig) return false
      // Unknown bytes count, so two configs with the same three fields can still differ.
      if (unknownFields != other.unknownFields) return false
      if (producer_name != other.producer_name) return false
      if (shm_size_kb != other.shm_size_kb) return false
      if (page_size_kb != other.page_size_kb) return false
      return true
    }

    public override fun hashCode(): Int {
      // The computed hash is cached in Message.hashCode; 0 means not yet computed.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (producer_name?.hashCode() ?: 0)
        result = result * 37 + (shm_size_kb?.hashCode() ?: 0)
        result = result * 37 + (page_size_kb?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The name goes through sanitize rather than being printed raw.
      if (producer_name != null) result += "producer_name=" + sanitize(producer_name)
      if (shm_size_kb != null) result += "shm_size_kb=$shm_size_kb"
      if (page_size_kb != null) result += "page_size_kb=$page_size_kb"
      return result.joinToString(prefix = "ProducerConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      producer_name: String? = this.producer_name,
      shm_size_kb: Int? = this.shm_size_kb,
      page_size_kb: Int? = this.page_size_kb,
      unknownFields: ByteString = this.unknownFields,
    ): ProducerConfig = ProducerConfig(producer_name, shm_size_kb, page_size_kb, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProducerConfig> = object :
          ProtoAdapter<ProducerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProducerConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.ProducerConfig", 
        Syntax.PROTO_2, 
        null, "perfetto_config.proto"
      ) {
        // Must equal the byte count either encode writes. Null fields add 0, so an empty message
        // sizes to just its unknown bytes.
        public override fun encodedSize(`value`: ProducerConfig): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.producer_name)
          size += UINT32.encodedSizeWithTag(2, value.shm_size_kb)
          size += UINT32.encodedSizeWithTag(3, value.page_size_kb)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ProducerConfig): Unit {
          STRING.encodeWithTag(writer, 1, value.producer_name)
          UINT32.encodeWithTag(writer, 2, value.shm_size_kb)
          UINT32.encodeWithTag(writer, 3, value.page_size_kb)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encoder (unknown bytes, 3, 2, 1), because this writer
        // prepends. The output still reads 1, 2, 3, unknown, so both encoders produce identical
        // bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: ProducerConfig): Unit {
          writer.writeBytes(value.unknownFields)
          UINT32.encodeWithTag(writer, 3, value.page_size_kb)
          UINT32.encodeWithTag(writer, 2, value.shm_size_kb)
          STRING.encodeWithTag(writer, 1, value.producer_name)
        }

        public override fun decode(reader: ProtoReader): ProducerConfig {
          var producer_name: String? = null
          var shm_size_kb: Int? = null
          var page_size_kb: Int? = null
          // Tags other than 1 to 3 are kept as raw bytes. If a tag repeats, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> producer_name = STRING.decode(reader)
              2 -> shm_size_kb = UINT32.decode(reader)
              3 -> page_size_kb = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProducerConfig(
            producer_name = producer_name,
            shm_size_kb = shm_size_kb,
            page_size_kb = page_size_kb,
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: ProducerConfig): ProducerConfig =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TraceConfig> = object :
        ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      Syntax.PROTO_2, 
      null, "perfetto_config.proto"
    ) {
      public override fun encodedSize(`value`: TraceConfig): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: TraceConfig): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // No fields are declared at this level, so every tag is kept as raw bytes and re-emitted
      // unchanged by encode.
      public override fun decode(reader: ProtoReader): TraceConfig {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return TraceConfig(unknownFields = unknownFields)
      }

      // Every byte of this message lives in unknownFields, so redacting always yields an empty
      // message.
      public override fun redact(`value`: TraceConfig): TraceConfig =
          TraceConfig(unknownFields = ByteString.EMPTY)
    }
  }
}
