package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import java.io.IOException
import okio.ByteString

/**
 * Tag numbers, not declaration order, identify fields on the wire; schemaIndex records declaration
 * order (for example, output_path has tag 29 but schemaIndex 9). Every scalar and message field is
 * nullable, and null means the field is absent.
 */
public class TraceConfig(
  buffers: List<BufferConfig> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.TraceConfig${'$'}BuiltinDataSource#ADAPTER",
    schemaIndex = 2)
  public val builtin_data_sources: BuiltinDataSource? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3)
  public val duration_ms: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4)
  public val enable_extra_guardrails: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "perfetto.protos.TraceConfig${'$'}LockdownModeOperation#ADAPTER",
    schemaIndex = 5)
  public val lockdown_mode: LockdownModeOperation? = null,
  producers: List<ProducerConfig> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdMetadata#ADAPTER",
    schemaIndex = 7)
  public val statsd_metadata: StatsdMetadata? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8)
  public val write_into_file: Boolean? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9)
  public val output_path: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10)
  public val file_write_period_ms: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 11)
  public val max_file_size_bytes: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "perfetto.protos.TraceConfig${'$'}GuardrailOverrides#ADAPTER",
    schemaIndex = 12)
  public val guardrail_overrides: GuardrailOverrides? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 13)
  public val deferred_start: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 14)
  public val flush_period_ms: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 15)
  public val flush_timeout_ms: Int? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 16)
  public val data_source_stop_timeout_ms: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 17)
  public val notify_traceur: Boolean? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 18)
  public val bugreport_score: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig#ADAPTER",
    schemaIndex = 19)
  public val trigger_config: TriggerConfig? = null,
  activate_triggers: List<String> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "perfetto.protos.TraceConfig${'$'}IncrementalStateConfig#ADAPTER",
    schemaIndex = 21)
  public val incremental_state_config: IncrementalStateConfig? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22)
  public val allow_user_build_tracing: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 23)
  public val unique_session_name: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "perfetto.protos.TraceConfig${'$'}CompressionType#ADAPTER",
    schemaIndex = 24)
  public val compression_type: CompressionType? = null,
  @field:WireField(
    tag = 31,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdLogging#ADAPTER",
    schemaIndex = 25)
  public val statsd_logging: StatsdLogging? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 26)
  public val trace_uuid_msb: Long? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 27)
  public val trace_uuid_lsb: Long? = null,
  @field:WireField(
    tag = 32,
    adapter = "perfetto.protos.TraceConfig${'$'}TraceFilter#ADAPTER",
    schemaIndex = 28)
  public val trace_filter: TraceFilter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig#ADAPTER",
    label = REPEATED,
    schemaIndex = 0)
  // Repeated fields are never null; when nothing is given they default to an empty list.
  public val buffers: List<BufferConfig> =
      immutableCopyOf("buffers", buffers)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TraceConfig${'$'}DataSource#ADAPTER",
    label = REPEATED,
    schemaIndex = 1)
  public val data_sources: List<DataSource> =
      immutableCopyOf("data_sources", data_sources)

  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TraceConfig${'$'}ProducerConfig#ADAPTER",
    label = REPEATED,
    schemaIndex = 6)
  public val producers: List<ProducerConfig> =
      immutableCopyOf("producers", producers)

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REPEATED,
    schemaIndex = 20)
  public val activate_triggers: List<String> =
      immutableCopyOf("activate_triggers", activate_triggers)

  /**
   * Do not use. This method is deprecated and exposed only for Java interop.
   * Use [copy] instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This always throws, so Java callers must build new instances through the constructor or copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so only the named fields change; passing null
  // explicitly clears an optional field.
  public fun copy(
    buffers: List<BufferConfig> = this.buffers,
    data_sources: List<DataSource> = this.data_sources,
    builtin_data_sources: BuiltinDataSource? = this.builtin_data_sources,
    duration_ms: Int? = this.duration_ms,
    enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
    lockdown_mode: LockdownModeOperation? = this.lockdown_mode,
    producers: List<ProducerConfig> = this.producers,
    statsd_metadata: StatsdMetadata? = this.statsd_metadata,
    write_into_file: Boolean? = this.write_into_file,
    output_path: String? = this.output_path,
    file_write_period_ms: Int? = this.file_write_period_ms,
    max_file_size_bytes: Long? = this.max_file_size_bytes,
    guardrail_overrides: GuardrailOverrides? = this.guardrail_overrides,
    deferred_start: Boolean? = this.deferred_start,
    flush_period_ms: Int? = this.flush_period_ms,
    flush_timeout_ms: Int? = this.flush_timeout_ms,
    data_source_stop_timeout_ms: Int? = this.data_source_stop_timeout_ms,
    notify_traceur: Boolean? = this.notify_traceur,
    bugreport_score: Int? = this.bugreport_score,
    trigger_config: TriggerConfig? = this.trigger_config,
    activate_triggers: List<String> = this.activate_triggers,
    incremental_state_config: IncrementalStateConfig? = this.incremental_state_config,
    allow_user_build_tracing: Boolean? = this.allow_user_build_tracing,
    unique_session_name: String? = this.unique_session_name,
    compression_type: CompressionType? = this.compression_type,
    statsd_logging: StatsdLogging? = this.statsd_logging,
    trace_uuid_msb: Long? = this.trace_uuid_msb,
    trace_uuid_lsb: Long? = this.trace_uuid_lsb,
    trace_filter: TraceFilter? = this.trace_filter,
    unknownFields: ByteString = this.unknownFields,
  ): TraceConfig = TraceConfig(
    buffers = buffers,
    data_sources = data_sources,
    builtin_data_sources = builtin_data_sources,
    duration_ms = duration_ms,
    enable_extra_guardrails = enable_extra_guardrails,
    lockdown_mode = lockdown_mode,
    producers = producers,
    statsd_metadata = statsd_metadata,
    write_into_file = write_into_file,
    output_path = output_path,
    file_write_period_ms = file_write_period_ms,
    max_file_size_bytes = max_file_size_bytes,
    guardrail_overrides = guardrail_overrides,
    deferred_start = deferred_start,
    flush_period_ms = flush_period_ms,
    flush_timeout_ms = flush_timeout_ms,
    data_source_stop_timeout_ms = data_source_stop_timeout_ms,
    notify_traceur = notify_traceur,
    bugreport_score = bugreport_score,
    trigger_config = trigger_config,
    activate_triggers = activate_triggers,
    incremental_state_config = incremental_state_config,
    allow_user_build_tracing = allow_user_build_tracing,
    unique_session_name = unique_session_name,
    compression_type = compression_type,
    statsd_logging = statsd_logging,
    trace_uuid_msb = trace_uuid_msb,
    trace_uuid_lsb = trace_uuid_lsb,
    trace_filter = trace_filter,
    unknownFields = unknownFields,
  )

  /**
   * Size and fill policy of a trace buffer.
   */
  public class BufferConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 0)
    public val size_kb: Int? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig${'$'}FillPolicy#ADAPTER",
      schemaIndex = 1)
    public val fill_policy: FillPolicy? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BufferConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Do not use. This method is deprecated and exposed only for Java interop.
     * Use [copy] instead.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build;" +
        " see https://square.github.io/wire/wire_compiler/#kotlin")

    // Passing unknownFields = ByteString.EMPTY yields the same result as redact.
    public fun copy(
      size_kb: Int? = this.size_kb,
      fill_policy: FillPolicy? = this.fill_policy,
      unknownFields: ByteString = this.unknownFields,
    ): BufferConfig = BufferConfig(
      size_kb = size_kb,
      fill_policy = fill_policy,
      unknownFields = unknownFields,
    )

    // Unknown fields take part in equality, so two configs with the same known values but
    // different preserved unknown bytes are not equal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BufferConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (size_kb != other.size_kb) return false
      if (fill_policy != other.fill_policy) return false
      return true
    }

    public override fun hashCode(): Int {
      // Zero means "not yet computed", so a message whose real hash is 0 is recomputed on every
      // call; the result is still correct, only not cached.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (size_kb?.hashCode() ?: 0)
        result = result * 37 + (fill_policy?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are left out, so a config with both fields null prints as "BufferConfig{}".
      if (size_kb != null) result += """size_kb=$size_kb"""
      if (fill_policy != null) result += """fill_policy=$fill_policy"""
      return result.joinToString(prefix = "BufferConfig{", separator = ", ", postfix = "}")
    }

    // The numbers in parentheses are the wire values; renaming a constant is harmless, but
    // changing a number breaks existing encoded data.
    public enum class FillPolicy(
      override val `value`: Int,
    ) : WireEnum {
      UNSPECIFIED(0),
      RING_BUFFER(1),
      DISCARD(2),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FillPolicy> = object : EnumAdapter<FillPolicy>(
          FillPolicy::class,
          PROTO_2,
          UNSPECIFIED
        ) {
          // Decoding goes through fromValue, so any new constant must also be added to the when
          // below.
          public override fun fromValue(`value`: Int): FillPolicy? = FillPolicy.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): FillPolicy? = when (value) {
          0 -> UNSPECIFIED
          1 -> RING_BUFFER
          2 -> DISCARD
          else -> null
        }
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BufferConfig> = object :
          ProtoAdapter<BufferConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        BufferConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.BufferConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // This must agree byte for byte with both encode methods, and null fields add 0 bytes. For
        // example, size_kb = 1024 costs 3 bytes (1 key byte and a 2-byte varint), and RING_BUFFER
        // costs 2 bytes (key 0x20 and value 1), so the total is 5 plus any unknown bytes.
        public override fun encodedSize(`value`: BufferConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.size_kb)
          size += FillPolicy.Companion.ADAPTER.encodedSizeWithTag(4, value.fill_policy)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: BufferConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_kb)
          FillPolicy.Companion.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun encode(writer: ReverseProtoWriter, `value`: BufferConfig) {
          // The reverse writer builds the output from the end, so steps run in the opposite order
          // to the forward encode; the bytes still come out as tag 1, tag 4, then unknown fields.
          writer.writeBytes(value.unknownFields)
          FillPolicy.Companion.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_kb)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): BufferConfig {
          var size_kb: Int? = null
          var fill_policy: FillPolicy? = null
          // forEachTag returns the bytes of every tag sent to readUnknownField or addUnknownField,
          // and these become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, the last occurrence wins. size_kb is unsigned on
              // the wire but held in a signed Int, so values above 2147483647 read back negative.
              1 -> size_kb = ProtoAdapter.UINT32.decode(reader)
              4 -> try {
                fill_policy = FillPolicy.Companion.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                // An unrecognised fill-policy number is kept as a raw VARINT unknown field rather
                // than dropped, so re-encoding the message writes it back unchanged; fill_policy
                // itself stays null in that case.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return BufferConfig(
            size_kb = size_kb,
            fill_policy = fill_policy,
            unknownFields = unknownFields
          )
        }

        // Redaction drops only the unknown fields; size_kb and fill_policy pass through unchanged.
        public override fun redact(`value`: BufferConfig): BufferConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

}
