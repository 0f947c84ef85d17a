/*
 * Defines an immutable protocol-buffer message that configures one data source, along with the
 * Wire adapter that sizes, encodes, decodes and redacts it. The class holds 25 optional fields
 * plus the raw bytes of unknown tags. equals, hashCode and toString all walk the same set of
 * fields, and hashCode caches its result in the base message. The companion ADAPTER handles all
 * wire I/O: encodedSize and both encode overloads write each non-null field under its tag, decode
 * rebuilds an instance tag by tag, and redact drops unknown bytes and redacts nested messages. The
 * nested SessionInitiator enum has its own adapter, which is used for tag 8.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means the field is absent on the wire.
 * Constructor parameters follow schemaIndex order, not tag number, so positional calls such as
 * those in copy and decode must keep this order. UINT32 fields are held as Int and the UINT64
 * field as Long, so an unsigned value above the signed maximum reads back negative: 3000000000 in
 * trace_duration_ms becomes -1294967296. unknownFields keeps the bytes of tags this class does not
 * model, so they survive a decode-encode round trip.
 */
class DataSourceConfig(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0)
  val name: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 1)
  val target_buffer: Int? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 2)
  val trace_duration_ms: Int? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 3)
  val stop_timeout_ms: Int? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", schemaIndex = 4)
  val enable_extra_guardrails: Boolean? = null,
  @field:WireField(tag = 8, adapter = "perfetto.protos.DataSourceConfig${'$'}SessionInitiator#ADAPTER",
      schemaIndex = 5)
  val session_initiator: DataSourceConfig.SessionInitiator? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64", schemaIndex = 6)
  val tracing_session_id: Long? = null,
  @field:WireField(tag = 100, adapter = "perfetto.protos.FtraceConfig#ADAPTER", schemaIndex = 7)
  val ftrace_config: FtraceConfig? = null,
  @field:WireField(tag = 102, adapter = "perfetto.protos.InodeFileConfig#ADAPTER", schemaIndex = 8)
  val inode_file_config: InodeFileConfig? = null,
  @field:WireField(tag = 103, adapter = "perfetto.protos.ProcessStatsConfig#ADAPTER", schemaIndex = 9)
  val process_stats_config: ProcessStatsConfig? = null,
  @field:WireField(tag = 104, adapter = "perfetto.protos.SysStatsConfig#ADAPTER", schemaIndex = 10)
  val sys_stats_config: SysStatsConfig? = null,
  @field:WireField(tag = 105, adapter = "perfetto.protos.HeapprofdConfig#ADAPTER", schemaIndex = 11)
  val heapprofd_config: HeapprofdConfig? = null,
  @field:WireField(tag = 110, adapter = "perfetto.protos.JavaHprofConfig#ADAPTER", schemaIndex = 12)
  val java_hprof_config: JavaHprofConfig? = null,
  @field:WireField(tag = 106, adapter = "perfetto.protos.AndroidPowerConfig#ADAPTER", schemaIndex = 13)
  val android_power_config: AndroidPowerConfig? = null,
  @field:WireField(tag = 107, adapter = "perfetto.protos.AndroidLogConfig#ADAPTER", schemaIndex = 14)
  val android_log_config: AndroidLogConfig? = null,
  @field:WireField(tag = 108, adapter = "perfetto.protos.GpuCounterConfig#ADAPTER", schemaIndex = 15)
  val gpu_counter_config: GpuCounterConfig? = null,
  @field:WireField(tag = 109, adapter = "perfetto.protos.PackagesListConfig#ADAPTER", schemaIndex = 16)
  val packages_list_config: PackagesListConfig? = null,
  @field:WireField(tag = 111, adapter = "perfetto.protos.PerfEventConfig#ADAPTER", schemaIndex = 17)
  val perf_event_config: PerfEventConfig? = null,
  @field:WireField(tag = 112, adapter = "perfetto.protos.VulkanMemoryConfig#ADAPTER", schemaIndex = 18)
  val vulkan_memory_config: VulkanMemoryConfig? = null,
  @field:WireField(tag = 113, adapter = "perfetto.protos.TrackEventConfig#ADAPTER", schemaIndex = 19)
  val track_event_config: TrackEventConfig? = null,
  @field:WireField(tag = 114, adapter = "perfetto.protos.AndroidPolledStateConfig#ADAPTER",
      schemaIndex = 20)
  val android_polled_state_config: AndroidPolledStateConfig? = null,
  @field:WireField(tag = 101, adapter = "perfetto.protos.ChromeConfig#ADAPTER", schemaIndex = 21)
  val chrome_config: ChromeConfig? = null,
  @field:WireField(tag = 115, adapter = "perfetto.protos.InterceptorConfig#ADAPTER", schemaIndex = 22)
  val interceptor_config: InterceptorConfig? = null,
  @field:WireField(tag = 1000, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 23)
  val legacy_config: String? = null,
  @field:WireField(tag = 1001, adapter = "perfetto.protos.TestConfig#ADAPTER", schemaIndex = 24)
  val for_testing: TestConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
  // Kotlin callers cannot see this method at all; copy is the way to derive a changed instance.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Any call that still reaches this method, for example from Java, fails with AssertionError
  // instead of returning a builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares by value over unknownFields and all 25 fields. Nested configs compare through their
  // own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceConfig) return false
    // Unknown bytes take part in equality, so two messages decoded from inputs that differ only in
    // unmodelled tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (target_buffer != other.target_buffer) return false
    if (trace_duration_ms != other.trace_duration_ms) return false
    if (stop_timeout_ms != other.stop_timeout_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (session_initiator != other.session_initiator) return false
    if (tracing_session_id != other.tracing_session_id) return false
    if (ftrace_config != other.ftrace_config) return false
    if (inode_file_config != other.inode_file_config) return false
    if (process_stats_config != other.process_stats_config) return false
    if (sys_stats_config != other.sys_stats_config) return false
    if (heapprofd_config != other.heapprofd_config) return false
    if (java_hprof_config != other.java_hprof_config) return false
    if (android_power_config != other.android_power_config) return false
    if (android_log_config != other.android_log_config) return false
    if (gpu_counter_config != other.gpu_counter_config) return false
    if (packages_list_config != other.packages_list_config) return false
    if (perf_event_config != other.perf_event_config) return false
    if (vulkan_memory_config != other.vulkan_memory_config) return false
    if (track_event_config != other.track_event_config) return false
    if (android_polled_state_config != other.android_polled_state_config) return false
    if (chrome_config != other.chrome_config) return false
    if (interceptor_config != other.interceptor_config) return false
    if (legacy_config != other.legacy_config) return false
    if (for_testing != other.for_testing) return false
    return true
  }

  // Caches the hash in the base Message's hashCode slot, where 0 means not yet computed. A message
  // whose hash really comes out as 0 is therefore recomputed on every call. The cache stays valid
  // because every field is a val.
  override fun hashCode(): Int {
    // super.hashCode here is the cache field inherited from Message, not a call to Any.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, counting null
      // as 0; Int overflow wraps silently. Every field compared in equals is folded in here, which
      // keeps equal messages at equal hashes, so a new field must be added to both methods.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (target_buffer?.hashCode() ?: 0)
      result = result * 37 + (trace_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (session_initiator?.hashCode() ?: 0)
      result = result * 37 + (tracing_session_id?.hashCode() ?: 0)
      result = result * 37 + (ftrace_config?.hashCode() ?: 0)
      result = result * 37 + (inode_file_config?.hashCode() ?: 0)
      result = result * 37 + (process_stats_config?.hashCode() ?: 0)
      result = result * 37 + (sys_stats_config?.hashCode() ?: 0)
      result = result * 37 + (heapprofd_config?.hashCode() ?: 0)
      result = result * 37 + (java_hprof_config?.hashCode() ?: 0)
      result = result * 37 + (android_power_config?.hashCode() ?: 0)
      result = result * 37 + (android_log_config?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_config?.hashCode() ?: 0)
      result = result * 37 + (packages_list_config?.hashCode() ?: 0)
      result = result * 37 + (perf_event_config?.hashCode() ?: 0)
      result = result * 37 + (vulkan_memory_config?.hashCode() ?: 0)
      result = result * 37 + (track_event_config?.hashCode() ?: 0)
      result = result * 37 + (android_polled_state_config?.hashCode() ?: 0)
      result = result * 37 + (chrome_config?.hashCode() ?: 0)
      result = result * 37 + (interceptor_config?.hashCode() ?: 0)
      result = result * 37 + (legacy_config?.hashCode() ?: 0)
      result = result * 37 + (for_testing?.hashCode() ?: 0)
      // Stores the result so later calls skip the fold.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in schemaIndex order, as name=value pairs; an instance with
  // nothing set prints DataSourceConfig{}. unknownFields is never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the two String fields go through sanitize. Numbers, booleans, the enum and nested
    // messages print through their own toString.
    if (name != null) result += """name=${sanitize(name)}"""
    if (target_buffer != null) result += """target_buffer=$target_buffer"""
    if (trace_duration_ms != null) result += """trace_duration_ms=$trace_duration_ms"""
    if (stop_timeout_ms != null) result += """stop_timeout_ms=$stop_timeout_ms"""
    if (enable_extra_guardrails != null) result += """enable_extra_guardrails=$enable_extra_guardrails"""
    if (session_initiator != null) result += """session_initiator=$session_initiator"""
    if (tracing_session_id != null) result += """tracing_session_id=$tracing_session_id"""
    if (ftrace_config != null) result += """ftrace_config=$ftrace_config"""
    if (inode_file_config != null) result += """inode_file_config=$inode_file_config"""
    if (process_stats_config != null) result += """process_stats_config=$process_stats_config"""
    if (sys_stats_config != null) result += """sys_stats_config=$sys_stats_config"""
    if (heapprofd_config != null) result += """heapprofd_config=$heapprofd_config"""
    if (java_hprof_config != null) result += """java_hprof_config=$java_hprof_config"""
    if (android_power_config != null) result += """android_power_config=$android_power_config"""
    if (android_log_config != null) result += """android_log_config=$android_log_config"""
    if (gpu_counter_config != null) result += """gpu_counter_config=$gpu_counter_config"""
    if (packages_list_config != null) result += """packages_list_config=$packages_list_config"""
    if (perf_event_config != null) result += """perf_event_config=$perf_event_config"""
    if (vulkan_memory_config != null) result += """vulkan_memory_config=$vulkan_memory_config"""
    if (track_event_config != null) result += """track_event_config=$track_event_config"""
    if (android_polled_state_config != null) result +=
        """android_polled_state_config=$android_polled_state_config"""
    if (chrome_config != null) result += """chrome_config=$chrome_config"""
    if (interceptor_config != null) result += """interceptor_config=$interceptor_config"""
    if (legacy_config != null) result += """legacy_config=${sanitize(legacy_config)}"""
    if (for_testing != null) result += """for_testing=$for_testing"""
    // For example, target_buffer = 0 and trace_duration_ms = 10000 with nothing else set give
    // DataSourceConfig{target_buffer=0, trace_duration_ms=10000}.
    return result.joinToString(prefix = "DataSourceConfig{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with each named argument replaced and every other field taken from this
  // one. Nested messages are passed straight to the constructor, so the copy shares them by
  // reference. Passing null explicitly clears a field, because null is then a real argument rather
  // than the default. unknownFields carries over unless overridden, which is how redact drops
  // them.
  fun copy(
    name: String? = this.name,
    target_buffer: Int? = this.target_buffer,
    trace_duration_ms: Int? = this.trace_duration_ms,
    stop_timeout_ms: Int? = this.stop_timeout_ms,
    enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
    session_initiator: DataSourceConfig.SessionInitiator? = this.session_initiator,
    tracing_session_id: Long? = this.tracing_session_id,
    ftrace_config: FtraceConfig? = this.ftrace_config,
    inode_file_config: InodeFileConfig? = this.inode_file_config,
    process_stats_config: ProcessStatsConfig? = this.process_stats_config,
    sys_stats_config: SysStatsConfig? = this.sys_stats_config,
    heapprofd_config: HeapprofdConfig? = this.heapprofd_config,
    java_hprof_config: JavaHprofConfig? = this.java_hprof_config,
    android_power_config: AndroidPowerConfig? = this.android_power_config,
    android_log_config: AndroidLogConfig? = this.android_log_config,
    gpu_counter_config: GpuCounterConfig? = this.gpu_counter_config,
    packages_list_config: PackagesListConfig? = this.packages_list_config,
    perf_event_config: PerfEventConfig? = this.perf_event_config,
    vulkan_memory_config: VulkanMemoryConfig? = this.vulkan_memory_config,
    track_event_config: TrackEventConfig? = this.track_event_config,
    android_polled_state_config: AndroidPolledStateConfig? = this.android_polled_state_config,
    chrome_config: ChromeConfig? = this.chrome_config,
    interceptor_config: InterceptorConfig? = this.interceptor_config,
    legacy_config: String? = this.legacy_config,
    for_testing: TestConfig? = this.for_testing,
    unknownFields: ByteString = this.unknownFields
  ): DataSourceConfig = DataSourceConfig(name, target_buffer, trace_duration_ms, stop_timeout_ms,
      enable_extra_guardrails, session_initiator, tracing_session_id, ftrace_config,
      inode_file_config, process_stats_config, sys_stats_config, heapprofd_config,
      java_hprof_config, android_power_config, android_log_config, gpu_counter_config,
      packages_list_config, perf_event_config, vulkan_memory_config, track_event_config,
      android_polled_state_config, chrome_config, interceptor_config, legacy_config, for_testing,
      unknownFields)

  // Each constant carries its wire number in value, and only that number is encoded. Renaming a
  // constant therefore leaves encoded data readable, but changing a number does not.
  enum class SessionInitiator(
    override val value: Int
  ) : WireEnum {
    // Number 0 has its own constant, which is distinct from the field being absent; absence shows
    // as session_initiator == null.
    SESSION_INITIATOR_UNSPECIFIED(0),

    SESSION_INITIATOR_TRUSTED_SYSTEM(1);

    companion object {
      /**
       * Converts between constants and varint numbers, with SESSION_INITIATOR_UNSPECIFIED passed
       * to the adapter as its identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SessionInitiator> = object :
          EnumAdapter<SessionInitiator>(SessionInitiator::class,
          PROTO_2, SESSION_INITIATOR_UNSPECIFIED) {
        // Delegates to the companion lookup. A null return, for a number with no constant, is what
        // makes decoding throw EnumConstantNotFoundException.
        override fun fromValue(value: Int): SessionInitiator? = SessionInitiator.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SessionInitiator? = when (value) {
        0 -> SESSION_INITIATOR_UNSPECIFIED
        1 -> SESSION_INITIATOR_TRUSTED_SYSTEM
        else -> null
      }
    }
  }

  companion object {
    /**
     * The single shared adapter for this type, which the Message base class and parent messages go
     * through. It is declared length-delimited because an embedded instance is written as a
     * length-prefixed blob, and it records the type URL, proto2 syntax and schema file name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceConfig> = object : ProtoAdapter<DataSourceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceConfig::class, 
      "type.googleapis.com/perfetto.protos.DataSourceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // The result must match what encode writes byte for byte, because a parent message uses it
      // as this message's length prefix. Each encodedSizeWithTag returns 0 for a null value.
      // Otherwise it counts the tag key, a length prefix for strings and messages, and the
      // payload.
      override fun encodedSize(value: DataSourceConfig): Int {
        // Unknown bytes are stored already encoded with their own tags, so their raw length is
        // added unchanged.
        var size = value.unknownFields.size
        // For example, name = "abc" counts 1 key byte for tag 1, 1 length byte and 3 data bytes, 5
        // in all. legacy_config = "abc" under tag 1000 needs a 2-byte key, since 1000 shifted left
        // 3 plus 2 is 8002, which takes two varint bytes, so it counts 6.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.target_buffer)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.trace_duration_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.stop_timeout_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_extra_guardrails)
        // The enum counts as its number in varint form; SESSION_INITIATOR_TRUSTED_SYSTEM costs 1
        // key byte plus 1 value byte.
        size += DataSourceConfig.SessionInitiator.ADAPTER.encodedSizeWithTag(8,
            value.session_initiator)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tracing_session_id)
        // Nested messages add their own encodedSize plus a length prefix. Tags from 100 upward
        // already need a 2-byte key; tag 100 gives a key of 802.
        size += FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config)
        size += InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config)
        size += ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config)
        size += SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config)
        size += HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config)
        size += JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config)
        size += AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config)
        size += AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config)
        size += GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config)
        size += PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config)
        size += PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config)
        size += VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config)
        size += TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config)
        size += AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114,
            value.android_polled_state_config)
        size += ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config)
        size += InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.legacy_config)
        size += TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing)
        return size
      }

      // Writes fields in schemaIndex order rather than ascending tag order: 7 before 6, 110 before
      // 106, and 101 after 115. Decoders accept any order. Null fields write nothing.
      override fun encode(writer: ProtoWriter, value: DataSourceConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
        DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
        FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
        InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
        ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
        SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
        HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
        JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
        AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
        AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
        GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
        PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
        PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
        VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
        TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
        AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114,
            value.android_polled_state_config)
        ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
        InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
        TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
        // Unknown bytes go last, after all known fields, exactly as they were read.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so this overload issues the
      // same writes as the forward one in exactly the opposite order. That makes the resulting
      // bytes match the forward encode. Reordering one overload without the other would make the
      // two outputs differ.
      override fun encode(writer: ReverseProtoWriter, value: DataSourceConfig) {
        // Written first here so it lands last in the output, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
        InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
        ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
        AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114,
            value.android_polled_state_config)
        TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
        VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
        PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
        PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
        GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
        AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
        AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
        JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
        HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
        SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
        ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
        InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
        FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
        DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Every field starts at null and is filled when its tag arrives, so a field missing from the
      // input stays null. A tag that appears more than once keeps the last value read; nested
      // messages are replaced, not merged. Empty input yields an instance with all fields null and
      // no unknown bytes.
      override fun decode(reader: ProtoReader): DataSourceConfig {
        var name: String? = null
        var target_buffer: Int? = null
        var trace_duration_ms: Int? = null
        var stop_timeout_ms: Int? = null
        var enable_extra_guardrails: Boolean? = null
        var session_initiator: DataSourceConfig.SessionInitiator? = null
        var tracing_session_id: Long? = null
        var ftrace_config: FtraceConfig? = null
        var inode_file_config: InodeFileConfig? = null
        var process_stats_config: ProcessStatsConfig? = null
        var sys_stats_config: SysStatsConfig? = null
        var heapprofd_config: HeapprofdConfig? = null
        var java_hprof_config: JavaHprofConfig? = null
        var android_power_config: AndroidPowerConfig? = null
        var android_log_config: AndroidLogConfig? = null
        var gpu_counter_config: GpuCounterConfig? = null
        var packages_list_config: PackagesListConfig? = null
        var perf_event_config: PerfEventConfig? = null
        var vulkan_memory_config: VulkanMemoryConfig? = null
        var track_event_config: TrackEventConfig? = null
        var android_polled_state_config: AndroidPolledStateConfig? = null
        var chrome_config: ChromeConfig? = null
        var interceptor_config: InterceptorConfig? = null
        var legacy_config: String? = null
        var for_testing: TestConfig? = null
        // forEachTag reads tags until the input or enclosing length ends. It returns the bytes
        // collected by readUnknownField and addUnknownField, which become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> target_buffer = ProtoAdapter.UINT32.decode(reader)
            3 -> trace_duration_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> stop_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
            // A number with no matching constant throws EnumConstantNotFoundException, which is
            // caught so that decoding continues with the next tag.
            8 -> try {
              session_initiator = DataSourceConfig.SessionInitiator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is kept as a varint unknown field under tag 8, so it is written
              // back on re-encode. For example, 5 at tag 8 leaves session_initiator null, or at a
              // value read earlier, and puts 5 into unknownFields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> tracing_session_id = ProtoAdapter.UINT64.decode(reader)
            100 -> ftrace_config = FtraceConfig.ADAPTER.decode(reader)
            102 -> inode_file_config = InodeFileConfig.ADAPTER.decode(reader)
            103 -> process_stats_config = ProcessStatsConfig.ADAPTER.decode(reader)
            104 -> sys_stats_config = SysStatsConfig.ADAPTER.decode(reader)
            105 -> heapprofd_config = HeapprofdConfig.ADAPTER.decode(reader)
            110 -> java_hprof_config = JavaHprofConfig.ADAPTER.decode(reader)
            106 -> android_power_config = AndroidPowerConfig.ADAPTER.decode(reader)
            107 -> android_log_config = AndroidLogConfig.ADAPTER.decode(reader)
            108 -> gpu_counter_config = GpuCounterConfig.ADAPTER.decode(reader)
            109 -> packages_list_config = PackagesListConfig.ADAPTER.decode(reader)
            111 -> perf_event_config = PerfEventConfig.ADAPTER.decode(reader)
            112 -> vulkan_memory_config = VulkanMemoryConfig.ADAPTER.decode(reader)
            113 -> track_event_config = TrackEventConfig.ADAPTER.decode(reader)
            114 -> android_polled_state_config = AndroidPolledStateConfig.ADAPTER.decode(reader)
            101 -> chrome_config = ChromeConfig.ADAPTER.decode(reader)
            115 -> interceptor_config = InterceptorConfig.ADAPTER.decode(reader)
            1000 -> legacy_config = ProtoAdapter.STRING.decode(reader)
            1001 -> for_testing = TestConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Arguments are positional in the constructor's schemaIndex order. Swapping two neighbours
        // of the same type, such as trace_duration_ms and stop_timeout_ms, would still compile but
        // would silently swap their values.
        return DataSourceConfig(
          name,
          target_buffer,
          trace_duration_ms,
          stop_timeout_ms,
          enable_extra_guardrails,
          session_initiator,
          tracing_session_id,
          ftrace_config,
          inode_file_config,
          process_stats_config,
          sys_stats_config,
          heapprofd_config,
          java_hprof_config,
          android_power_config,
          android_log_config,
          gpu_counter_config,
          packages_list_config,
          perf_event_config,
          vulkan_memory_config,
          track_event_config,
          android_polled_state_config,
          chrome_config,
          interceptor_config,
          legacy_config,
          for_testing,
          unknownFields
        )
      }

      // Builds a copy in which every nested message passes through its own adapter's redact and
      // unknownFields is emptied. Scalars, the enum and both Strings are kept unchanged, and null
      // nested fields stay null through ?.let.
      override fun redact(value: DataSourceConfig): DataSourceConfig = value.copy(
        ftrace_config = value.ftrace_config?.let(FtraceConfig.ADAPTER::redact),
        inode_file_config = value.inode_file_config?.let(InodeFileConfig.ADAPTER::redact),
        process_stats_config = value.process_stats_config?.let(ProcessStatsConfig.ADAPTER::redact),
        sys_stats_config = value.sys_stats_config?.let(SysStatsConfig.ADAPTER::redact),
        heapprofd_config = value.heapprofd_config?.let(HeapprofdConfig.ADAPTER::redact),
        java_hprof_config = value.java_hprof_config?.let(JavaHprofConfig.ADAPTER::redact),
        android_power_config = value.android_power_config?.let(AndroidPowerConfig.ADAPTER::redact),
        android_log_config = value.android_log_config?.let(AndroidLogConfig.ADAPTER::redact),
        gpu_counter_config = value.gpu_counter_config?.let(GpuCounterConfig.ADAPTER::redact),
        packages_list_config = value.packages_list_config?.let(PackagesListConfig.ADAPTER::redact),
        perf_event_config = value.perf_event_config?.let(PerfEventConfig.ADAPTER::redact),
        vulkan_memory_config = value.vulkan_memory_config?.let(VulkanMemoryConfig.ADAPTER::redact),
        track_event_config = value.track_event_config?.let(TrackEventConfig.ADAPTER::redact),
        android_polled_state_config =
            value.android_polled_state_config?.let(AndroidPolledStateConfig.ADAPTER::redact),
        chrome_config = value.chrome_config?.let(ChromeConfig.ADAPTER::redact),
        interceptor_config = value.interceptor_config?.let(InterceptorConfig.ADAPTER::redact),
        for_testing = value.for_testing?.let(TestConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used when this message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
