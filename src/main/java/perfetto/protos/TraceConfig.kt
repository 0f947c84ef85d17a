/*
 * Models a trace configuration as a tree of immutable Wire messages and enums, and converts that
 * tree to and from protobuf bytes. Each type's companion ADAPTER sizes, encodes, decodes and
 * redacts values of that type. TraceConfig's adapter passes each nested field to that field's own
 * adapter. A forward ProtoWriter takes its length prefixes from encodedSize, while a
 * ReverseProtoWriter writes back to front, so encodedSize and both encode methods must list the
 * same fields under the same tags. Decoding reads tags into locals and then builds the message,
 * keeping unrecognised tags and enum numbers in unknownFields, which redact clears at each level
 * it visits.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Proto2 message, so every singular field is nullable and null means the field is absent from the
 * wire, which is different from an explicit zero or false. Repeated fields default to empty lists
 * and are never null. Declaration order (schemaIndex) does not follow tag order; for example
 * output_path is tag 29 but sits at index 9. The UINT32 fields are held in Int and the UINT64
 * field in Long, so large unsigned values read back as negative. For example, a duration_ms of
 * 3000000000 reads as -1294967296.
 *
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
    // Tag 1, repeated. decode appends one BufferConfig for each tag-1 record, in wire order, so
    // two separate records become two list entries and are not merged. Each element travels as its
    // own length-delimited record. An empty list writes nothing, so an empty list and an absent
    // field read back the same.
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

    // Tag 2, repeated, with one DataSource per record in wire order. TraceConfig's redact walks
    // this list element by element, and DataSource's redact in turn redacts each element's nested
    // config.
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

    // The producers property is annotated here in the body because the constructor takes producers
    // as a plain parameter. The annotation still fixes tag 6, and that tag must match what the
    // adapter writes and reads for producers.
    @field:WireField(
        tag = 6,
        adapter = "perfetto.protos.TraceConfig\$ProducerConfig#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    // Built through immutableCopyOf, the same way as the other repeated fields, so every repeated
    // property is typed as a read-only List whatever list type the caller passes.
    val producers: List<ProducerConfig> = immutableCopyOf("producers", producers)

    // Tag 18 holds plain strings. Each string is written as its own length-delimited record, with
    // no packing. decode adds one string per record, so duplicates are kept and order is
    // preserved.
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 20,
    )
    val activate_triggers: List<String> = immutableCopyOf("activate_triggers", activate_triggers)

    // HIDDEN deprecation removes newBuilder from Kotlin callers entirely. It exists only because
    // Message declares it, and reaching it any other way throws AssertionError. Changes to a
    // config go through copy instead.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Structural equality over every field plus unknownFields. Reference identity returns true at
    // once. Any other type returns false, including another message class that has the same
    // fields.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TraceConfig) return false
        // unknownFields are compared as raw bytes. Two configs that carry the same unrecognised
        // fields in a different order are unequal, and so are one that carries them and one that
        // does not. Passing both through ADAPTER.redact first clears those bytes.
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and depends on order: buffers [a, b] and [b, a] are
        // unequal, which matches how decode keeps wire order.
        if (buffers != other.buffers) return false
        if (data_sources != other.data_sources) return false
        // Nested messages compare through their own equals, so the check recurses down to each
        // Trigger inside trigger_config and to every level's unknownFields.
        if (builtin_data_sources != other.builtin_data_sources) return false
        // Null and an explicit value differ, so duration_ms null and duration_ms 0 make two
        // configs unequal.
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

    // Computes the hash once and stores it in the inherited hashCode field. The bare name here
    // reads that field, not this method. The cache stays correct because every property is a val
    // holding immutable messages, read-only lists or ByteString. A hash that comes out as exactly
    // 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Seeds the hash with the unknown bytes' hash. It then folds in each field in
            // declaration order as result * 37 + fieldHash, and an absent field adds 0. The Int
            // arithmetic overflows and wraps silently, which does not affect correctness.
            result = unknownFields.hashCode()
            result = result * 37 + buffers.hashCode()
            result = result * 37 + data_sources.hashCode()
            result = result * 37 + (builtin_data_sources?.hashCode() ?: 0)
            // An Int hashes as its own value: duration_ms 3000 adds 3000 at this step, so a
            // running result r becomes r * 37 + 3000.
            result = result * 37 + (duration_ms?.hashCode() ?: 0)
            // Boolean hashes are 1231 for true and 1237 for false, so an explicit false still
            // gives a different hash from null.
            result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
            // JVM enum constants hash by identity, so a config with enum fields can hash
            // differently from one process run to the next. Such hashes work for in-memory maps
            // but should not be stored.
            result = result * 37 + (lockdown_mode?.hashCode() ?: 0)
            result = result * 37 + producers.hashCode()
            result = result * 37 + (statsd_metadata?.hashCode() ?: 0)
            result = result * 37 + (write_into_file?.hashCode() ?: 0)
            result = result * 37 + (output_path?.hashCode() ?: 0)
            result = result * 37 + (file_write_period_ms?.hashCode() ?: 0)
            // A Long hashes as its high 32 bits xor its low 32 bits: max_file_size_bytes 1 and
            // 4294967296 both contribute 1 here. Such collisions are harmless because equals
            // decides.
            result = result * 37 + (max_file_size_bytes?.hashCode() ?: 0)
            result = result * 37 + (guardrail_overrides?.hashCode() ?: 0)
            result = result * 37 + (deferred_start?.hashCode() ?: 0)
            result = result * 37 + (flush_period_ms?.hashCode() ?: 0)
            result = result * 37 + (flush_timeout_ms?.hashCode() ?: 0)
            result = result * 37 + (data_source_stop_timeout_ms?.hashCode() ?: 0)
            result = result * 37 + (notify_traceur?.hashCode() ?: 0)
            result = result * 37 + (bugreport_score?.hashCode() ?: 0)
            result = result * 37 + (trigger_config?.hashCode() ?: 0)
            // activate_triggers hashes as a List, whose hash depends on element order, which keeps
            // hashCode consistent with the order-sensitive equals.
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

    // Builds a debug string from only the fields that are present. Null singular fields and empty
    // lists are skipped, so an empty config prints TraceConfig{}. Fields appear in declaration
    // order, not tag order, and unknownFields never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Lists of messages print through the list's own toString, so each BufferConfig appears as
        // BufferConfig{...} inside square brackets.
        if (buffers.isNotEmpty()) result += """buffers=$buffers"""
        if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
        if (builtin_data_sources != null) result += """builtin_data_sources=$builtin_data_sources"""
        // A config with only duration_ms 3000 set produces the single entry duration_ms=3000.
        if (duration_ms != null) result += """duration_ms=$duration_ms"""
        if (enable_extra_guardrails != null) result += """enable_extra_guardrails=$enable_extra_guardrails"""
        // Enum fields print their constant name, such as LOCKDOWN_SET, not their wire number.
        if (lockdown_mode != null) result += """lockdown_mode=$lockdown_mode"""
        if (producers.isNotEmpty()) result += """producers=$producers"""
        if (statsd_metadata != null) result += """statsd_metadata=$statsd_metadata"""
        if (write_into_file != null) result += """write_into_file=$write_into_file"""
        // Free-form strings go through sanitize so that commas, brackets or braces inside
        // them aren't mistaken for this format's own separators.
        if (output_path != null) result += """output_path=${sanitize(output_path)}"""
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
        // The string list goes to sanitize as a whole. The message lists above are interpolated
        // directly, since their elements already format themselves.
        if (activate_triggers.isNotEmpty()) result += """activate_triggers=${sanitize(activate_triggers)}"""
        if (incremental_state_config != null) result += """incremental_state_config=$incremental_state_config"""
        if (allow_user_build_tracing != null) result += """allow_user_build_tracing=$allow_user_build_tracing"""
        if (unique_session_name != null) result += """unique_session_name=${sanitize(unique_session_name)}"""
        if (compression_type != null) result += """compression_type=$compression_type"""
        if (statsd_logging != null) result += """statsd_logging=$statsd_logging"""
        // The UUID halves print as signed Longs, so a half whose top bit is set shows as a
        // negative number.
        if (trace_uuid_msb != null) result += """trace_uuid_msb=$trace_uuid_msb"""
        if (trace_uuid_lsb != null) result += """trace_uuid_lsb=$trace_uuid_lsb"""
        if (trace_filter != null) result += """trace_filter=$trace_filter"""
        // joinToString puts a comma and space between entries and wraps them in TraceConfig{ and
        // }, giving for example TraceConfig{duration_ms=3000, write_into_file=true}.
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
        // Kotlin callers never see this method, and anything that reaches it another way gets an
        // AssertionError. BufferConfig values change only through copy.
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build;" +
                " see https://square.github.io/wire/wire_compiler/#kotlin")

        // Unlike TraceConfig.copy, this passes every argument by name, so reordering
        // BufferConfig's constructor parameters cannot silently swap values here. Omitted
        // arguments keep their current values, and passing null clears a field.
        public fun copy(
            size_kb: Int? = this.size_kb,
            fill_policy: FillPolicy? = this.fill_policy,
            unknownFields: ByteString = this.unknownFields,
        ): BufferConfig = BufferConfig(
            size_kb = size_kb,
            fill_policy = fill_policy,
            unknownFields = unknownFields,
        )

        // Compares unknownFields before the two fields. size_kb 0 and size_kb null are unequal,
        // and so are fill_policy UNSPECIFIED and null.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BufferConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (size_kb != other.size_kb) return false
            if (fill_policy != other.fill_policy) return false
            return true
        }

        // With size_kb 4 and no fill_policy, the result is (u * 37 + 4) * 37, where u is the
        // unknownFields hash, because an absent fill_policy adds 0.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (size_kb?.hashCode() ?: 0)
                result = result * 37 + (fill_policy?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Prints only the fields that are present, for example BufferConfig{size_kb=4,
        // fill_policy=RING_BUFFER}. With neither field set it prints BufferConfig{}.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (size_kb != null) result += """size_kb=$size_kb"""
            if (fill_policy != null) result += """fill_policy=$fill_policy"""
            return result.joinToString(prefix = "BufferConfig{", separator = ", ", postfix = "}")
        }

        // value is the number written on the wire. Constant names matter only to Kotlin code and
        // toString, so renaming a constant keeps the encoding, while renumbering one breaks
        // existing data.
        public enum class FillPolicy(
            override val `value`: Int,
        ) : WireEnum {
            /**
             * 0 is the constant handed to the adapter as its identity value. An explicit
             * UNSPECIFIED is still a present value in this message and differs from fill_policy
             * being null.
             */
            UNSPECIFIED(0),
            RING_BUFFER(1),
            DISCARD(2),
            ;

            public companion object {
                /**
                 * Turns wire numbers into constants through fromValue. When fromValue returns
                 * null, for example for 3, decoding throws EnumConstantNotFoundException, which
                 * BufferConfig's decode catches.
                 */
                @JvmField
                public val ADAPTER: ProtoAdapter<FillPolicy> = object : EnumAdapter<FillPolicy>(
                    FillPolicy::class,
                    PROTO_2,
                    UNSPECIFIED
                ) {
                    // Delegates to the companion's fromValue, so the adapter and Java callers
                    // share one table from numbers to constants.
                    public override fun fromValue(`value`: Int): FillPolicy? = FillPolicy.fromValue(value)
                }

                /**
                 * JvmStatic exposes this as a static method to Java. Any number outside 0 to 2,
                 * including negatives, returns null rather than throwing.
                 */
                @JvmStatic
                public fun fromValue(`value`: Int): FillPolicy? = when (value) {
                    0 -> UNSPECIFIED
                    1 -> RING_BUFFER
                    2 -> DISCARD
                    else -> null
                }
            }
        }

        // LENGTH_DELIMITED because a BufferConfig inside TraceConfig is written as a length prefix
        // followed by its bytes. The type URL names the message when it is packed by type, as in
        // google.protobuf.Any. PROTO_2 matches the nullable field model.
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
                // Adds the unknown bytes to each field's keyed size, and a null field adds 0. With
                // size_kb 4 and fill_policy RING_BUFFER, each field costs one key byte plus one
                // value byte, 4 bytes in all with no unknown fields. The forward writer uses this
                // total as the length prefix, so it must match encode exactly.
                public override fun encodedSize(`value`: BufferConfig): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.size_kb)
                    size += FillPolicy.Companion.ADAPTER.encodedSizeWithTag(4, value.fill_policy)
                    return size
                }

                // Writes tag 1, then tag 4, skipping null fields, and appends the unknown bytes
                // last, so the known fields always come before re-emitted unknown ones.
                @Throws(IOException::class)
                public override fun encode(writer: ProtoWriter, `value`: BufferConfig) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_kb)
                    FillPolicy.Companion.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end. Calling these steps in the
                // exact opposite order of the forward encode gives the same bytes, so a new field
                // must go in at mirrored positions in both methods.
                @Throws(IOException::class)
                public override fun encode(writer: ReverseProtoWriter, `value`: BufferConfig) {
                    writer.writeBytes(value.unknownFields)
                    FillPolicy.Companion.ADAPTER.encodeWithTag(writer, 4, value.fill_policy)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_kb)
                }

                // Starts every field as null and lets forEachTag walk the records. forEachTag
                // returns the bytes of every record sent to readUnknownField or addUnknownField. A
                // tag that appears twice keeps its last value.
                @Throws(IOException::class)
                public override fun decode(reader: ProtoReader): BufferConfig {
                    var size_kb: Int? = null
                    var fill_policy: FillPolicy? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An explicit 0 on the wire decodes to 0, not null, so presence
                            // survives a round trip.
                            1 -> size_kb = ProtoAdapter.UINT32.decode(reader)
                            // A fill_policy number this enum lacks, such as 7, leaves fill_policy
                            // null and stores 7 as a varint under tag 4 in unknownFields.
                            // Re-encoding then writes the same number back, so an unrecognised
                            // policy is neither lost nor mistaken for UNSPECIFIED.
                            4 -> try {
                                fill_policy = FillPolicy.Companion.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments keep each decoded local matched to the right parameter,
                    // whatever the constructor order.
                    return BufferConfig(
                        size_kb = size_kb,
                        fill_policy = fill_policy,
                        unknownFields = unknownFields
                    )
                }

                // Keeps size_kb and fill_policy and drops only unknownFields. That also discards
                // any unrecognised fill_policy number that decode parked there.
                public override fun redact(`value`: BufferConfig): BufferConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serial version for Java serialization of Message subclasses, so the serialized
             * form does not depend on a computed default.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds three string identifiers, one flag and three signed Int fields. The annotations give
    // tags but no schemaIndex. copy passes its arguments by position, so the constructor's
    // parameter order is part of copy's contract.
    class LlmConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val model_id: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val model_weights_resource_id: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val model_params_resource_id: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val factual_decoding: Boolean? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val statsd_llm_request: Int? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val token_window_size: Int? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val scheduling_period_ms: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TraceConfig.LlmConfig, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Compares unknownFields first, then each of the seven fields. An empty model_id string
         * and a null model_id are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LlmConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (model_id != other.model_id) return false
            if (model_weights_resource_id != other.model_weights_resource_id) return false
            if (model_params_resource_id != other.model_params_resource_id) return false
            if (factual_decoding != other.factual_decoding) return false
            if (statsd_llm_request != other.statsd_llm_request) return false
            if (token_window_size != other.token_window_size) return false
            if (scheduling_period_ms != other.scheduling_period_ms) return false
            return true
        }

        /**
         * super.hashCode names the cached field explicitly. It is the same inherited field that
         * the bare hashCode reads in the other classes here. With only factual_decoding true, 1231
         * enters at the fourth step and is then multiplied by 37 three more times.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (model_id?.hashCode() ?: 0)
                result = result * 37 + (model_weights_resource_id?.hashCode() ?: 0)
                result = result * 37 + (model_params_resource_id?.hashCode() ?: 0)
                result = result * 37 + (factual_decoding?.hashCode() ?: 0)
                result = result * 37 + (statsd_llm_request?.hashCode() ?: 0)
                result = result * 37 + (token_window_size?.hashCode() ?: 0)
                result = result * 37 + (scheduling_period_ms?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * All three string identifiers pass through sanitize, while the Int and Boolean fields
         * print as they are. Ordinary strings are used here instead of triple-quoted ones; both
         * print the same text for these templates.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (model_id != null) result += "model_id=${sanitize(model_id)}"
            if (model_weights_resource_id != null) result += "model_weights_resource_id=${sanitize(model_weights_resource_id)}"
            if (model_params_resource_id != null) result += "model_params_resource_id=${sanitize(model_params_resource_id)}"
            if (factual_decoding != null) result += "factual_decoding=$factual_decoding"
            if (statsd_llm_request != null) result += "statsd_llm_request=$statsd_llm_request"
            if (token_window_size != null) result += "token_window_size=$token_window_size"
            if (scheduling_period_ms != null) result += "scheduling_period_ms=$scheduling_period_ms"
            return result.joinToString(prefix = "LlmConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call, so the argument order must match the constructor exactly. Three String?
         * and three Int? parameters sit side by side, so swapping, for example, model_id and
         * model_weights_resource_id would still compile and move values silently.
         */
        fun copy(
            model_id: String? = this.model_id,
            model_weights_resource_id: String? = this.model_weights_resource_id,
            model_params_resource_id: String? = this.model_params_resource_id,
            factual_decoding: Boolean? = this.factual_decoding,
            statsd_llm_request: Int? = this.statsd_llm_request,
            token_window_size: Int? = this.token_window_size,
            scheduling_period_ms: Int? = this.scheduling_period_ms,
            unknownFields: ByteString = this.unknownFields
        ): TraceConfig.LlmConfig = TraceConfig.LlmConfig(model_id, model_weights_resource_id,
                model_params_resource_id, factual_decoding, statsd_llm_request, token_window_size,
                scheduling_period_ms, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TraceConfig.LlmConfig> = object : ProtoAdapter<TraceConfig.LlmConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                TraceConfig.LlmConfig::class, 
                "type.googleapis.com/perfetto.protos.TraceConfig.LlmConfig", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // The last three fields are signed INT32. A negative value such as
                // token_window_size -1 costs one key byte plus a 10-byte varint, 11 bytes in all,
                // while 100 costs 2 bytes.
                override fun encodedSize(`value`: TraceConfig.LlmConfig): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.model_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.model_weights_resource_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_params_resource_id)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.factual_decoding)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.statsd_llm_request)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.token_window_size)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.scheduling_period_ms)
                    return size
                }

                // Writes tags 1 to 7 in order, then the unknown bytes. The reverse encode below
                // must stay the exact mirror of this sequence.
                override fun encode(writer: ProtoWriter, `value`: TraceConfig.LlmConfig) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model_weights_resource_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_params_resource_id)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.factual_decoding)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.statsd_llm_request)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.token_window_size)
                    ProtoAdapter.INT32.encodeWithTag(writer, 7, value.scheduling_period_ms)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig.LlmConfig) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT32.encodeWithTag(writer, 7, value.scheduling_period_ms)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.token_window_size)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.statsd_llm_request)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.factual_decoding)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_params_resource_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model_weights_resource_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model_id)
                }

                // This message has no enum fields, so no branch needs the unknown-constant catch,
                // and every unrecognised tag goes to readUnknownField. A string field that appears
                // twice on the wire keeps its last value.
                override fun decode(reader: ProtoReader): TraceConfig.LlmConfig {
                    var model_id: String? = null
                    var model_weights_resource_id: String? = null
                    var model_params_resource_id: String? = null
                    var factual_decoding: Boolean? = null
                    var statsd_llm_request: Int? = null
                    var token_window_size: Int? = null
                    var scheduling_period_ms: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> model_id = ProtoAdapter.STRING.decode(reader)
                            2 -> model_weights_resource_id = ProtoAdapter.STRING.decode(reader)
                            3 -> model_params_resource_id = ProtoAdapter.STRING.decode(reader)
                            4 -> factual_decoding = ProtoAdapter.BOOL.decode(reader)
                            5 -> statsd_llm_request = ProtoAdapter.INT32.decode(reader)
                            6 -> token_window_size = ProtoAdapter.INT32.decode(reader)
                            7 -> scheduling_period_ms = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TraceConfig.LlmConfig(
                        model_id = model_id,
                        model_weights_resource_id = model_weights_resource_id,
                        model_params_resource_id = model_params_resource_id,
                        factual_decoding = factual_decoding,
                        statsd_llm_request = statsd_llm_request,
                        token_window_size = token_window_size,
                        scheduling_period_ms = scheduling_period_ms,
                        unknownFields = unknownFields
                    )
                }

                // Strips unknownFields but keeps all seven fields, including the three string
                // identifiers.
                override fun redact(`value`: TraceConfig.LlmConfig): TraceConfig.LlmConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Configuration for the built-in data source that is managed by the tracing
     * service.
     */
    class BuiltinDataSource(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val disable_clock_snapshotting: Boolean? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val disable_trace_config: Boolean? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val disable_system_info: Boolean? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val disable_service_events: Boolean? = null,
        /** If set, this field defines which clock to use as the primary clock for
         * tracing. */
        @field:WireField(
            tag = 5,
            adapter = "perfetto.protos.BuiltinClock#ADAPTER"
        )
        val primary_trace_clock: BuiltinClock? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val snapshot_interval_ms: Int? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val prefer_suspend_clock_for_snapshot: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TraceConfig.BuiltinDataSource, Nothing>(ADAPTER,
            unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Compares unknownFields, then the four disable flags, the clock, the interval and the
         * suspend preference. false and null differ for every flag.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BuiltinDataSource) return false
            if (unknownFields != other.unknownFields) return false
            if (disable_clock_snapshotting != other.disable_clock_snapshotting) return false
            if (disable_trace_config != other.disable_trace_config) return false
            if (disable_system_info != other.disable_system_info) return false
            if (disable_service_events != other.disable_service_events) return false
            if (primary_trace_clock != other.primary_trace_clock) return false
            if (snapshot_interval_ms != other.snapshot_interval_ms) return false
            if (prefer_suspend_clock_for_snapshot != other.prefer_suspend_clock_for_snapshot) return false
            return true
        }

        /**
         * With only disable_clock_snapshotting true, the first step gives u * 37 + 1231, where u
         * is the unknownFields hash. Each later absent field then multiplies by 37 and adds 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (disable_clock_snapshotting?.hashCode() ?: 0)
                result = result * 37 + (disable_trace_config?.hashCode() ?: 0)
                result = result * 37 + (disable_system_info?.hashCode() ?: 0)
                result = result * 37 + (disable_service_events?.hashCode() ?: 0)
                result = result * 37 + (primary_trace_clock?.hashCode() ?: 0)
                result = result * 37 + (snapshot_interval_ms?.hashCode() ?: 0)
                result = result * 37 + (prefer_suspend_clock_for_snapshot?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints only the fields that are present, for example
         * BuiltinDataSource{disable_trace_config=true, snapshot_interval_ms=500}.
         * primary_trace_clock prints as its constant name.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (disable_clock_snapshotting != null) result += "disable_clock_snapshotting=$disable_clock_snapshotting"
            if (disable_trace_config != null) result += "disable_trace_config=$disable_trace_config"
            if (disable_system_info != null) result += "disable_system_info=$disable_system_info"
            if (disable_service_events != null) result += "disable_service_events=$disable_service_events"
            if (primary_trace_clock != null) result += "primary_trace_clock=$primary_trace_clock"
            if (snapshot_interval_ms != null) result += "snapshot_interval_ms=$snapshot_interval_ms"
            if (prefer_suspend_clock_for_snapshot != null) result += "prefer_suspend_clock_for_snapshot=$prefer_suspend_clock_for_snapshot"
            return result.joinToString(prefix = "BuiltinDataSource{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call into the constructor with five Boolean? parameters among the others.
         * Reordering them in either place would still compile and silently shuffle the flags.
         */
        fun copy(
            disable_clock_snapshotting: Boolean? = this.disable_clock_snapshotting,
            disable_trace_config: Boolean? = this.disable_trace_config,
            disable_system_info: Boolean? = this.disable_system_info,
            disable_service_events: Boolean? = this.disable_service_events,
            primary_trace_clock: BuiltinClock? = this.primary_trace_clock,
            snapshot_interval_ms: Int? = this.snapshot_interval_ms,
            prefer_suspend_clock_for_snapshot: Boolean? = this.prefer_suspend_clock_for_snapshot,
            unknownFields: ByteString = this.unknownFields
        ): TraceConfig.BuiltinDataSource = TraceConfig.BuiltinDataSource(disable_clock_snapshotting,
                disable_trace_config, disable_system_info, disable_service_events, primary_trace_clock,
                snapshot_interval_ms, prefer_suspend_clock_for_snapshot, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TraceConfig.BuiltinDataSource> = object : ProtoAdapter<TraceConfig.BuiltinDataSource>(
                FieldEncoding.LENGTH_DELIMITED, 
                TraceConfig.BuiltinDataSource::class, 
                "type.googleapis.com/perfetto.protos.TraceConfig.BuiltinDataSource", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // Each Boolean field costs 2 bytes when present, a one-byte key and a one-byte
                // varint, so all five flags set add 10 bytes. snapshot_interval_ms 500 adds one
                // key byte plus two varint bytes.
                override fun encodedSize(`value`: TraceConfig.BuiltinDataSource): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.disable_clock_snapshotting)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.disable_trace_config)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_system_info)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disable_service_events)
                    size += BuiltinClock.ADAPTER.encodedSizeWithTag(5, value.primary_trace_clock)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.snapshot_interval_ms)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.prefer_suspend_clock_for_snapshot)
                    return size
                }

                // Writes tags 1 to 7 in order and then the unknown bytes. primary_trace_clock goes
                // through BuiltinClock's adapter as an enum number.
                override fun encode(writer: ProtoWriter, `value`: TraceConfig.BuiltinDataSource) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disable_clock_snapshotting)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disable_trace_config)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_system_info)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disable_service_events)
                    BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primary_trace_clock)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshot_interval_ms)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.prefer_suspend_clock_for_snapshot)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter,
                        `value`: TraceConfig.BuiltinDataSource) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                            value.prefer_suspend_clock_for_snapshot)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshot_interval_ms)
                    BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primary_trace_clock)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disable_service_events)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_system_info)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disable_trace_config)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disable_clock_snapshotting)
                }

                // Seven nullable locals start empty. forEachTag routes each record by its tag and
                // collects everything else into unknownFields.
                override fun decode(reader: ProtoReader): TraceConfig.BuiltinDataSource {
                    var disable_clock_snapshotting: Boolean? = null
                    var disable_trace_config: Boolean? = null
                    var disable_system_info: Boolean? = null
                    var disable_service_events: Boolean? = null
                    var primary_trace_clock: BuiltinClock? = null
                    var snapshot_interval_ms: Int? = null
                    var prefer_suspend_clock_for_snapshot: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> disable_clock_snapshotting = ProtoAdapter.BOOL.decode(reader)
                            2 -> disable_trace_config = ProtoAdapter.BOOL.decode(reader)
                            3 -> disable_system_info = ProtoAdapter.BOOL.decode(reader)
                            4 -> disable_service_events = ProtoAdapter.BOOL.decode(reader)
                            // A clock number that BuiltinClock has no constant for leaves
                            // primary_trace_clock null and parks the raw number under tag 5 in
                            // unknownFields, so the number survives re-encoding.
                            5 -> try {
                                primary_trace_clock = BuiltinClock.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // snapshot_interval_ms is UINT32. A 0 on the wire decodes to 0, which
                            // stays distinct from the absent case.
                            6 -> snapshot_interval_ms = ProtoAdapter.UINT32.decode(reader)
                            7 -> prefer_suspend_clock_for_snapshot =
                                ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TraceConfig.BuiltinDataSource(
                        disable_clock_snapshotting = disable_clock_snapshotting,
                        disable_trace_config = disable_trace_config,
                        disable_system_info = disable_system_info,
                        disable_service_events = disable_service_events,
                        primary_trace_clock = primary_trace_clock,
                        snapshot_interval_ms = snapshot_interval_ms,
                        prefer_suspend_clock_for_snapshot = prefer_suspend_clock_for_snapshot,
                        unknownFields = unknownFields
                    )
                }

                // Drops only unknownFields, which also drops any unrecognised clock number parked
                // there. The flags and the interval stay as they are.
                override fun redact(`value`: TraceConfig.BuiltinDataSource): TraceConfig.BuiltinDataSource = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Enum for TraceConfig tag 24. Only 0 and 1 are defined. Any other wire number takes the
    // unknown-field path in TraceConfig's decode and leaves compression_type null.
    enum class CompressionType(
        override val `value`: Int
    ) : WireEnum {
        /**
         * 0 is the adapter's identity constant. Setting compression_type to it is still a present
         * value, distinct from null.
         */
        COMPRESSION_TYPE_UNSPECIFIED(0),
        COMPRESSION_TYPE_DEFLATE(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TraceConfig.CompressionType> = object : EnumAdapter<TraceConfig.CompressionType>(
                CompressionType::class,
                Syntax.PROTO_2,
                COMPRESSION_TYPE_UNSPECIFIED
            ) {
                // Bridges the adapter to the companion's fromValue, the single table from numbers
                // to constants for this enum.
                override fun fromValue(`value`: Int): TraceConfig.CompressionType? =
                        CompressionType.fromValue(value)
            }

            /**
             * Returns null for 2 or any other undefined number, so the adapter can signal an
             * unknown constant instead of guessing.
             */
            @JvmStatic
            fun fromValue(`value`: Int): TraceConfig.CompressionType? = when (value) {
                0 -> COMPRESSION_TYPE_UNSPECIFIED
                1 -> COMPRESSION_TYPE_DEFLATE
                else -> null
            }
        }
    }

    // Pairs one optional DataSourceConfig with two repeated string filters. config is a
    // constructor property, while both lists are built in the body, so their annotations sit
    // there.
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
        /**
         * Read-only list of tag-2 strings. An empty list writes nothing and prints nothing.
         */
        public val producer_name_filter: List<String> = immutableCopyOf("producer_name_filter",
                producer_name_filter)

        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
        )
        /**
         * Tag-3 strings, kept apart from the tag-2 list. decode appends each tag-3 record here in
         * wire order.
         */
        public val producer_name_regex_filter: List<String> =
                immutableCopyOf("producer_name_regex_filter", producer_name_regex_filter)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * config compares through DataSourceConfig's equals, and the two lists compare element by
         * element in order.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DataSource) return false
            if (unknownFields != other.unknownFields) return false
            if (config != other.config) return false
            if (producer_name_filter != other.producer_name_filter) return false
            if (producer_name_regex_filter != other.producer_name_regex_filter) return false
            return true
        }

        /**
         * Empty lists hash as 1, not 0, so two empty filters still add 1 at each of the last two
         * steps, while an absent config adds 0.
         */
        public override fun hashCode(): Int {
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

        /**
         * Both filter lists go through sanitize, and config prints through its own toString.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (config != null) result += """config=$config"""
            if (producer_name_filter.isNotEmpty())
                    result +=
                    """producer_name_filter=${sanitize(producer_name_filter)}"""
            if (producer_name_regex_filter.isNotEmpty()) result +=
                    """producer_name_regex_filter=${sanitize(producer_name_regex_filter)}"""
            return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call where the two List<String> parameters are adjacent. Swapping them here
         * or in the constructor would compile and exchange the plain filters with the regex
         * filters.
         */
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
                // Each string is a separate keyed record. producer_name_filter ["a", "b"] costs 3
                // bytes per element (one key byte, one length byte and one character), 6 bytes in
                // all. A nested config adds its key, its length prefix and its own encodedSize.
                public override fun encodedSize(`value`: DataSource): Int {
                    var size = value.unknownFields.size
                    size += DataSourceConfig.ADAPTER.encodedSizeWithTag(1, value.config)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                            value.producer_name_filter)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                            value.producer_name_regex_filter)
                    return size
                }

                // Writes config first, then the tag-2 and tag-3 elements in list order, then the
                // unknown bytes.
                public override fun encode(writer: ProtoWriter, `value`: DataSource) {
                    DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
                            value.producer_name_regex_filter)
                    writer.writeBytes(value.unknownFields)
                }

                // Runs in the exact reverse of the forward steps (unknown bytes, tag 3, tag 2,
                // config), so both writers produce the same bytes.
                public override fun encode(writer: ReverseProtoWriter, `value`: DataSource) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
                            value.producer_name_regex_filter)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.producer_name_filter)
                    DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
                }

                // The lists start as mutable empties that decode appends to, and the constructor
                // builds the read-only properties from them.
                public override fun decode(reader: ProtoReader): DataSource {
                    var config: DataSourceConfig? = null
                    val producer_name_filter = mutableListOf<String>()
                    val producer_name_regex_filter = mutableListOf<String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A second tag-1 record replaces the first config outright rather than
                            // merging with it.
                            1 -> config = DataSourceConfig.ADAPTER.decode(reader)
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

                // config is the only DataSource field that redact reaches into, and its own
                // adapter redacts it. The filter strings are kept and unknownFields are cleared.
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

        /**
         * Compares unknownFields, then the single Long. A null limit and a limit of 0 are unequal.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is GuardrailOverrides) return false
            if (unknownFields != other.unknownFields) return false
            if (max_upload_per_day_bytes != other.max_upload_per_day_bytes) return false
            return true
        }

        /**
         * Single-field hash: u * 37 + h, where u is the unknownFields hash and h is the limit's
         * Long hash, or 0 when the limit is absent.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (max_upload_per_day_bytes?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints GuardrailOverrides{max_upload_per_day_bytes=1024} when the limit is set and
         * GuardrailOverrides{} when it is not.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (max_upload_per_day_bytes != null) result +=
                    """max_upload_per_day_bytes=$max_upload_per_day_bytes"""
            return result.joinToString(prefix = "GuardrailOverrides{", separator = ", ", postfix = "}")
        }

        /**
         * The two positional parameters have different types, so swapping them would not compile.
         */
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
                // UINT64 writes the Long's bits as an unsigned varint. A value of 1 takes 2 bytes
                // with its key, while any negative Long takes 11 because all 64 bits are used.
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

                // A limit repeated on the wire keeps its last value, and every other tag is kept
                // as unknown bytes.
                public override fun decode(reader: ProtoReader): GuardrailOverrides {
                    var max_upload_per_day_bytes: Long? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // UINT64 values above Long.MAX_VALUE read back as negative Longs for
                            // this limit too.
                            1 -> max_upload_per_day_bytes = ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GuardrailOverrides(
                        max_upload_per_day_bytes = max_upload_per_day_bytes,
                        unknownFields = unknownFields
                    )
                }

                // Keeps the limit and clears only unknownFields.
                public override fun redact(`value`: GuardrailOverrides): GuardrailOverrides = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds one optional UINT32 period. The constructor takes it as a plain parameter, and the
    // annotated property is declared in the body.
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

        /**
         * Equality over unknownFields and clear_period_ms, where 0 and null differ.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IncrementalStateConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (clear_period_ms != other.clear_period_ms) return false
            return true
        }

        /**
         * With clear_period_ms 5000 the result is u * 37 + 5000, where u is the unknownFields
         * hash.
         */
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

        /**
         * Prints IncrementalStateConfig{clear_period_ms=5000}, or IncrementalStateConfig{} when
         * the period is unset.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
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
                // UINT32 is unqualified here. The anonymous object extends ProtoAdapter, so the
                // name resolves to ProtoAdapter's companion UINT32, the same adapter the other
                // classes spell out in full. clear_period_ms 5000 costs one key byte plus two
                // varint bytes.
                public override fun encodedSize(`value`: IncrementalStateConfig): Int {
                    var size = value.unknownFields.size
                    size += UINT32.encodedSizeWithTag(1, value.clear_period_ms)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: IncrementalStateConfig): Unit {
                    UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter, `value`: IncrementalStateConfig):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    UINT32.encodeWithTag(writer, 1, value.clear_period_ms)
                }

                // The last tag-1 value wins, and every other tag is kept in unknownFields.
                public override fun decode(reader: ProtoReader): IncrementalStateConfig {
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

                // Drops only unknownFields and keeps the period.
                public override fun redact(`value`: IncrementalStateConfig): IncrementalStateConfig =
                        value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Enum stored in TraceConfig tag 5, with three operations numbered 0 to 2. The wire carries
    // the number, not the name.
    public enum class LockdownModeOperation(
        override val value: Int,
    ) : WireEnum {
        /**
         * 0 is the identity constant handed to the adapter. TraceConfig still treats an explicit
         * LOCKDOWN_UNCHANGED as present, unlike a null lockdown_mode.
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
                // protected matches the visibility of the EnumAdapter method it overrides. The
                // other enums' overrides inherit the same visibility without stating it.
                protected override fun fromValue(value: Int): LockdownModeOperation? =
                        LockdownModeOperation.fromValue(value)
            }

            /**
             * Returns null for any number outside 0 to 2. TraceConfig's decode turns that null
             * into an unknown field under tag 5.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): LockdownModeOperation? = when (value) {
                0 -> LOCKDOWN_UNCHANGED
                1 -> LOCKDOWN_CLEAR
                2 -> LOCKDOWN_SET
                else -> null
            }
        }
    }

    // Holds an optional name and two UINT32 sizes. All three are body properties fed from plain
    // constructor parameters.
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

        /**
         * Three-field structural equality after unknownFields. The sizes compare field by field,
         * so equal numbers in swapped fields are unequal.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ProducerConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (producer_name != other.producer_name) return false
            if (shm_size_kb != other.shm_size_kb) return false
            if (page_size_kb != other.page_size_kb) return false
            return true
        }

        /**
         * Field order matters: shm_size_kb 8 with page_size_kb 4 hashes differently from the
         * swapped pair, because each step multiplies the running value by 37 first.
         */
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

        /**
         * producer_name goes through sanitize. It is joined with + instead of a template, which
         * yields the same text.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (producer_name != null) result += "producer_name=" + sanitize(producer_name)
            if (shm_size_kb != null) result += "shm_size_kb=$shm_size_kb"
            if (page_size_kb != null) result += "page_size_kb=$page_size_kb"
            return result.joinToString(prefix = "ProducerConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call whose two adjacent Int? parameters, shm_size_kb and page_size_kb, would
         * swap silently if either parameter list were reordered.
         */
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
                // STRING and UINT32 resolve to ProtoAdapter's companion adapters. producer_name
                // "p" costs 3 bytes (key, length and one character), and shm_size_kb 1024 costs 3
                // bytes (key plus a two-byte varint).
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

                public override fun encode(writer: ReverseProtoWriter, `value`: ProducerConfig): Unit {
                    writer.writeBytes(value.unknownFields)
                    UINT32.encodeWithTag(writer, 3, value.page_size_kb)
                    UINT32.encodeWithTag(writer, 2, value.shm_size_kb)
                    STRING.encodeWithTag(writer, 1, value.producer_name)
                }

                // Reads up to three known tags. A second producer_name record replaces the first.
                public override fun decode(reader: ProtoReader): ProducerConfig {
                    var producer_name: String? = null
                    var shm_size_kb: Int? = null
                    var page_size_kb: Int? = null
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

                // Drops only unknownFields and keeps the name and both sizes.
                public override fun redact(`value`: ProducerConfig): ProducerConfig =
                        value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Three-state enum for TraceConfig tag 31, numbered 0 to 2.
    enum class StatsdLogging(
        override val value: Int
    ) : WireEnum {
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
                // Defers to the companion table. An unknown number yields null there, which
                // EnumAdapter turns into EnumConstantNotFoundException during decode.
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

    // Holds four optional identifiers: three signed 64-bit and one signed 32-bit, each passed from
    // a plain constructor parameter into an annotated body property.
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

        /**
         * Compares all four ids after unknownFields. An id of 0 and a missing id are unequal.
         */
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

        /**
         * A Long hashes as its high half xor its low half, so triggering_alert_id -1 contributes 0
         * at its step, the same as an absent id. equals still tells the two apart.
         */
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

        /**
         * Prints the ids as signed decimals, for example StatsdMetadata{triggering_alert_id=42}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (triggering_alert_id != null) result += """triggering_alert_id=$triggering_alert_id"""
            if (triggering_config_uid != null) result += """triggering_config_uid=$triggering_config_uid"""
            if (triggering_config_id != null) result += """triggering_config_id=$triggering_config_id"""
            if (triggering_subscription_id != null) result += """triggering_subscription_id=$triggering_subscription_id"""
            return result.joinToString(prefix = "StatsdMetadata{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call with three Long? parameters, so swapping the alert, config and
         * subscription ids would still compile.
         */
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
                // Written as one sum instead of accumulating, and a null field adds 0. Negative
                // INT64 and INT32 values take a 10-byte varint, so triggering_config_uid -1 costs
                // 11 bytes, while 1000 costs 3.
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
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: StatsdMetadata) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.triggering_subscription_id)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.triggering_config_id)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggering_config_uid)
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.triggering_alert_id)
                }

                // The signed decoders match the signed encoders, so negative ids round-trip
                // exactly. Unknown tags go to unknownFields.
                override fun decode(reader: ProtoReader): StatsdMetadata {
                    var triggering_alert_id: Long? = null
                    var triggering_config_uid: Int? = null
                    var triggering_config_id: Long? = null
                    var triggering_subscription_id: Long? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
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

                // Keeps all four ids and clears only unknownFields.
                override fun redact(value: StatsdMetadata): StatsdMetadata = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Wraps an optional blob under tag 1. The content is carried as an opaque ByteString and is
    // never interpreted here.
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

        /**
         * ByteString equality compares content, so two filters with the same bytes are equal even
         * when they were built from different arrays.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TraceFilter) return false
            if (unknownFields != other.unknownFields) return false
            if (bytecode != other.bytecode) return false
            return true
        }

        /**
         * Folds the content hash of the bytes onto the unknownFields seed.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (bytecode?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * bytecode prints through ByteString's own toString rather than sanitize, so the text
         * shows a size and hex form, not raw bytes.
         */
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
                // BYTES is length-delimited: 3 bytes of bytecode cost one key byte, one length
                // byte and the 3 content bytes, 5 in all. An empty but non-null ByteString still
                // costs 2 bytes, so it stays distinct from an absent filter after a round trip.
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

                // A second tag-1 record replaces the first blob entirely, and the blobs are never
                // concatenated.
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

                // Keeps bytecode as it is and clears unknownFields.
                override fun redact(value: TraceFilter): TraceFilter = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Groups a trigger mode, a list of Trigger entries and an optional UINT32 timeout. triggers is
    // the only repeated field and is built in the body, which is why its annotation sits there.
    class TriggerConfig(
        @field:WireField(
            tag = 1,
            adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}TriggerMode#ADAPTER"
        )
        val trigger_mode: TriggerMode? = null,
        triggers: List<Trigger> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val trigger_timeout_ms: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TriggerConfig, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}Trigger#ADAPTER",
            label = WireField.Label.REPEATED
        )
        val triggers: List<Trigger> = immutableCopyOf("triggers", triggers)

        /**
         * Equality covers the whole triggers list, which recurses into each Trigger's equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TriggerConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (trigger_mode != other.trigger_mode) return false
            if (triggers != other.triggers) return false
            if (trigger_timeout_ms != other.trigger_timeout_ms) return false
            return true
        }

        /**
         * trigger_mode hashes by enum identity, so this hash can change between runs even for
         * equal configs. The triggers hash depends on list order.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (trigger_mode?.hashCode() ?: 0)
                result = result * 37 + triggers.hashCode()
                result = result * 37 + (trigger_timeout_ms?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * triggers prints each Trigger's own toString inside brackets, and the mode prints as its
         * constant name.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (trigger_mode != null) result += """trigger_mode=$trigger_mode"""
            if (triggers.isNotEmpty()) result += """triggers=$triggers"""
            if (trigger_timeout_ms != null) result += """trigger_timeout_ms=$trigger_timeout_ms"""
            return result.joinToString(prefix = "TriggerConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Positional call, but the parameter types all differ, so a reorder would fail to compile
         * rather than swap values.
         */
        fun copy(
            trigger_mode: TriggerMode? = this.trigger_mode,
            triggers: List<Trigger> = this.triggers,
            trigger_timeout_ms: Int? = this.trigger_timeout_ms,
            unknownFields: ByteString = this.unknownFields
        ): TriggerConfig = TriggerConfig(trigger_mode, triggers, trigger_timeout_ms, unknownFields)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Enum carried under TriggerConfig tag 1, with three numbered modes.
         */
        enum class TriggerMode(
            override val value: Int
        ) : WireEnum {
            // 0 is the identity constant. In equals it still differs from a null trigger_mode.
            UNSPECIFIED(0),

            START_TRACING(1),

            STOP_TRACING(2);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<TriggerMode> = object : EnumAdapter<TriggerMode>(
                    TriggerMode::class,
                    PROTO_2,
                    TriggerMode.UNSPECIFIED
                ) {
                    override fun fromValue(value: Int): TriggerMode? = TriggerMode.fromValue(value)
                }

                /**
                 * Any number other than 0, 1 or 2 returns null, which TriggerConfig's decode turns
                 * into an unknown field under tag 1.
                 */
                @JvmStatic
                fun fromValue(value: Int): TriggerMode? = when (value) {
                    0 -> UNSPECIFIED
                    1 -> START_TRACING
                    2 -> STOP_TRACING
                    else -> null
                }
            }
        }

        /**
         * One trigger entry: a name, a producer regex string, two UINT32 values and a double. All
         * five are nullable constructor properties, and copy passes them by position.
         */
        class Trigger(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            val name: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            val producer_name_regex: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
            )
            val stop_delay_ms: Int? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
            )
            val max_per_24_h: Int? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
            )
            val skip_probability: Double? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Trigger, Nothing>(ADAPTER, unknownFields) {
            /**
             * Compares unknownFields first, then name, the regex, the two counters and
             * skip_probability, in declaration order.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Trigger) return false
                if (unknownFields != other.unknownFields) return false
                if (name != other.name) return false
                if (producer_name_regex != other.producer_name_regex) return false
                if (stop_delay_ms != other.stop_delay_ms) return false
                if (max_per_24_h != other.max_per_24_h) return false
                if (skip_probability != other.skip_probability) return false
                return true
            }

            /**
             * With only name "t" set, the second step adds the String hash of "t", which is 116,
             * and every remaining step adds 0.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (name?.hashCode() ?: 0)
                    result = result * 37 + (producer_name_regex?.hashCode() ?: 0)
                    result = result * 37 + (stop_delay_ms?.hashCode() ?: 0)
                    result = result * 37 + (max_per_24_h?.hashCode() ?: 0)
                    result = result * 37 + (skip_probability?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * name and producer_name_regex go through sanitize, and the numbers print unchanged,
             * for example Trigger{name=t, stop_delay_ms=1000}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (name != null) result += """name=${sanitize(name)}"""
                if (producer_name_regex != null) result +=
                        """producer_name_regex=${sanitize(producer_name_regex)}"""
                if (stop_delay_ms != null) result += """stop_delay_ms=$stop_delay_ms"""
                if (max_per_24_h != null) result += """max_per_24_h=$max_per_24_h"""
                if (skip_probability != null) result += """skip_probability=$skip_probability"""
                return result.joinToString(prefix = "Trigger{", separator = ", ", postfix = "}")
            }

            /**
             * Positional call with two String? and two Int? parameters side by side. Swapping
             * stop_delay_ms and max_per_24_h in either list would still compile.
             */
            fun copy(
                name: String? = this.name,
                producer_name_regex: String? = this.producer_name_regex,
                stop_delay_ms: Int? = this.stop_delay_ms,
                max_per_24_h: Int? = this.max_per_24_h,
                skip_probability: Double? = this.skip_probability,
                unknownFields: ByteString = this.unknownFields
            ): Trigger = Trigger(name, producer_name_regex, stop_delay_ms, max_per_24_h,
                    skip_probability, unknownFields)

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN
            )
            override fun newBuilder(): Nothing = throw
                    AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                    "see https://square.github.io/wire/wire_compiler/#kotlin")

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Trigger> = object : ProtoAdapter<Trigger>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    Trigger::class, 
                    "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig.Trigger", 
                    PROTO_2, 
                    null, 
                    "perfetto_config.proto"
                ) {
                    // DOUBLE is fixed-width, so skip_probability costs one key byte plus 8 bytes,
                    // whatever its value. STRING and UINT32 resolve to ProtoAdapter's companion
                    // adapters.
                    override fun encodedSize(value: Trigger): Int {
                        var size = value.unknownFields.size
                        size += STRING.encodedSizeWithTag(1, value.name)
                        size += STRING.encodedSizeWithTag(2, value.producer_name_regex)
                        size += UINT32.encodedSizeWithTag(3, value.stop_delay_ms)
                        size += UINT32.encodedSizeWithTag(4, value.max_per_24_h)
                        size += DOUBLE.encodedSizeWithTag(5, value.skip_probability)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: Trigger) {
                        STRING.encodeWithTag(writer, 1, value.name)
                        STRING.encodeWithTag(writer, 2, value.producer_name_regex)
                        UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
                        UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
                        DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
                        writer.writeBytes(value.unknownFields)
                    }

                    override fun encode(writer: ReverseProtoWriter, value: Trigger) {
                        writer.writeBytes(value.unknownFields)
                        DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
                        UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
                        UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
                        STRING.encodeWithTag(writer, 2, value.producer_name_regex)
                        STRING.encodeWithTag(writer, 1, value.name)
                    }

                    // Five nullable locals are filled by tag. A repeated name record keeps the
                    // last name.
                    override fun decode(reader: ProtoReader): Trigger {
                        var name: String? = null
                        var producer_name_regex: String? = null
                        var stop_delay_ms: Int? = null
                        var max_per_24_h: Int? = null
                        var skip_probability: Double? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> name = STRING.decode(reader)
                                2 -> producer_name_regex = STRING.decode(reader)
                                3 -> stop_delay_ms = UINT32.decode(reader)
                                4 -> max_per_24_h = UINT32.decode(reader)
                                // DOUBLE reads back the fixed 8 bytes as exactly the Double that
                                // was written, so values round-trip bit for bit.
                                5 -> skip_probability = DOUBLE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Trigger(
                            name = name,
                            producer_name_regex = producer_name_regex,
                            stop_delay_ms = stop_delay_ms,
                            max_per_24_h = max_per_24_h,
                            skip_probability = skip_probability,
                            unknownFields = unknownFields
                        )
                    }

                    // Keeps every trigger field, including name and regex, and clears only
                    // unknownFields. TriggerConfig's redact applies this to each list element.
                    override fun redact(value: Trigger): Trigger = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TriggerConfig> = object : ProtoAdapter<TriggerConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                TriggerConfig::class, 
                "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig", 
                PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // Each Trigger in the list is its own keyed, length-delimited record. An empty
                // list, a null mode and a null timeout each add 0.
                override fun encodedSize(value: TriggerConfig): Int {
                    var size = value.unknownFields.size
                    size += TriggerConfig.TriggerMode.ADAPTER.encodedSizeWithTag(1, value.trigger_mode)
                    size += Trigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.triggers)
                    size += UINT32.encodedSizeWithTag(3, value.trigger_timeout_ms)
                    return size
                }

                // Writes the mode, then each trigger in list order, then the timeout, then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, value: TriggerConfig) {
                    TriggerConfig.TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
                    Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
                    UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: TriggerConfig) {
                    writer.writeBytes(value.unknownFields)
                    UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
                    Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
                    TriggerConfig.TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
                }

                // triggers starts as a mutable list that each tag-2 record appends to. The other
                // fields keep their last value.
                override fun decode(reader: ProtoReader): TriggerConfig {
                    var trigger_mode: TriggerConfig.TriggerMode? = null
                    val triggers = mutableListOf<Trigger>()
                    var trigger_timeout_ms: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A mode number outside 0 to 2 leaves trigger_mode null and is kept
                            // under tag 1 in unknownFields, so it is written back unchanged when
                            // the config is encoded again.
                            1 -> try {
                                trigger_mode = TriggerConfig.TriggerMode.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Each tag-2 record is decoded as a complete Trigger and appended, so
                            // duplicate triggers stay as separate entries.
                            2 -> triggers.add(Trigger.ADAPTER.decode(reader))
                            3 -> trigger_timeout_ms = UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TriggerConfig(
                        trigger_mode = trigger_mode,
                        triggers = triggers,
                        trigger_timeout_ms = trigger_timeout_ms,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each Trigger through its adapter, which clears that entry's
                // unknownFields, then clears this level's unknownFields. The mode and timeout are
                // kept.
                override fun redact(value: TriggerConfig): TriggerConfig = value.copy(
                    triggers = value.triggers.redactElements(Trigger.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * JvmField exposes ADAPTER to Java as a static field. The constructor passes this same
         * adapter to Message.
         */
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            TraceConfig::class, 
            "type.googleapis.com/perfetto.protos.TraceConfig", 
            Syntax.PROTO_2, 
            null, 
            "perfetto_config.proto"
        ) {
            // Sums each field's keyed size in declaration order, the order encode uses. Tags 16
            // and above need a two-byte key: output_path "a" under tag 29 costs 2 + 1 + 1 = 4
            // bytes, while duration_ms 3000 under tag 3 costs 1 + 2 = 3.
            override fun encodedSize(value: TraceConfig): Int {
                var size = value.unknownFields.size
                size += BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buffers)
                size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
                // builtin_data_sources comes third although its tag is 20. The output follows
                // declaration order, not tag order, and protobuf readers accept fields in any
                // order.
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
                // bugreport_score is the only signed INT32 in TraceConfig. A score of -1 costs a
                // two-byte key plus a 10-byte varint, 12 bytes in all, while 5 costs 3.
                size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.bugreport_score)
                size += TriggerConfig.ADAPTER.encodedSizeWithTag(17, value.trigger_config)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.activate_triggers)
                size += IncrementalStateConfig.ADAPTER.encodedSizeWithTag(21, value.incremental_state_config)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.allow_user_build_tracing)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.unique_session_name)
                size += CompressionType.ADAPTER.encodedSizeWithTag(24, value.compression_type)
                size += StatsdLogging.ADAPTER.encodedSizeWithTag(31, value.statsd_logging)
                // The UUID halves are signed INT64, so a half with its top bit set costs a 10-byte
                // varint plus a two-byte key.
                size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.trace_uuid_msb)
                size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.trace_uuid_lsb)
                size += TraceFilter.ADAPTER.encodedSizeWithTag(32, value.trace_filter)
                return size
            }

            // Emits the known fields in declaration order, then the unknown bytes. Each nested
            // message's length prefix comes from its adapter's encodedSize.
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
                // Unknown bytes go last, after every known field, whatever their tags.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits fields back to front, so the order here mirrors encode().
            override fun encode(writer: ReverseProtoWriter, value: TraceConfig) {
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

            // Repeated fields collect into mutable lists and singular ones into nullable locals.
            // forEachTag feeds each record by tag and returns the bytes of everything not matched.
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
                        // Each tag-1 record adds one BufferConfig, which that adapter decodes from
                        // the nested length-delimited bytes.
                        1 -> buffers.add(BufferConfig.ADAPTER.decode(reader))
                        2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
                        // A later tag-20 record replaces the earlier built-in settings entirely
                        // instead of merging with them, as with the other nested messages here.
                        20 -> builtin_data_sources = BuiltinDataSource.ADAPTER.decode(reader)
                        3 -> duration_ms = ProtoAdapter.UINT32.decode(reader)
                        4 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
                        // lockdown_mode, compression_type and statsd_logging are the three enum
                        // fields at this level, and each has the same catch. trigger_mode is
                        // handled inside TriggerConfig's own decode.
                        5 -> try {
                            lockdown_mode = LockdownModeOperation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> producers.add(ProducerConfig.ADAPTER.decode(reader))
                        7 -> statsd_metadata = StatsdMetadata.ADAPTER.decode(reader)
                        8 -> write_into_file = ProtoAdapter.BOOL.decode(reader)
                        // The cases follow declaration order, not tag order. That has no effect on
                        // which branch runs, because each tag appears once.
                        29 -> output_path = ProtoAdapter.STRING.decode(reader)
                        9 -> file_write_period_ms = ProtoAdapter.UINT32.decode(reader)
                        10 -> max_file_size_bytes = ProtoAdapter.UINT64.decode(reader)
                        11 -> guardrail_overrides = GuardrailOverrides.ADAPTER.decode(reader)
                        12 -> deferred_start = ProtoAdapter.BOOL.decode(reader)
                        13 -> flush_period_ms = ProtoAdapter.UINT32.decode(reader)
                        14 -> flush_timeout_ms = ProtoAdapter.UINT32.decode(reader)
                        23 -> data_source_stop_timeout_ms = ProtoAdapter.UINT32.decode(reader)
                        16 -> notify_traceur = ProtoAdapter.BOOL.decode(reader)
                        // bugreport_score decodes as signed INT32, so a negative score comes back
                        // negative.
                        30 -> bugreport_score = ProtoAdapter.INT32.decode(reader)
                        17 -> trigger_config = TriggerConfig.ADAPTER.decode(reader)
                        // Each tag-18 string is appended, so a trigger name sent twice becomes two
                        // entries.
                        18 -> activate_triggers.add(ProtoAdapter.STRING.decode(reader))
                        21 -> incremental_state_config = IncrementalStateConfig.ADAPTER.decode(reader)
                        19 -> allow_user_build_tracing = ProtoAdapter.BOOL.decode(reader)
                        22 -> unique_session_name = ProtoAdapter.STRING.decode(reader)
                        24 -> try {
                            compression_type = CompressionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        31 -> try {
                            statsd_logging = StatsdLogging.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The two halves are read independently, so if only one is present the
                        // other stays null.
                        27 -> trace_uuid_msb = ProtoAdapter.INT64.decode(reader)
                        28 -> trace_uuid_lsb = ProtoAdapter.INT64.decode(reader)
                        // TraceFilter's adapter decodes the blob without checking its contents.
                        32 -> trace_filter = TraceFilter.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments match each local to its parameter, so this call does not depend
                // on the constructor's positional order. The mutable lists are handed over, and
                // the constructor builds the read-only properties from them.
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

            // Redacts every nested message field and list through that type's own redact, then
            // clears this level's unknownFields. Scalars, strings such as output_path and
            // unique_session_name, the enum fields and activate_triggers are passed through
            // unchanged.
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
