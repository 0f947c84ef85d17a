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
 * Holds a list of DataSource entries under tag 1, plus any fields this class does not know.
 */
public class TraceConfig(
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TraceConfig${'$'}DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val data_sources: List<DataSource> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, and the HIDDEN level keeps it out of reach from Kotlin source. Use copy()
   * to change a field.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(data_sources: List<DataSource> = this.data_sources,
      unknownFields: ByteString = this.unknownFields): TraceConfig =
      TraceConfig(data_sources, unknownFields)

  /**
   * One entry of TraceConfig.data_sources: an optional config plus two producer name filter lists,
   * tags 1 to 3.
   */
  public class DataSource(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.DataSourceConfig#ADAPTER",
    )
    public val config: DataSourceConfig? = null,
    producer_name_filter: List<String> = emptyList(),
    producer_name_regex_filter: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    public val producer_name_filter: List<String> = immutableCopyOf("producer_name_filter",
        producer_name_filter)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    public val producer_name_regex_filter: List<String> =
        immutableCopyOf("producer_name_regex_filter", producer_name_regex_filter)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is part of equality. Two values with equal known fields but different unknown
    // bytes are not equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (producer_name_filter != other.producer_name_filter) return false
      if (producer_name_regex_filter != other.producer_name_regex_filter) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is cached in hashCode, and 0 means not yet computed. A message whose hash really
      // is 0 is recomputed on every call, with the same result.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + producer_name_filter.hashCode()
        result = result * 37 + producer_name_regex_filter.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Absent or empty fields are left out. A DataSource with nothing set prints as
      // "DataSource{}".
      if (config != null) result += """config=$config"""
      if (producer_name_filter.isNotEmpty())
          result +=
          """producer_name_filter=${sanitize(producer_name_filter)}"""
      if (producer_name_regex_filter.isNotEmpty()) result +=
          """producer_name_regex_filter=${sanitize(producer_name_regex_filter)}"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    public fun copy(
      config: DataSourceConfig? = this.config,
      producer_name_filter: List<String> = this.producer_name_filter,
      producer_name_regex_filter: List<String> = this.producer_name_regex_filter,
      unknownFields: ByteString = this.unknownFields,
    ): DataSource = DataSource(config, producer_name_filter, producer_name_regex_filter,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DataSource> = object :
          ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.DataSource", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Must agree byte for byte with both encode methods. An absent config or an empty list
        // adds 0 bytes.
        public override fun encodedSize(`value`: DataSource): Int {
          var size = value.unknownFields.size
          size += DataSourceConfig.ADAPTER.encodedSizeWithTag(1, value.config)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
              value.producer_name_filter)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
              value.producer_name_regex_filter)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: DataSource) {
          DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
              value.producer_name_regex_filter)
          // Unknown fields are written after all known tags, so they follow the known fields in
          // the output.
          writer.writeBytes(value.unknownFields)
        }

        // Fields go out in descending tag order, with unknownFields first, because this writer
        // fills its buffer from the end. The bytes come out the same as the forward encode below:
        // tags 1, 2, 3 and then the unknown fields.
        public override fun encode(writer: ReverseProtoWriter, `value`: DataSource) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
              value.producer_name_regex_filter)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
          DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        public override fun decode(reader: ProtoReader): DataSource {
          var config: DataSourceConfig? = null
          val producer_name_filter = mutableListOf<String>()
          val producer_name_regex_filter = mutableListOf<String>()
          // Fields with tags other than 1 to 3 are kept as raw bytes in unknownFields. This lets a
          // decode followed by an encode carry them through unchanged.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A later tag 1 replaces any config read before it.
              1 -> config = DataSourceConfig.ADAPTER.decode(reader)
              // Each tag 2 or tag 3 occurrence appends one string, so wire order is list order.
              // Repeated or empty strings are kept.
              2 -> producer_name_filter.add(ProtoAdapter.STRING.decode(reader))
              3 -> producer_name_regex_filter.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return DataSource(
            config = config,
            producer_name_filter = producer_name_filter,
            producer_name_regex_filter = producer_name_regex_filter,
            unknownFields = unknownFields
          )
        }

        // Redaction always drops unknownFields and redacts a nested config through its own
        // adapter. Both filter lists stay as they are, since no redaction rule is applied to them
        // here.
        public override fun redact(`value`: DataSource): DataSource = value.copy(
          config = value.config?.let(DataSourceConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Overrides for the guardrail limits of a trace.
   */
  public class GuardrailOverrides(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    public val max_upload_per_day_bytes: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GuardrailOverrides, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GuardrailOverrides) return false
      if (unknownFields != other.unknownFields) return false
      if (max_upload_per_day_bytes != other.max_upload_per_day_bytes) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null limit contributes 0, the same as a Long whose hash is 0.
        result = result * 37 + (max_upload_per_day_bytes?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (max_upload_per_day_bytes != null) result +=
          """max_upload_per_day_bytes=$max_upload_per_day_bytes"""
      return result.joinToString(prefix = "GuardrailOverrides{", separator = ", ", postfix = "}")
    }

    public fun copy(max_upload_per_day_bytes: Long? = this.max_upload_per_day_bytes,
        unknownFields: ByteString = this.unknownFields): GuardrailOverrides =
        GuardrailOverrides(max_upload_per_day_bytes, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GuardrailOverrides> = object :
          ProtoAdapter<GuardrailOverrides>(
        FieldEncoding.LENGTH_DELIMITED, 
        GuardrailOverrides::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.GuardrailOverrides", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        public override fun encodedSize(`value`: GuardrailOverrides): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.max_upload_per_day_bytes)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: GuardrailOverrides) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.max_upload_per_day_bytes)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: GuardrailOverrides) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.max_upload_per_day_bytes)
        }

        public override fun decode(reader: ProtoReader): GuardrailOverrides {
          var max_upload_per_day_bytes: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT64 is held in a signed Long. A value of 2^63 or more comes back negative, with
              // the same 64 bits.
              1 -> max_upload_per_day_bytes = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GuardrailOverrides(
            max_upload_per_day_bytes = max_upload_per_day_bytes,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; max_upload_per_day_bytes is kept.
        public override fun redact(`value`: GuardrailOverrides): GuardrailOverrides = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      public override fun encodedSize(`value`: TraceConfig): Int {
        var size = value.unknownFields.size
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_sources)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TraceConfig) {
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_sources)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig) {
        // unknownFields is written first, because the reverse writer emits the last bytes first.
        writer.writeBytes(value.unknownFields)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_sources)
      }

      public override fun decode(reader: ProtoReader): TraceConfig {
        val data_sources = mutableListOf<DataSource>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence adds one DataSource, so the list keeps wire order. With no tag
            // 1, the list is empty.
            1 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TraceConfig(
          data_sources = data_sources,
          unknownFields = unknownFields
        )
      }

      // Every DataSource goes through DataSource.ADAPTER.redact, so each loses its unknownFields
      // and has its config redacted.
      public override fun redact(`value`: TraceConfig): TraceConfig = value.copy(
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
