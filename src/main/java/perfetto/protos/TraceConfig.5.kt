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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Immutable form of the proto2 TraceConfig message. A null scalar field is absent and is left out
 * when encoding. buffers and data_sources default to empty and are written as one entry per
 * element. unknownFields carries the bytes of tags this class does not model.
 */
class TraceConfig(
    val buffers: List<TraceConfig.BufferConfig> = emptyList(),
    val data_sources: List<TraceConfig.DataSource> = emptyList(),
    val builtin_data_sources: TraceConfig.BuiltinDataSource? = null,
    val duration_ms: Int? = null,
    val write_into_file: Boolean? = null,
    val file_write_period_ms: Int? = null,
    val max_file_size_bytes: Long? = null,
    val output_trace_filter_bytes: Long? = null,
    val unique_session_name: String? = null,
    val compression_type: TraceConfig.CompressionType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError. Build instances with the
     * constructor or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Any argument left out keeps this instance's value, unknownFields included. Unmodeled tags
     * therefore carry over into the new instance unless they are replaced explicitly.
     */
    fun copy(
        buffers: List<TraceConfig.BufferConfig> = this.buffers,
        data_sources: List<TraceConfig.DataSource> = this.data_sources,
        builtin_data_sources: TraceConfig.BuiltinDataSource? = this.builtin_data_sources,
        duration_ms: Int? = this.duration_ms,
        write_into_file: Boolean? = this.write_into_file,
        file_write_period_ms: Int? = this.file_write_period_ms,
        max_file_size_bytes: Long? = this.max_file_size_bytes,
        output_trace_filter_bytes: Long? = this.output_trace_filter_bytes,
        unique_session_name: String? = this.unique_session_name,
        compression_type: TraceConfig.CompressionType? = this.compression_type,
        unknownFields: ByteString = this.unknownFields
    ): TraceConfig = TraceConfig(buffers, data_sources, builtin_data_sources, duration_ms,
            write_into_file, file_write_period_ms, max_file_size_bytes, output_trace_filter_bytes,
            unique_session_name, compression_type, unknownFields)

    /**
     * Tags 1 and 2 are UINT32 values held in a signed Int. A wire value above 2147483647 appears
     * negative: 4294967295 decodes to -1, and encoding -1 writes 4294967295 back.
     */
    class ProducerConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val max_shared_memory_size_kb: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val max_chunk_size_kb: Int? = null,
        val producer_name: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TraceConfig.ProducerConfig, Nothing>(ADAPTER,
            unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        fun copy(
            max_shared_memory_size_kb: Int? = this.max_shared_memory_size_kb,
            max_chunk_size_kb: Int? = this.max_chunk_size_kb,
            producer_name: String? = this.producer_name,
            unknownFields: ByteString = this.unknownFields
        ): TraceConfig.ProducerConfig = TraceConfig.ProducerConfig(max_shared_memory_size_kb,
                max_chunk_size_kb, producer_name, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TraceConfig.ProducerConfig> = object : ProtoAdapter<TraceConfig.ProducerConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                TraceConfig.ProducerConfig::class, 
                "type.googleapis.com/perfetto.protos.TraceConfig.ProducerConfig", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_config.proto"
            ) {
                // This must equal the number of bytes encode produces for the same value, because
                // the writer relies on it. A null field adds 0, and the count starts from the
                // unknown bytes, which are copied as they are.
                override fun encodedSize(`value`: TraceConfig.ProducerConfig): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.max_shared_memory_size_kb)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_chunk_size_kb)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.producer_name)
                    return size
                }

                // Fields are written in ascending tag order, followed by the unknown bytes
                // unchanged.
                override fun encode(writer: ProtoWriter, `value`: TraceConfig.ProducerConfig) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.max_shared_memory_size_kb)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_chunk_size_kb)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.producer_name)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end toward the start, so the calls
                // run in the exact opposite order of encode(ProtoWriter). unknownFields are
                // written first so that they land last. With this order the bytes match the
                // forward encoder, and a field added to one method must go in the mirrored
                // position in the other.
                override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig.ProducerConfig) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.producer_name)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_chunk_size_kb)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.max_shared_memory_size_kb)
                }

                // Tags may arrive in any order and may repeat, and the last value for a tag wins.
                // A tag that never appears leaves its field null. An unrecognized tag is stored in
                // unknownFields instead of being rejected.
                override fun decode(reader: ProtoReader): TraceConfig.ProducerConfig {
                    var max_shared_memory_size_kb: Int? = null
                    var max_chunk_size_kb: Int? = null
                    var producer_name: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> max_shared_memory_size_kb = ProtoAdapter.UINT32.decode(reader)
                            2 -> max_chunk_size_kb = ProtoAdapter.UINT32.decode(reader)
                            3 -> producer_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TraceConfig.ProducerConfig(
                        max_shared_memory_size_kb = max_shared_memory_size_kb,
                        max_chunk_size_kb = max_chunk_size_kb,
                        producer_name = producer_name,
                        unknownFields = unknownFields
                    )
                }

                // Only unknownFields are cleared. Every modeled field is kept as it is.
                override fun redact(`value`: TraceConfig.ProducerConfig): TraceConfig.ProducerConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Kept at 0. Changing it stops instances serialized with the old value from being
            // deserialized.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Tags 1 to 3 are strings and tag 4 is a bool. Tags 5 to 7 are signed INT32, so negative
     * values are accepted, and each one is written as a ten-byte varint.
     */
    class LlmConfig(
        val model_id: String? = null,
        val model_weights_resource_id: String? = null,
        val model_params_resource_id: String? = null,
        val factual_decoding: Boolean? = null,
        val statsd_llm_request: Int? = null,
        val token_window_size: Int? = null,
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
         * Equality includes unknownFields. An instance decoded from bytes that carry extra tags is
         * therefore not equal to one built in code with the same modeled fields. A new field must
         * be added here and to hashCode, toString, copy and all four adapter methods.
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
         * The hash is cached in super.hashCode, which holds 0 until it is first computed. A value
         * whose hash really is 0 is recomputed on every call, with the same result. The cache
         * holds because every field is a val. For example, with all fields null and no unknown
         * bytes, the result is the hash of the empty ByteString.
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
         * Only non-null fields are listed, and unknownFields are never shown. With every field
         * null the result is "BuiltinDataSource{}".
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
                override fun encodedSize(`value`: TraceConfig.BuiltinDataSource): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.disable_clock_snapshotting)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.disable_trace_config)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_system_info)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disable_service_events)
                    // Written as the enum's wire number. A null clock adds nothing.
                    size += BuiltinClock.ADAPTER.encodedSizeWithTag(5, value.primary_trace_clock)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.snapshot_interval_ms)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.prefer_suspend_clock_for_snapshot)
                    return size
                }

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
                            // An enum number this build does not list does not fail the whole
                            // decode. It is kept as an unknown varint under tag 5, so encoding the
                            // result writes it back out. primary_trace_clock is not assigned here,
                            // so it stays null, or keeps a value read from an earlier occurrence
                            // of tag 5.
                            5 -> try {
                                primary_trace_clock = BuiltinClock.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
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

                // Clears only unknownFields. primary_trace_clock and the flags are returned
                // unchanged.
                override fun redact(`value`: TraceConfig.BuiltinDataSource): TraceConfig.BuiltinDataSource = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Wire numbers 0 and 1 only. fromValue returns null for any other number, which the adapter
     * reports as EnumConstantNotFoundException. The message decoders catch that exception and keep
     * the number as an unknown field.
     */
    enum class CompressionType(
        override val `value`: Int
    ) : WireEnum {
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
                override fun fromValue(`value`: Int): TraceConfig.CompressionType? =
                        CompressionType.fromValue(value)
            }

            /**
             * Exposed as a static method so Java callers can reach it without going through the
             * companion.
             */
            @JvmStatic
            fun fromValue(`value`: Int): TraceConfig.CompressionType? = when (value) {
                0 -> COMPRESSION_TYPE_UNSPECIFIED
                1 -> COMPRESSION_TYPE_DEFLATE
                else -> null
            }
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
            // The size does not depend on field order, so tag 20 being summed between tags 2 and 3
            // changes nothing. Each list adds one tagged, length-prefixed entry per element, and
            // an empty list adds 0.
            override fun encodedSize(`value`: TraceConfig): Int {
                var size = value.unknownFields.size
                size += TraceConfig.BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.buffers)
                size += TraceConfig.DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.data_sources)
                size += TraceConfig.BuiltinDataSource.ADAPTER.encodedSizeWithTag(20,
                        value.builtin_data_sources)
                // duration_ms and file_write_period_ms (tag 7) are UINT32 in an Int, so values
                // above 2147483647 read back as negative.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.write_into_file)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.file_write_period_ms)
                // Both size fields are signed INT64, so a negative value is accepted and encoded
                // as a ten-byte varint.
                size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.max_file_size_bytes)
                size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.output_trace_filter_bytes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.unique_session_name)
                size += TraceConfig.CompressionType.ADAPTER.encodedSizeWithTag(26,
                        value.compression_type)
                return size
            }

            // Fields are written in declaration order, not tag order: tag 20 goes after 1 and 2
            // and before 3. A decoder matches on tag number, so the order does not affect what is
            // read back. Null fields and empty lists write nothing, and unknownFields are appended
            // last, unchanged.
            override fun encode(writer: ProtoWriter, `value`: TraceConfig) {
                TraceConfig.BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.buffers)
                TraceConfig.DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.data_sources)
                TraceConfig.BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20,
                        value.builtin_data_sources)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.write_into_file)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.file_write_period_ms)
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.max_file_size_bytes)
                ProtoAdapter.INT64.encodeWithTag(writer, 17, value.output_trace_filter_bytes)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.unique_session_name)
                TraceConfig.CompressionType.ADAPTER.encodeWithTag(writer, 26,
                        value.compression_type)
                writer.writeBytes(value.unknownFields)
            }

            // Exact reverse of the forward encode, including tag 20, which sits just before tag 2
            // here. Both methods must change together so they keep producing the same bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig) {
                writer.writeBytes(value.unknownFields)
                TraceConfig.CompressionType.ADAPTER.encodeWithTag(writer, 26,
                        value.compression_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.unique_session_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 17, value.output_trace_filter_bytes)
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.max_file_size_bytes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.file_write_period_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.write_into_file)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration_ms)
                TraceConfig.BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20,
                        value.builtin_data_sources)
                TraceConfig.DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.data_sources)
                TraceConfig.BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.buffers)
            }

            // Each occurrence of tag 1 or 2 appends one element, so list order is wire order. For
            // tag 20, a later occurrence replaces the whole earlier BuiltinDataSource rather than
            // merging with it. For every scalar tag the last value read wins.
            override fun decode(reader: ProtoReader): TraceConfig {
                val buffers = mutableListOf<TraceConfig.BufferConfig>()
                val data_sources = mutableListOf<TraceConfig.DataSource>()
                var builtin_data_sources: TraceConfig.BuiltinDataSource? = null
                var duration_ms: Int? = null
                var write_into_file: Boolean? = null
                var file_write_period_ms: Int? = null
                var max_file_size_bytes: Long? = null
                var output_trace_filter_bytes: Long? = null
                var unique_session_name: String? = null
                var compression_type: TraceConfig.CompressionType? = null
                // forEachTag collects the raw bytes of every tag sent to readUnknownField or
                // addUnknownField, in the order they were read. These bytes become unknownFields,
                // so tags this class does not model survive a decode followed by an encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> buffers.add(TraceConfig.BufferConfig.ADAPTER.decode(reader))
                        2 -> data_sources.add(TraceConfig.DataSource.ADAPTER.decode(reader))
                        20 -> builtin_data_sources =
                            TraceConfig.BuiltinDataSource.ADAPTER.decode(reader)
                        3 -> duration_ms = ProtoAdapter.UINT32.decode(reader)
                        5 -> write_into_file = ProtoAdapter.BOOL.decode(reader)
                        7 -> file_write_period_ms = ProtoAdapter.UINT32.decode(reader)
                        13 -> max_file_size_bytes = ProtoAdapter.INT64.decode(reader)
                        17 -> output_trace_filter_bytes = ProtoAdapter.INT64.decode(reader)
                        24 -> unique_session_name = ProtoAdapter.STRING.decode(reader)
                        // Same handling as the enum in BuiltinDataSource. A compression number
                        // other than 0 or 1 is stored in unknownFields as a varint under tag 26
                        // and is written back out on encode. compression_type itself is left
                        // unassigned.
                        26 -> try {
                            compression_type = TraceConfig.CompressionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TraceConfig(
                    buffers = buffers,
                    data_sources = data_sources,
                    builtin_data_sources = builtin_data_sources,
                    duration_ms = duration_ms,
                    write_into_file = write_into_file,
                    file_write_period_ms = file_write_period_ms,
                    max_file_size_bytes = max_file_size_bytes,
                    output_trace_filter_bytes = output_trace_filter_bytes,
                    unique_session_name = unique_session_name,
                    compression_type = compression_type,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into every buffer and data source and into builtin_data_sources,
            // clearing unknownFields at each level. A null builtin_data_sources stays null, and
            // the scalar fields are kept unchanged.
            override fun redact(`value`: TraceConfig): TraceConfig = value.copy(
                buffers = value.buffers.redactElements(TraceConfig.BufferConfig.ADAPTER),
                data_sources = value.data_sources.redactElements(TraceConfig.DataSource.ADAPTER),
                builtin_data_sources = value.builtin_data_sources?.let(TraceConfig.BuiltinDataSource.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Kept at 0 for the same reason as in the nested classes: previously serialized instances
         * stay readable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
