package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.Internal
import okio.ByteString

/**
 * Immutable Wire message for a trace configuration. Wire encoding and decoding go by each field's
 * tag. Constructor order follows schemaIndex, so tag 20 can sit third. Changing a tag breaks
 * reading configs already encoded with the old one. copy() passes every argument by position, so
 * this parameter order must stay in step with that call. Swapping two Int? fields such as
 * flush_period_ms and flush_timeout_ms would still compile but move the values silently. UINT32
 * fields are held in a signed Int, so wire values above Int.MAX_VALUE read as negative. For
 * example, 3000000000 becomes -1294967296. Likewise, UINT64 max_file_size_bytes turns negative
 * above Long.MAX_VALUE. unknownFields carries tags this class doesn't declare, so they survive a
 * decode and re-encode.
 */
class TraceConfig(
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TraceConfig${'$'}BufferConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val buffers: List<TraceConfig.BufferConfig> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TraceConfig${'$'}DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val data_sources: List<TraceConfig.DataSource> = emptyList(),
  @field:WireField(
    tag = 20,
    adapter = "perfetto.protos.TraceConfig${'$'}BuiltinDataSource#ADAPTER",
    schemaIndex = 2,
  )
  val builtin_data_sources: TraceConfig.BuiltinDataSource? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3,
  )
  val duration_ms: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  val enable_extra_guardrails: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.TraceConfig${'$'}LockdownModeOperation#ADAPTER",
    schemaIndex = 5,
  )
  val lockdown_mode: TraceConfig.LockdownModeOperation? = null,
  producers: List<ProducerConfig> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdMetadata#ADAPTER",
    schemaIndex = 7,
  )
  val statsd_metadata: TraceConfig.StatsdMetadata? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  val write_into_file: Boolean? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  val output_path: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10,
  )
  val file_write_period_ms: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 11,
  )
  val max_file_size_bytes: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "perfetto.protos.TraceConfig${'$'}GuardrailOverrides#ADAPTER",
    schemaIndex = 12,
  )
  val guardrail_overrides: TraceConfig.GuardrailOverrides? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 13,
  )
  val deferred_start: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 14,
  )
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
  val notify_traceur: Boolean? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 18,
  )
  val bugreport_score: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig#ADAPTER",
    schemaIndex = 19,
  )
  val trigger_config: TraceConfig.TriggerConfig? = null,
  activate_triggers: List<String> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "perfetto.protos.TraceConfig${'$'}IncrementalStateConfig#ADAPTER",
    schemaIndex = 21,
  )
  val incremental_state_config: TraceConfig.IncrementalStateConfig? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22,
  )
  val allow_user_build_tracing: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 23,
  )
  val unique_session_name: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "perfetto.protos.TraceConfig${'$'}CompressionType#ADAPTER",
    schemaIndex = 24,
  )
  val compression_type: TraceConfig.CompressionType? = null,
  @field:WireField(
    tag = 31,
    adapter = "perfetto.protos.TraceConfig${'$'}StatsdLogging#ADAPTER",
    schemaIndex = 25,
  )
  val statsd_logging: TraceConfig.StatsdLogging? = null,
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
    adapter = "perfetto.protos.TraceConfig${'$'}TraceFilter#ADAPTER",
    schemaIndex = 28,
  )
  val trace_filter: TraceConfig.TraceFilter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, TraceConfig.Builder>(ADAPTER, unknownFields) {
  // The hash is cached in the inherited hashCode field, which is safe only because every field is
  // a read-only val. Zero marks "not yet computed". A config whose real hash is 0 is recomputed on
  // every call, with the same result.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // unknownFields is mixed in, so two configs differing only in undeclared tags hash
      // differently.
      result = unknownFields.hashCode()
      // Each step is result * 37 + field hash, with Int overflow wrapping silently. For example, r
      // = 2 and buffers empty (list hash 1) gives 2 * 37 + 1 = 75. Field order changes the result,
      // so it must match across builds only if hashes are compared between them.
      result = result * 37 + buffers.hashCode()
      result = result * 37 + data_sources.hashCode()
      // An absent field adds 0. So null and a present value whose own hash is 0 (false is not 0,
      // but an Int of 0 is) contribute the same.
      result = result * 37 + (builtin_data_sources?.hashCode() ?: 0)
      result = result * 37 + (duration_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (lockdown_mode?.hashCode() ?: 0)
      result = result * 37 + producers.hashCode()
      result = result * 37 + (statsd_metadata?.hashCode() ?: 0)
      result = result * 37 + (write_into_file?.hashCode() ?: 0)
      result = result * 37 + (output_path?.hashCode() ?: 0)
      result = result * 37 + (file_write_period_ms?.hashCode() ?: 0)
      result = result * 37 + (max_file_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (guardrail_overrides?.hashCode() ?: 0)
      result = result * 37 + (deferred_start?.hashCode() ?: 0)
      result = result * 37 + (flush_period_ms?.hashCode() ?: 0)
      result = result * 37 + (flush_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (data_source_stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (notify_traceur?.hashCode() ?: 0)
      result = result * 37 + (bugreport_score?.hashCode() ?: 0)
      result = result * 37 + (trigger_config?.hashCode() ?: 0)
      result = result * 37 + activate_triggers.hashCode()
      result = result * 37 + (incremental_state_config?.hashCode() ?: 0)
      result = result * 37 + (allow_user_build_tracing?.hashCode() ?: 0)
      result = result * 37 + (unique_session_name?.hashCode() ?: 0)
      result = result * 37 + (compression_type?.hashCode() ?: 0)
      result = result * 37 + (statsd_logging?.hashCode() ?: 0)
      result = result * 37 + (trace_uuid_msb?.hashCode() ?: 0)
      result = result * 37 + (trace_uuid_lsb?.hashCode() ?: 0)
      result = result * 37 + (trace_filter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only present fields are printed. A null scalar and an empty repeated field are both left out,
  // so they read the same. unknownFields is never printed. With nothing set, the result is
  // "TraceConfig{}". With only duration_ms = 5, it is "TraceConfig{duration_ms=5}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (buffers.isNotEmpty()) result += """buffers=$buffers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (builtin_data_sources != null) result += """builtin_data_sources=$builtin_data_sources"""
    if (duration_ms != null) result += """duration_ms=$duration_ms"""
    if (enable_extra_guardrails != null) result += """enable_extra_guardrails=$enable_extra_guardrails"""
    if (lockdown_mode != null) result += """lockdown_mode=$lockdown_mode"""
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (statsd_metadata != null) result += """statsd_metadata=$statsd_metadata"""
    if (write_into_file != null) result += """write_into_file=$write_into_file"""
    // Free-form strings go through Internal.sanitize so that commas, brackets or braces inside
    // them aren't mistaken for this format's own separators.
    if (output_path != null) result += """output_path=${Internal.sanitize(output_path)}"""
    if (file_write_period_ms != null) result += """file_write_period_ms=$file_write_period_ms"""
    if (max_file_size_bytes != null) result += """max_file_size_bytes=$max_file_size_bytes"""
    if (guardrail_overrides != null) result += """guardrail_overrides=$guardrail_overrides"""
    if (deferred_start != null) result += """deferred_start=$deferred_start"""
    if (flush_period_ms != null) result += """flush_period_ms=$flush_period_ms"""
    if (flush_timeout_ms != null) result += """flush_timeout_ms=$flush_timeout_ms"""
    if (data_source_stop_timeout_ms != null) result += """data_source_stop_timeout_ms=$data_source_stop_timeout_ms"""
    if (notify_traceur != null) result += """notify_traceur=$notify_traceur"""
    if (bugreport_score != null) result += """bugreport_score=$bugreport_score"""
    if (trigger_config != null) result += """trigger_config=$trigger_config"""
    // The repeated strings are sanitized element by element for the same reason as output_path.
    if (activate_triggers.isNotEmpty()) result += """activate_triggers=${Internal.sanitize(activate_triggers)}"""
    if (incremental_state_config != null) result += """incremental_state_config=$incremental_state_config"""
    if (allow_user_build_tracing != null) result += """allow_user_build_tracing=$allow_user_build_tracing"""
    // sanitize applies here as with output_path; the enum and numeric fields need no escaping.
    if (unique_session_name != null) result += """unique_session_name=${Internal.sanitize(unique_session_name)}"""
    if (compression_type != null) result += """compression_type=$compression_type"""
    if (statsd_logging != null) result += """statsd_logging=$statsd_logging"""
    if (trace_uuid_msb != null) result += """trace_uuid_msb=$trace_uuid_msb"""
    if (trace_uuid_lsb != null) result += """trace_uuid_lsb=$trace_uuid_lsb"""
    if (trace_filter != null) result += """trace_filter=$trace_filter"""
    return result.joinToString(prefix = "TraceConfig{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep this config's current values.
  fun copy(
    buffers: List<TraceConfig.BufferConfig> = this.buffers,
    data_sources: List<TraceConfig.DataSource> = this.data_sources,
    builtin_data_sources: TraceConfig.BuiltinDataSource? = this.builtin_data_sources,
    duration_ms: Int? = this.duration_ms,
    enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
    lockdown_mode: TraceConfig.LockdownModeOperation? = this.lockdown_mode,
    producers: List<ProducerConfig> = this.producers,
    statsd_metadata: TraceConfig.StatsdMetadata? = this.statsd_metadata,
    write_into_file: Boolean? = this.write_into_file,
    output_path: String? = this.output_path,
    file_write_period_ms: Int? = this.file_write_period_ms,
    max_file_size_bytes: Long? = this.max_file_size_bytes,
    guardrail_overrides: TraceConfig.GuardrailOverrides? = this.guardrail_overrides,
    deferred_start: Boolean? = this.deferred_start,
    flush_period_ms: Int? = this.flush_period_ms,
    flush_timeout_ms: Int? = this.flush_timeout_ms,
    data_source_stop_timeout_ms: Int? = this.data_source_stop_timeout_ms,
    notify_traceur: Boolean? = this.notify_traceur,
    bugreport_score: Int? = this.bugreport_score,
    trigger_config: TraceConfig.TriggerConfig? = this.trigger_config,
    activate_triggers: List<String> = this.activate_triggers,
    incremental_state_config: TraceConfig.IncrementalStateConfig? = this.incremental_state_config,
    allow_user_build_tracing: Boolean? = this.allow_user_build_tracing,
    unique_session_name: String? = this.unique_session_name,
    compression_type: TraceConfig.CompressionType? = this.compression_type,
    statsd_logging: TraceConfig.StatsdLogging? = this.statsd_logging,
    trace_uuid_msb: Long? = this.trace_uuid_msb,
    trace_uuid_lsb: Long? = this.trace_uuid_lsb,
    trace_filter: TraceConfig.TraceFilter? = this.trace_filter,
    unknownFields: ByteString = this.unknownFields,
  ): TraceConfig = TraceConfig(buffers, data_sources, builtin_data_sources, duration_ms, enable_extra_guardrails, lockdown_mode, producers, statsd_metadata, write_into_file, output_path, file_write_period_ms, max_file_size_bytes, guardrail_overrides, deferred_start, flush_period_ms, flush_timeout_ms, data_source_stop_timeout_ms, notify_traceur, bugreport_score, trigger_config, activate_triggers, incremental_state_config, allow_user_build_tracing, unique_session_name, compression_type, statsd_logging, trace_uuid_msb, trace_uuid_lsb, trace_filter, unknownFields)
}
