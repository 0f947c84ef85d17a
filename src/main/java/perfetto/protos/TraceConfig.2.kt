package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

// This file is an excerpt of the TraceConfig class: it holds the wire-field
// declarations, the constructor, the equality check and the adapter for the
// message. The other parts of the class hold its remaining members.
//
// Members used here and declared elsewhere:
//   class BufferConfig : Message
//   class BuiltinDataSource : Message
//   enum class CompressionType : WireEnum
//   class DataSource : Message
//   class GuardrailOverrides : Message
//   class IncrementalStateConfig : Message
//   enum class LockdownModeOperation : WireEnum
//   class ProducerConfig : Message
//   enum class StatsdLogging : WireEnum
//   class StatsdMetadata : Message
//   class TraceFilter : Message
//   class TriggerConfig : Message
class TraceConfig(
  buffers: List<BufferConfig> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  @field:WireField(
    tag = 20,
    adapter = "perfetto.protos.TraceConfig\$BuiltinDataSource#ADAPTER",
    schemaIndex = 2,
  )
  /**
   * Configuration for the data sources internally provided by the tracing
   * service.
   */
  val builtin_data_sources: BuiltinDataSource? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3,
  )
  /**
   * For how long to trace, in milliseconds.
   */
  val duration_ms: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  val enable_extra_guardrails: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.TraceConfig\$LockdownModeOperation#ADAPTER",
    schemaIndex = 5,
  )
  val lockdown_mode: LockdownModeOperation? = null,
  producers: List<ProducerConfig> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "perfetto.protos.TraceConfig\$StatsdMetadata#ADAPTER",
    schemaIndex = 7,
  )
  /**
   * Statsd-related attribution.
   */
  val statsd_metadata: StatsdMetadata? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  /**
   * If true, the trace data is written into a file.
   */
  val write_into_file: Boolean? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  /**
   * Path of the file the trace is written into when `write_into_file` is set.
   */
  val output_path: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10,
  )
  /**
   * These force a flush on the service at period/size boundaries. They are
   * relevant only when write_into_file == true.
   */
  val file_write_period_ms: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 11,
  )
  val max_file_size_bytes: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "perfetto.protos.TraceConfig\$GuardrailOverrides#ADAPTER",
    schemaIndex = 12,
  )
  /**
   * Guard rail interface used for setting overrides.
   */
  val guardrail_overrides: GuardrailOverrides? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 13,
  )
  /**
   * If set, the trace is started in deferred mode.
   */
  val deferred_start: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 14,
  )
  /**
   * The tracing service sends to its data sources a periodic "flush" event.
   * This field allows controlling the frequency of those periodic flushes.
   */
  val flush_period_ms: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 15,
  )
  val flush_timeout_ms: Int? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 16,
  )
  val data_source_stop_timeout_ms: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 17,
  )
  /**
   * Android-specific. If enabled, traceur is notified about the current
   * tracing session.
   */
  val notify_traceur: Boolean? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 18,
  )
  val bugreport_score: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "perfetto.protos.TraceConfig\$TriggerConfig#ADAPTER",
    schemaIndex = 19,
  )
  val trigger_config: TriggerConfig? = null,
  activate_triggers: List<String> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "perfetto.protos.TraceConfig\$IncrementalStateConfig#ADAPTER",
    schemaIndex = 21,
  )
  /**
   * Configuration for the incremental state.
   */
  val incremental_state_config: IncrementalStateConfig? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22,
  )
  /**
   * Allow tracing user builds.
   */
  val allow_user_build_tracing: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 23,
  )
  /**
   * If non-empty, this can be used to identify the trace session.
   */
  val unique_session_name: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "perfetto.protos.TraceConfig\$CompressionType#ADAPTER",
    schemaIndex = 24,
  )
  val compression_type: CompressionType? = null,
  @field:WireField(
    tag = 31,
    adapter = "perfetto.protos.TraceConfig\$StatsdLogging#ADAPTER",
    schemaIndex = 25,
  )
  val statsd_logging: StatsdLogging? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 26,
  )
  val trace_uuid_msb: Long? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 27,
  )
  val trace_uuid_lsb: Long? = null,
  @field:WireField(
    tag = 32,
    adapter = "perfetto.protos.TraceConfig\$TraceFilter#ADAPTER",
    schemaIndex = 28,
  )
  val trace_filter: TraceFilter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  // The repeated fields are body properties rather than constructor vals, so the list passed in is
  // stored through immutableCopyOf under the field's name. Their schemaIndex values (0, 1, 6, 20)
  // still place them among the constructor fields in declaration order.
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TraceConfig\$BufferConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Configuration for the trace buffers which live on the tracing service.
   */
  val buffers: List<BufferConfig> = immutableCopyOf("buffers", buffers)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TraceConfig\$DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Data source configurations (e.g. ftrace, process table, syscall).
   */
  val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TraceConfig\$ProducerConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  val producers: List<ProducerConfig> = immutableCopyOf("producers", producers)

  // Each trigger name is its own tag 18 entry, and an empty list writes nothing.
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 20,
  )
  val activate_triggers: List<String> = immutableCopyOf("activate_triggers", activate_triggers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This is hidden from Kotlin callers, and anything that still reaches it gets an AssertionError.
  // To get a changed config, call the constructor again.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Fields are compared one by one with ==, so nested messages and lists compare by content. A
  // null field equals only null, which makes an unset field differ from one explicitly set to its
  // default, such as false or 0.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceConfig) return false
    // unknownFields counts toward equality. Two configs with the same known fields still differ if
    // one was decoded from bytes that carried an extra tag or an unlisted enum number.
    if (unknownFields != other.unknownFields) return false
    if (buffers != other.buffers) return false
    if (data_sources != other.data_sources) return false
    if (builtin_data_sources != other.builtin_data_sources) return false
    if (duration_ms != other.duration_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (lockdown_mode != other.lockdown_mode) return false
    if (producers != other.producers) return false
    if (statsd_metadata != other.statsd_metadata) return false
    if (write_into_file != other.write_into_file) return false
    if (output_path != other.output_path) return false
    if (file_write_period_ms != other.file_write_period_ms) return false
    if (max_file_size_bytes != other.max_file_size_bytes) return false
    if (guardrail_overrides != other.guardrail_overrides) return false
    if (deferred_start != other.deferred_start) return false
    if (flush_period_ms != other.flush_period_ms) return false
    if (flush_timeout_ms != other.flush_timeout_ms) return false
    if (data_source_stop_timeout_ms != other.data_source_stop_timeout_ms) return false
    if (notify_traceur != other.notify_traceur) return false
    if (bugreport_score != other.bugreport_score) return false
    if (trigger_config != other.trigger_config) return false
    if (activate_triggers != other.activate_triggers) return false
    if (incremental_state_config != other.incremental_state_config) return false
    if (allow_user_build_tracing != other.allow_user_build_tracing) return false
    if (unique_session_name != other.unique_session_name) return false
    if (compression_type != other.compression_type) return false
    if (statsd_logging != other.statsd_logging) return false
    if (trace_uuid_msb != other.trace_uuid_msb) return false
    if (trace_uuid_lsb != other.trace_uuid_lsb) return false
    if (trace_filter != other.trace_filter) return false
    return true
  }

  // ADAPTER reads and writes TraceConfig as a length-delimited message, so a TraceConfig nested in
  // another message goes out as one length-prefixed field. The type URL names it when it is packed
  // into a google.protobuf.Any. PROTO_2 keeps absent fields as null instead of filling in
  // defaults, and the last argument is the path of the source .proto file.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      PROTO_2, 
      null, 
      "perfetto/config/trace_config.proto"
    ) {
      // The result covers the tag and length bytes of each present field. For the repeated fields
      // it covers every element, each with its own tag.
      override fun encodedSize(value: TraceConfig): Int {
        // encodedSizeWithTag adds nothing for a null field or an empty list. A TraceConfig with
        // every field at its default and no unknown fields therefore sizes to 0 bytes.
        var size = value.unknownFields.size
        size += BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buffers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        size += BuiltinDataSource.ADAPTER.encodedSizeWithTag(20, value.builtin_data_sources)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_extra_guardrails)
        size += LockdownModeOperation.ADAPTER.encodedSizeWithTag(5, value.lockdown_mode)
        size += ProducerConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.producers)
        size += StatsdMetadata.ADAPTER.encodedSizeWithTag(7, value.statsd_metadata)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.write_into_file)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.output_path)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.file_write_period_ms)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.max_file_size_bytes)
        size += GuardrailOverrides.ADAPTER.encodedSizeWithTag(11, value.guardrail_overrides)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.deferred_start)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.flush_period_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.flush_timeout_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(23, value.data_source_stop_timeout_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.notify_traceur)
        size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.bugreport_score)
        size += TriggerConfig.ADAPTER.encodedSizeWithTag(17, value.trigger_config)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.activate_triggers)
        size += IncrementalStateConfig.ADAPTER.encodedSizeWithTag(21, value.incremental_state_config)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.allow_user_build_tracing)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.unique_session_name)
        size += CompressionType.ADAPTER.encodedSizeWithTag(24, value.compression_type)
        size += StatsdLogging.ADAPTER.encodedSizeWithTag(31, value.statsd_logging)
        size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.trace_uuid_msb)
        size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.trace_uuid_lsb)
        size += TraceFilter.ADAPTER.encodedSizeWithTag(32, value.trace_filter)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TraceConfig) {
        // Fields are written in declaration (schemaIndex) order, not tag order; tag 20 follows tag
        // 2, for example. Readers accept fields in any order. encodedSize must list these same
        // fields with the same tags and adapters, or the length prefix written for an enclosing
        // message will not match the bytes written here.
        BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtin_data_sources)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_extra_guardrails)
        LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdown_mode)
        ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
        StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsd_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.write_into_file)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.output_path)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.file_write_period_ms)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.max_file_size_bytes)
        GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrail_overrides)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferred_start)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flush_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flush_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.data_source_stop_timeout_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notify_traceur)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreport_score)
        TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.trigger_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activate_triggers)
        IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21, value.incremental_state_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allow_user_build_tracing)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.unique_session_name)
        CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compression_type)
        StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsd_logging)
        ProtoAdapter.INT64.encodeWithTag(writer, 27, value.trace_uuid_msb)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.trace_uuid_lsb)
        TraceFilter.ADAPTER.encodeWithTag(writer, 32, value.trace_filter)
        // Unknown fields are written after every known field. A decode and encode round trip keeps
        // them, but they can end up at a different position in the byte stream.
        writer.writeBytes(value.unknownFields)
      }

      // Everything starts as null or an empty list. A field missing from the input therefore
      // decodes as null or empty, never as 0, false or an empty string.
      override fun decode(reader: ProtoReader): TraceConfig {
        val buffers = mutableListOf<BufferConfig>()
        val data_sources = mutableListOf<DataSource>()
        var builtin_data_sources: BuiltinDataSource? = null
        var duration_ms: Int? = null
        var enable_extra_guardrails: Boolean? = null
        var lockdown_mode: LockdownModeOperation? = null
        val producers = mutableListOf<ProducerConfig>()
        var statsd_metadata: StatsdMetadata? = null
        var write_into_file: Boolean? = null
        var output_path: String? = null
        var file_write_period_ms: Int? = null
        var max_file_size_bytes: Long? = null
        var guardrail_overrides: GuardrailOverrides? = null
        var deferred_start: Boolean? = null
        var flush_period_ms: Int? = null
        var flush_timeout_ms: Int? = null
        var data_source_stop_timeout_ms: Int? = null
        var notify_traceur: Boolean? = null
        var bugreport_score: Int? = null
        var trigger_config: TriggerConfig? = null
        val activate_triggers = mutableListOf<String>()
        var incremental_state_config: IncrementalStateConfig? = null
        var allow_user_build_tracing: Boolean? = null
        var unique_session_name: String? = null
        var compression_type: CompressionType? = null
        var statsd_logging: StatsdLogging? = null
        var trace_uuid_msb: Long? = null
        var trace_uuid_lsb: Long? = null
        var trace_filter: TraceFilter? = null
        // forEachTag runs the block once per field. It returns the bytes of every field handed to
        // readUnknownField or addUnknownField, and those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated fields append in wire order, so buffers holds the tag 1 entries in the
            // order they arrived, duplicates included.
            1 -> buffers.add(BufferConfig.ADAPTER.decode(reader))
            2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            // A later occurrence of a singular field replaces the earlier one, nested messages
            // included. If tag 20 appears twice, only the second BuiltinDataSource is kept, with
            // no merge of the two.
            20 -> builtin_data_sources = BuiltinDataSource.ADAPTER.decode(reader)
            // UINT32 is read into a signed Int, so values above Int.MAX_VALUE come back negative:
            // 3_000_000_000 on the wire reads as -1_294_967_296. The other UINT32 fields behave
            // the same way, and so does UINT64 read into max_file_size_bytes as a Long.
            3 -> duration_ms = ProtoAdapter.UINT32.decode(reader)
            4 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
            // Unknown enum values are kept as unknown fields.
            5 -> try {
              lockdown_mode = LockdownModeOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number that LockdownModeOperation does not list is kept as a varint unknown
              // field under tag 5, so encode writes it back out. lockdown_mode keeps whatever an
              // earlier tag 5 set, or stays null if none came before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> producers.add(ProducerConfig.ADAPTER.decode(reader))
            7 -> statsd_metadata = StatsdMetadata.ADAPTER.decode(reader)
            8 -> write_into_file = ProtoAdapter.BOOL.decode(reader)
            29 -> output_path = ProtoAdapter.STRING.decode(reader)
            9 -> file_write_period_ms = ProtoAdapter.UINT32.decode(reader)
            10 -> max_file_size_bytes = ProtoAdapter.UINT64.decode(reader)
            11 -> guardrail_overrides = GuardrailOverrides.ADAPTER.decode(reader)
            12 -> deferred_start = ProtoAdapter.BOOL.decode(reader)
            13 -> flush_period_ms = ProtoAdapter.UINT32.decode(reader)
            14 -> flush_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            23 -> data_source_stop_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            16 -> notify_traceur = ProtoAdapter.BOOL.decode(reader)
            30 -> bugreport_score = ProtoAdapter.INT32.decode(reader)
            17 -> trigger_config = TriggerConfig.ADAPTER.decode(reader)
            18 -> activate_triggers.add(ProtoAdapter.STRING.decode(reader))
            21 -> incremental_state_config = IncrementalStateConfig.ADAPTER.decode(reader)
            19 -> allow_user_build_tracing = ProtoAdapter.BOOL.decode(reader)
            22 -> unique_session_name = ProtoAdapter.STRING.decode(reader)
            24 -> try {
              compression_type = CompressionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // As with tag 5, an unlisted compression number survives re-encoding under tag 24,
              // and compression_type keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            31 -> try {
              statsd_logging = StatsdLogging.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // As with tag 5, an unlisted number is kept under tag 31, and statsd_logging keeps
              // its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            27 -> trace_uuid_msb = ProtoAdapter.INT64.decode(reader)
            28 -> trace_uuid_lsb = ProtoAdapter.INT64.decode(reader)
            32 -> trace_filter = TraceFilter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable working lists go straight in. The constructor passes them through
        // immutableCopyOf, so the message does not share these lists.
        return TraceConfig(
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
          unknownFields = unknownFields
        )
      }

      // Nested messages go through their own adapter's redact. Scalars, enums, strings and
      // activate_triggers are kept as they are. unknownFields is emptied, so a redacted copy never
      // carries bytes this adapter cannot interpret.
      override fun redact(value: TraceConfig): TraceConfig = TraceConfig(
        buffers = value.buffers.redactElements(BufferConfig.ADAPTER),
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        builtin_data_sources = value.builtin_data_sources?.let(BuiltinDataSource.ADAPTER::redact),
        duration_ms = value.duration_ms,
        enable_extra_guardrails = value.enable_extra_guardrails,
        lockdown_mode = value.lockdown_mode,
        producers = value.producers.redactElements(ProducerConfig.ADAPTER),
        statsd_metadata = value.statsd_metadata?.let(StatsdMetadata.ADAPTER::redact),
        write_into_file = value.write_into_file,
        output_path = value.output_path,
        file_write_period_ms = value.file_write_period_ms,
        max_file_size_bytes = value.max_file_size_bytes,
        guardrail_overrides = value.guardrail_overrides?.let(GuardrailOverrides.ADAPTER::redact),
        deferred_start = value.deferred_start,
        flush_period_ms = value.flush_period_ms,
        flush_timeout_ms = value.flush_timeout_ms,
        data_source_stop_timeout_ms = value.data_source_stop_timeout_ms,
        notify_traceur = value.notify_traceur,
        bugreport_score = value.bugreport_score,
        trigger_config = value.trigger_config?.let(TriggerConfig.ADAPTER::redact),
        activate_triggers = value.activate_triggers,
        incremental_state_config = value.incremental_state_config?.let(IncrementalStateConfig.ADAPTER::redact),
        allow_user_build_tracing = value.allow_user_build_tracing,
        unique_session_name = value.unique_session_name,
        compression_type = value.compression_type,
        statsd_logging = value.statsd_logging,
        trace_uuid_msb = value.trace_uuid_msb,
        trace_uuid_lsb = value.trace_uuid_lsb,
        trace_filter = value.trace_filter?.let(TraceFilter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
