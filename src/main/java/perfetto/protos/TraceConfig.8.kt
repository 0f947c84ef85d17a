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
import okio.ByteString

/**
 * Only tag 8 is modelled here. Every other tag read from the wire lands in unknownFields and is
 * written back after tag 8 on encode.
 */
class TraceConfig(
  @WireField(
    tag = 8,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdLogging#ADAPTER"
  )
  val statsd_logging: StatsdLogging? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are unavailable. Construct with named arguments or use copy() instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceConfig) return false
    // unknownFields take part in equality. Two configs with the same statsd_logging but different
    // unknown bytes are not equal, and they will usually hash differently too.
    if (unknownFields != other.unknownFields) return false
    if (statsd_logging != other.statsd_logging) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means "not yet computed", so the cached hash is filled on first use. A message whose
    // hash really is 0 is recomputed on every call, which is correct but not cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (statsd_logging?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent statsd_logging prints as "TraceConfig{}". Unknown fields never appear in this
    // text.
    if (statsd_logging != null) result += """statsd_logging=$statsd_logging"""
    return result.joinToString(prefix = "TraceConfig{", separator = ", ", postfix = "}")
  }

  /**
   * The existing unknownFields are carried over unless a value is passed, so copy() keeps
   * round-trip data.
   */
  fun copy(statsd_logging: StatsdLogging? = this.statsd_logging, unknownFields: ByteString =
      this.unknownFields): TraceConfig = TraceConfig(statsd_logging, unknownFields)

  enum class StatsdLogging(
    override val value: Int
  ) : WireEnum {
    // 0 is the default constant given to the adapter. It is distinct from a null statsd_logging,
    // which means the tag was absent.
    STATSD_LOGGING_UNSPECIFIED(0),

    STATSD_LOGGING_ENABLED(1),

    STATSD_LOGGING_DISABLED(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StatsdLogging> = object : EnumAdapter<StatsdLogging>(
        StatsdLogging::class,
        Syntax.PROTO_2,
        StatsdLogging.STATSD_LOGGING_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): StatsdLogging? = StatsdLogging.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): StatsdLogging? = when (value) {
        0 -> STATSD_LOGGING_UNSPECIFIED
        1 -> STATSD_LOGGING_ENABLED
        2 -> STATSD_LOGGING_DISABLED
        else -> null
      }
    }
  }

  /**
   * All fields are optional int64/int32 values. Null means absent, and a null field is neither
   * encoded nor printed.
   */
  class StatsdMetadata(
    triggering_alert_id: Long? = null,
    triggering_config_uid: Int? = null,
    triggering_config_id: Long? = null,
    triggering_subscription_id: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StatsdMetadata, Nothing>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val triggering_alert_id: Long? = triggering_alert_id

    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val triggering_config_uid: Int? = triggering_config_uid

    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val triggering_config_id: Long? = triggering_config_id

    @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val triggering_subscription_id: Long? = triggering_subscription_id

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StatsdMetadata) return false
      if (unknownFields != other.unknownFields) return false
      if (triggering_alert_id != other.triggering_alert_id) return false
      if (triggering_config_uid != other.triggering_config_uid) return false
      if (triggering_config_id != other.triggering_config_id) return false
      if (triggering_subscription_id != other.triggering_subscription_id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (triggering_alert_id?.hashCode() ?: 0)
        result = result * 37 + (triggering_config_uid?.hashCode() ?: 0)
        result = result * 37 + (triggering_config_id?.hashCode() ?: 0)
        result = result * 37 + (triggering_subscription_id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (triggering_alert_id != null) result += """triggering_alert_id=$triggering_alert_id"""
      if (triggering_config_uid != null) result += """triggering_config_uid=$triggering_config_uid"""
      if (triggering_config_id != null) result += """triggering_config_id=$triggering_config_id"""
      if (triggering_subscription_id != null) result += """triggering_subscription_id=$triggering_subscription_id"""
      // Only non-null fields are listed. With none set this prints "StatsdMetadata{}". With only
      // triggering_config_uid = 5 it prints "StatsdMetadata{triggering_config_uid=5}".
      return result.joinToString(prefix = "StatsdMetadata{", separator = ", ", postfix = "}")
    }

    fun copy(
      triggering_alert_id: Long? = this.triggering_alert_id,
      triggering_config_uid: Int? = this.triggering_config_uid,
      triggering_config_id: Long? = this.triggering_config_id,
      triggering_subscription_id: Long? = this.triggering_subscription_id,
      unknownFields: ByteString = this.unknownFields
    ): StatsdMetadata = StatsdMetadata(triggering_alert_id, triggering_config_uid,
        triggering_config_id, triggering_subscription_id, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StatsdMetadata> = object : ProtoAdapter<StatsdMetadata>(
        FieldEncoding.LENGTH_DELIMITED, 
        StatsdMetadata::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.StatsdMetadata", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // The size must match exactly what encode writes. Null fields add nothing, so a message
        // with no fields and no unknown bytes has size 0.
        override fun encodedSize(value: StatsdMetadata): Int = value.unknownFields.size +
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.triggering_alert_id) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.triggering_config_uid) +
            ProtoAdapter.INT64.encodedSizeWithTag(3, value.triggering_config_id) +
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.triggering_subscription_id)

        override fun encode(writer: ProtoWriter, value: StatsdMetadata) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.triggering_alert_id)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggering_config_uid)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.triggering_config_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.triggering_subscription_id)
          // Unknown fields are appended after the known tags. A decoded-then-encoded message
          // therefore keeps its unknown data, though it may change position relative to known
          // fields.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. The calls are therefore mirrored, with
        // unknown fields first and tags descending. This yields the same byte order as the forward
        // encode: 1, 2, 3, 4, then unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: StatsdMetadata) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.triggering_subscription_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.triggering_config_id)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggering_config_uid)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.triggering_alert_id)
        }

        override fun decode(reader: ProtoReader): StatsdMetadata {
          var triggering_alert_id: Long? = null
          var triggering_config_uid: Int? = null
          var triggering_config_id: Long? = null
          var triggering_subscription_id: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats in the input, the later value overwrites the earlier one.
              1 -> triggering_alert_id = ProtoAdapter.INT64.decode(reader)
              2 -> triggering_config_uid = ProtoAdapter.INT32.decode(reader)
              3 -> triggering_config_id = ProtoAdapter.INT64.decode(reader)
              4 -> triggering_subscription_id = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return StatsdMetadata(
            triggering_alert_id = triggering_alert_id,
            triggering_config_uid = triggering_config_uid,
            triggering_config_id = triggering_config_id,
            triggering_subscription_id = triggering_subscription_id,
            unknownFields = unknownFields
          )
        }

        // Redaction only clears unknownFields. No field here is marked redacted, so every known
        // value is kept.
        override fun redact(value: StatsdMetadata): StatsdMetadata = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * bytecode is opaque bytes. Null means the field is absent, which is distinct from an empty
   * ByteString that is still encoded under tag 1.
   */
  class TraceFilter(
    bytecode: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TraceFilter, Nothing>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val bytecode: ByteString? = bytecode

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TraceFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (bytecode != other.bytecode) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bytecode?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bytecode != null) result += """bytecode=$bytecode"""
      return result.joinToString(prefix = "TraceFilter{", separator = ", ", postfix = "}")
    }

    fun copy(bytecode: ByteString? = this.bytecode, unknownFields: ByteString =
        this.unknownFields): TraceFilter = TraceFilter(bytecode, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TraceFilter> = object : ProtoAdapter<TraceFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        TraceFilter::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.TraceFilter", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        override fun encodedSize(value: TraceFilter): Int = value.unknownFields.size +
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytecode)

        override fun encode(writer: ProtoWriter, value: TraceFilter) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytecode)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TraceFilter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytecode)
        }

        override fun decode(reader: ProtoReader): TraceFilter {
          var bytecode: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bytecode = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TraceFilter(
            bytecode = bytecode,
            unknownFields = unknownFields
          )
        }

        override fun redact(value: TraceFilter): TraceFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: TraceConfig): Int = value.unknownFields.size +
          TraceConfig.StatsdLogging.ADAPTER.encodedSizeWithTag(8, value.statsd_logging)

      override fun encode(writer: ProtoWriter, value: TraceConfig) {
        TraceConfig.StatsdLogging.ADAPTER.encodeWithTag(writer, 8, value.statsd_logging)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go in first here so that they end up after tag 8 in the output, matching
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TraceConfig) {
        writer.writeBytes(value.unknownFields)
        TraceConfig.StatsdLogging.ADAPTER.encodeWithTag(writer, 8, value.statsd_logging)
      }

      override fun decode(reader: ProtoReader): TraceConfig {
        var statsd_logging: StatsdLogging? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised enum number is not dropped. It is stored as a varint in
            // unknownFields, so re-encoding writes it back under tag 8 while statsd_logging stays
            // null.
            8 -> try {
              statsd_logging = TraceConfig.StatsdLogging.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number from the wire is kept as is. For example, 7 on tag 8 becomes an
              // unknown varint field 8 = 7.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TraceConfig(
          statsd_logging = statsd_logging,
          unknownFields = unknownFields
        )
      }

      // statsd_logging survives redaction, and only the unknown bytes are removed.
      override fun redact(value: TraceConfig): TraceConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
