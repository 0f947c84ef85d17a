package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Proto2 message, so every singular field is nullable and null means the field is absent from the
 * wire, which is different from an explicit zero or false. Repeated fields default to empty lists
 * and are never null. Declaration order (schemaIndex) does not follow tag order; for example
 * output_path is tag 29 but sits at index 9. The UINT32 fields are held in Int and the UINT64
 * field in Long, so large unsigned values read back as negative. For example, a duration_ms of
 * 3000000000 reads as -1294967296.
 */
class TraceConfig(
    @field:WireField(
        tag = 1,
        adapter = "perfetto.protos.TraceConfig${"$"}BufferConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val buffers: List<BufferConfig> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "perfetto.protos.TraceConfig${"$"}DataSource#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val data_sources: List<DataSource> = emptyList(),
    @field:WireField(
        tag = 20,
        adapter = "perfetto.protos.TraceConfig${"$"}BuiltinDataSource#ADAPTER",
        schemaIndex = 2,
    )
    val builtin_data_sources: BuiltinDataSource? = null,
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
        adapter = "perfetto.protos.TraceConfig${"$"}LockdownModeOperation#ADAPTER",
        schemaIndex = 5,
    )
    val lockdown_mode: LockdownModeOperation? = null,
    @field:WireField(
        tag = 6,
        adapter = "perfetto.protos.TraceConfig${"$"}ProducerConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    val producers: List<ProducerConfig> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "perfetto.protos.TraceConfig${"$"}StatsdMetadata#ADAPTER",
        schemaIndex = 7,
    )
    val statsd_metadata: StatsdMetadata? = null,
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
        adapter = "perfetto.protos.TraceConfig${"$"}GuardrailOverrides#ADAPTER",
        schemaIndex = 12,
    )
    val guardrail_overrides: GuardrailOverrides? = null,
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
        adapter = "perfetto.protos.TraceConfig${"$"}TriggerConfig#ADAPTER",
        schemaIndex = 19,
    )
    val trigger_config: TriggerConfig? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 20,
    )
    val activate_triggers: List<String> = emptyList(),
    @field:WireField(
        tag = 21,
        adapter = "perfetto.protos.TraceConfig${"$"}IncrementalStateConfig#ADAPTER",
        schemaIndex = 21,
    )
    val incremental_state_config: IncrementalStateConfig? = null,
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
        adapter = "perfetto.protos.TraceConfig${"$"}CompressionType#ADAPTER",
        schemaIndex = 24,
    )
    val compression_type: CompressionType? = null,
    @field:WireField(
        tag = 31,
        adapter = "perfetto.protos.TraceConfig${"$"}StatsdLogging#ADAPTER",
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
        adapter = "perfetto.protos.TraceConfig${"$"}TraceFilter#ADAPTER",
        schemaIndex = 28,
    )
    val trace_filter: TraceFilter? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceConfig, TraceConfig.Builder>(ADAPTER, unknownFields) {
    // The WireField annotations look up the adapters by the string "Class#ADAPTER", and JvmField
    // exposes ADAPTER as a static field. Renaming or moving ADAPTER breaks those lookups.
    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            TraceConfig::class, 
            "type.googleapis.com/perfetto.protos.TraceConfig", 
            Syntax.PROTO_2, 
            null, 
            "perfetto_config.proto"
        ) {
            // This must add up to exactly the byte count encode() writes, because enclosing
            // messages use it as the length prefix. Null fields and empty lists add 0. Tags 16 and
            // above need a two-byte key. For example, output_path "a" at tag 29 costs 2 key bytes,
            // 1 length byte and 1 data byte, 4 in all. duration_ms 1000 at tag 3 costs 1 + 2 = 3.
            override fun encodedSize(value: TraceConfig): Int {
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
                // INT32 writes negative numbers as a full 10-byte varint, so a bugreport_score of
                // -1 costs 12 bytes with its two-byte key.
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

            // Fields are written in declaration order, not tag order, and any unknown fields go
            // last. Re-encoding a decoded message can therefore change byte order without changing
            // meaning. Any new field must be added at the same position in encodedSize() and in
            // both encode() overloads.
            override fun encode(writer: ProtoWriter, value: TraceConfig) {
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
                // Unknown fields are copied as raw bytes, so tags this class does not model
                // survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits fields back to front, so the order here mirrors encode().
            override fun encode(writer: ReverseProtoWriter, value: TraceConfig) {
                // Unknown fields are written first here so that they end up last, which gives the
                // same bytes as the forward encode().
                writer.writeBytes(value.unknownFields)
                TraceFilter.ADAPTER.encodeWithTag(writer, 32, value.trace_filter)
                ProtoAdapter.INT64.encodeWithTag(writer, 28, value.trace_uuid_lsb)
                ProtoAdapter.INT64.encodeWithTag(writer, 27, value.trace_uuid_msb)
                StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsd_logging)
                CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compression_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.unique_session_name)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allow_user_build_tracing)
                IncrementalStateConfig.ADAPTER.encodeWithTag(writer,
                        21, value.incremental_state_config)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activate_triggers)
                TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.trigger_config)
                ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreport_score)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notify_traceur)
                ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.data_source_stop_timeout_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flush_timeout_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flush_period_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferred_start)
                GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrail_overrides)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.max_file_size_bytes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.file_write_period_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.output_path)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.write_into_file)
                StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsd_metadata)
                ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
                LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdown_mode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_extra_guardrails)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration_ms)
                BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtin_data_sources)
                DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
                BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
            }

            // Repeated tags append to their lists. A singular tag seen twice keeps only the last
            // value, and for message fields the later occurrence replaces the earlier one instead
            // of merging with it.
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
                // Enum values this version does not know are kept as unknown varint fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 adds one element, so buffer order on the wire
                        // becomes list order.
                        1 -> buffers.add(BufferConfig.ADAPTER.decode(reader))
                        2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
                        20 -> builtin_data_sources = BuiltinDataSource.ADAPTER.decode(reader)
                        3 -> duration_ms = ProtoAdapter.UINT32.decode(reader)
                        4 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
                        // When the enum number is unknown, lockdown_mode keeps whatever it held
                        // before, null if this is the first occurrence. The raw number is saved as
                        // an unknown field instead.
                        5 -> try {
                            lockdown_mode = LockdownModeOperation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The exception carries the raw number as Int. It is widened to Long
                            // because that is what addUnknownField takes, and it is kept under the
                            // same tag so encode() writes it back.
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
                        // This has the same recovery as tag 5. An unknown compression number
                        // leaves compression_type null but survives in unknownFields.
                        24 -> try {
                            compression_type = CompressionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // This has the same recovery as tag 5, for statsd_logging.
                        31 -> try {
                            statsd_logging = StatsdLogging.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        27 -> trace_uuid_msb = ProtoAdapter.INT64.decode(reader)
                        28 -> trace_uuid_lsb = ProtoAdapter.INT64.decode(reader)
                        32 -> trace_filter = TraceFilter.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The lists collected above are handed straight to the constructor. An empty input
                // yields a message with every singular field null and every list empty.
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

            // Only nested message fields are redacted recursively. Scalars, strings, enums and
            // repeated strings are copied unchanged because none is marked redacted. Unknown
            // fields are dropped, including enum numbers saved during decode, so a redacted copy
            // cannot restore them.
            override fun redact(value: TraceConfig): TraceConfig = value.copy(
                buffers = value.buffers.redactElements(BufferConfig.ADAPTER),
                data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
                builtin_data_sources = value.builtin_data_sources?.let(BuiltinDataSource.ADAPTER::redact),
                producers = value.producers.redactElements(ProducerConfig.ADAPTER),
                statsd_metadata = value.statsd_metadata?.let(StatsdMetadata.ADAPTER::redact),
                guardrail_overrides = value.guardrail_overrides?.let(GuardrailOverrides.ADAPTER::redact),
                trigger_config = value.trigger_config?.let(TriggerConfig.ADAPTER::redact),
                incremental_state_config = value.incremental_state_config?.let(IncrementalStateConfig.ADAPTER::redact),
                trace_filter = value.trace_filter?.let(TraceFilter.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
