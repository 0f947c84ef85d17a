/*
 * Holds the heap-profiler settings of a trace config as an immutable protobuf message, with a
 * nested ContinuousDumpConfig message for periodic dump timing. Each message pairs its value class
 * with a companion ADAPTER that measures, writes and reads the proto2 wire form. Decoding collects
 * fields into local variables and then calls the constructor, while encoding reads the properties
 * back out in the same declared order. Tags the decoder does not recognise are kept as
 * unknownFields bytes, so they survive a decode-encode round trip. copy, equals, hashCode and
 * toString all cover the same fields plus unknownFields.
 */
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Singular scalar fields are nullable properties in which null means absent: they are left out of
 * encoding, equality treats them as distinct from any value, and toString skips them. Repeated
 * fields are plain constructor parameters that become annotated properties in the class body.
 * schemaIndex follows the order of declaration here, not tag order; for example, tag 24 has index
 * 1, and the encoders walk fields in this same order. UINT32 fields are held in a signed Int and
 * UINT64 fields in a signed Long, so 3,000,000,000 in an unsigned 32-bit field reads back as
 * -1,294,967,296.
 */
public class HeapprofdConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
  )
  public val sampling_interval_bytes: Long? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 1,
  )
  public val adaptive_sampling_shmem_threshold: Long? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 2,
  )
  public val adaptive_sampling_max_sampling_interval_bytes: Long? = null,
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  heaps: List<String> = emptyList(),
  exclude_heaps: List<String> = emptyList(),
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  public val stream_allocations: Boolean? = null,
  heap_sampling_intervals: List<Long> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 10,
  )
  public val all_heaps: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11,
  )
  public val all: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 12,
  )
  public val min_anonymous_memory_kb: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 13,
  )
  public val max_heapprofd_memory_kb: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 14,
  )
  public val max_heapprofd_cpu_secs: Long? = null,
  skip_symbol_prefix: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.HeapprofdConfig${'$'}ContinuousDumpConfig#ADAPTER",
    schemaIndex = 16,
  )
  public val continuous_dump_config: ContinuousDumpConfig? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 17,
  )
  public val shmem_size_bytes: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 18,
  )
  public val block_client: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 19,
  )
  public val block_client_timeout_us: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 20,
  )
  public val no_startup: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 21,
  )
  public val no_running: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22,
  )
  public val dump_at_max: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23,
  )
  public val disable_fork_teardown: Boolean? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 24,
  )
  public val disable_vfork_detection: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {
  // The repeated fields are declared in the class body rather than in the constructor so that the
  // REPEATED label can sit on a property. Each property is built from the constructor argument
  // through immutableCopyOf, which takes the field name as its first argument.
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  // PIDs are held as signed Longs read from UINT64 tag 4. A list that is empty on decode means tag
  // 4 never appeared.
  public val pid: List<Long> = immutableCopyOf("pid", pid)

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
      target_installed_by)

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  public val heaps: List<String> = immutableCopyOf("heaps", heaps)

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  public val exclude_heaps: List<String> = immutableCopyOf("exclude_heaps", exclude_heaps)

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // Repeated UINT64 tag 22 keeps its wire order, so position i in the decoded list matches the
  // i-th occurrence in the input.
  public val heap_sampling_intervals: List<Long> = immutableCopyOf("heap_sampling_intervals",
      heap_sampling_intervals)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 15,
  )
  public val skip_symbol_prefix: List<String> = immutableCopyOf("skip_symbol_prefix",
      skip_symbol_prefix)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Builders are not offered for this Kotlin class, and any call throws AssertionError. The HIDDEN
  // deprecation level keeps Kotlin callers from referencing the method at all, so new values come
  // from the constructor or copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two instances are equal only when every field and the raw unknownFields bytes match. So two
  // configs that differ only in an unrecognised tag compare unequal. Lists compare element by
  // element and in order, so [1, 2] and [2, 1] for pid are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeapprofdConfig) return false
    // unknownFields is compared first, which lets a mismatch in retained unknown bytes end the
    // comparison before any field is examined.
    if (unknownFields != other.unknownFields) return false
    if (sampling_interval_bytes != other.sampling_interval_bytes) return false
    if (adaptive_sampling_shmem_threshold != other.adaptive_sampling_shmem_threshold) return false
    if (adaptive_sampling_max_sampling_interval_bytes !=
        other.adaptive_sampling_max_sampling_interval_bytes) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (heaps != other.heaps) return false
    if (exclude_heaps != other.exclude_heaps) return false
    if (stream_allocations != other.stream_allocations) return false
    if (heap_sampling_intervals != other.heap_sampling_intervals) return false
    if (all_heaps != other.all_heaps) return false
    if (all != other.all) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (max_heapprofd_memory_kb != other.max_heapprofd_memory_kb) return false
    if (max_heapprofd_cpu_secs != other.max_heapprofd_cpu_secs) return false
    if (skip_symbol_prefix != other.skip_symbol_prefix) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (shmem_size_bytes != other.shmem_size_bytes) return false
    if (block_client != other.block_client) return false
    if (block_client_timeout_us != other.block_client_timeout_us) return false
    if (no_startup != other.no_startup) return false
    if (no_running != other.no_running) return false
    if (dump_at_max != other.dump_at_max) return false
    if (disable_fork_teardown != other.disable_fork_teardown) return false
    if (disable_vfork_detection != other.disable_vfork_detection) return false
    return true
  }

  // The hash is memoised in the hashCode property inherited from Message, and 0 serves as the "not
  // yet computed" marker. A message whose real hash happens to be 0 is recomputed on every call,
  // but the result is unchanged. Each step multiplies by 37 and adds the next field's hash, with
  // Int overflow wrapping silently. Absent fields add 0. Example: an instance with only all = true
  // and empty unknownFields has the hash of the empty ByteString multiplied through by 37 at each
  // step, with Boolean true's hash added at the position of all.
  public override fun hashCode(): Int {
    var result = hashCode
    // Caching is only sound because every property is a val and every list goes through
    // immutableCopyOf. A field added later must keep that property, or a cached hash could go
    // stale.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_shmem_threshold?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_max_sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + heaps.hashCode()
      result = result * 37 + exclude_heaps.hashCode()
      result = result * 37 + (stream_allocations?.hashCode() ?: 0)
      result = result * 37 + heap_sampling_intervals.hashCode()
      result = result * 37 + (all_heaps?.hashCode() ?: 0)
      result = result * 37 + (all?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_cpu_secs?.hashCode() ?: 0)
      result = result * 37 + skip_symbol_prefix.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (shmem_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (block_client?.hashCode() ?: 0)
      result = result * 37 + (block_client_timeout_us?.hashCode() ?: 0)
      result = result * 37 + (no_startup?.hashCode() ?: 0)
      result = result * 37 + (no_running?.hashCode() ?: 0)
      result = result * 37 + (dump_at_max?.hashCode() ?: 0)
      result = result * 37 + (disable_fork_teardown?.hashCode() ?: 0)
      result = result * 37 + (disable_vfork_detection?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds text only from fields that are set. Nullable fields must be non-null and lists must be
  // non-empty, so a default instance prints "HeapprofdConfig{}". unknownFields is never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sampling_interval_bytes != null)
      result += """sampling_interval_bytes=$sampling_interval_bytes"""
    if (adaptive_sampling_shmem_threshold != null)
      result +=
          """adaptive_sampling_shmem_threshold=$adaptive_sampling_shmem_threshold"""
    if (adaptive_sampling_max_sampling_interval_bytes != null)
      result +=
          """adaptive_sampling_max_sampling_interval_bytes=$adaptive_sampling_max_sampling_interval_bytes"""
    // String lists pass through sanitize before printing, while the numeric lists pid and
    // heap_sampling_intervals are printed with the plain List toString. That keeps the output
    // unambiguous when a command line contains the separator characters.
    if (process_cmdline.isNotEmpty()) result +=
        """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (heaps.isNotEmpty()) result += """heaps=${sanitize(heaps)}"""
    if (exclude_heaps.isNotEmpty()) result += """exclude_heaps=${sanitize(exclude_heaps)}"""
    if (stream_allocations != null) result += """stream_allocations=$stream_allocations"""
    if (heap_sampling_intervals.isNotEmpty()) result +=
        """heap_sampling_intervals=$heap_sampling_intervals"""
    if (all_heaps != null) result += """all_heaps=$all_heaps"""
    if (all != null) result += """all=$all"""
    if (min_anonymous_memory_kb != null) result +=
        """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (max_heapprofd_memory_kb != null) result +=
        """max_heapprofd_memory_kb=$max_heapprofd_memory_kb"""
    if (max_heapprofd_cpu_secs != null) result +=
        """max_heapprofd_cpu_secs=$max_heapprofd_cpu_secs"""
    if (skip_symbol_prefix.isNotEmpty()) result +=
        """skip_symbol_prefix=${sanitize(skip_symbol_prefix)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (shmem_size_bytes != null) result += """shmem_size_bytes=$shmem_size_bytes"""
    if (block_client != null) result += """block_client=$block_client"""
    if (block_client_timeout_us != null) result +=
        """block_client_timeout_us=$block_client_timeout_us"""
    if (no_startup != null) result += """no_startup=$no_startup"""
    if (no_running != null) result += """no_running=$no_running"""
    if (dump_at_max != null) result += """dump_at_max=$dump_at_max"""
    if (disable_fork_teardown != null) result += """disable_fork_teardown=$disable_fork_teardown"""
    if (disable_vfork_detection != null) result +=
        """disable_vfork_detection=$disable_vfork_detection"""
    // Example: sampling_interval_bytes = 4096 and heaps = ["libc.malloc"] print as
    // HeapprofdConfig{sampling_interval_bytes=4096, heaps=[libc.malloc]}, assuming sanitize leaves
    // that plain string unchanged.
    return result.joinToString(prefix = "HeapprofdConfig{", separator = ", ", postfix = "}")
  }

  // Returns a new instance in which each omitted argument keeps this instance's value. Passing a
  // list routes it through the constructor, and so through immutableCopyOf again. The constructor
  // is called positionally, so the argument order here must match the constructor's parameter
  // order exactly, or values land in the wrong fields of the same type.
  public fun copy(
    sampling_interval_bytes: Long? = this.sampling_interval_bytes,
    adaptive_sampling_shmem_threshold: Long? = this.adaptive_sampling_shmem_threshold,
    adaptive_sampling_max_sampling_interval_bytes: Long? =
        this.adaptive_sampling_max_sampling_interval_bytes,
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    heaps: List<String> = this.heaps,
    exclude_heaps: List<String> = this.exclude_heaps,
    stream_allocations: Boolean? = this.stream_allocations,
    heap_sampling_intervals: List<Long> = this.heap_sampling_intervals,
    all_heaps: Boolean? = this.all_heaps,
    all: Boolean? = this.all,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    max_heapprofd_memory_kb: Int? = this.max_heapprofd_memory_kb,
    max_heapprofd_cpu_secs: Long? = this.max_heapprofd_cpu_secs,
    skip_symbol_prefix: List<String> = this.skip_symbol_prefix,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    shmem_size_bytes: Long? = this.shmem_size_bytes,
    block_client: Boolean? = this.block_client,
    block_client_timeout_us: Int? = this.block_client_timeout_us,
    no_startup: Boolean? = this.no_startup,
    no_running: Boolean? = this.no_running,
    dump_at_max: Boolean? = this.dump_at_max,
    disable_fork_teardown: Boolean? = this.disable_fork_teardown,
    disable_vfork_detection: Boolean? = this.disable_vfork_detection,
    unknownFields: ByteString = this.unknownFields,
  ): HeapprofdConfig = HeapprofdConfig(sampling_interval_bytes, adaptive_sampling_shmem_threshold,
      adaptive_sampling_max_sampling_interval_bytes, process_cmdline, pid, target_installed_by,
      heaps, exclude_heaps, stream_allocations, heap_sampling_intervals, all_heaps, all,
      min_anonymous_memory_kb, max_heapprofd_memory_kb, max_heapprofd_cpu_secs, skip_symbol_prefix,
      continuous_dump_config, shmem_size_bytes, block_client, block_client_timeout_us, no_startup,
      no_running, dump_at_max, disable_fork_teardown, disable_vfork_detection, unknownFields)

  // The nested message for periodic dumps carries two optional UINT32 millisecond values, read
  // with tags 5 and 6. It has its own adapter, equality, hash and copy, which follow the same
  // rules as the outer class: null means absent, and unknown bytes are kept.
  public class ContinuousDumpConfig(
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val dump_phase_ms: Int? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // As on the outer class, builders are unavailable, and this method only throws.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality covers unknownFields, dump_phase_ms and dump_interval_ms. An unset value (null) is
    // never equal to 0.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    // Hashing is cached through the inherited hashCode property, with 0 meaning not yet computed.
    // Example: with both fields null, the result is the hash of unknownFields multiplied by 37
    // twice.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Prints only the set fields. Example: only dump_interval_ms = 1000 gives
    // ContinuousDumpConfig{dump_interval_ms=1000}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    // Returns a new instance that keeps any field not passed. Passing null clears a field.
    public fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields,
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    public companion object {
      // @JvmField exposes ADAPTER as a static field. The outer adapter refers to it by name, both
      // in the WireField annotation on continuous_dump_config and when it encodes and decodes tag
      // 6.
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.HeapprofdConfig.ContinuousDumpConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Size is the retained unknown bytes plus each present field's key and varint. A null
        // field contributes 0. Example: dump_phase_ms = 100 takes a 1-byte key (5 << 3 = 40) plus
        // a 1-byte varint, so 2 bytes.
        public override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dump_interval_ms)
          return size
        }

        // The forward writer emits fields in ascending declaration order and appends unknownFields
        // last. This matches the byte count that encodedSize reports.
        public override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end backward. So the steps run in the
        // opposite order to the forward encode: unknown bytes first, then tag 6, then tag 5. The
        // finished bytes then read as tag 5, tag 6, then unknown, the same layout as the forward
        // path.
        public override fun encode(writer: ReverseProtoWriter, `value`: ContinuousDumpConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
        }

        public override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          // forEachTag loops over every tag in the nested message's bytes and returns the bytes of
          // the tags handed to readUnknownField. Those bytes become the new instance's
          // unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each later value overwrites the local variable,
              // so the last occurrence wins.
              5 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
              6 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Redaction only drops unknownFields. Both millisecond values stay, since neither field is
        // marked for redaction.
        public override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      // Pins the serialization version of this nested class to 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds the outer message's adapter. It is built with LENGTH_DELIMITED encoding, the PROTO_2
  // syntax and the source file name, and it is the object passed to the Message constructor.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeapprofdConfig> = object : ProtoAdapter<HeapprofdConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeapprofdConfig::class, 
      "type.googleapis.com/perfetto.protos.HeapprofdConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Adds up the retained unknown bytes and the key plus payload of every present field. Null
      // scalars and empty lists add nothing. Field numbers above 15 need a 2-byte key. Example:
      // stream_allocations = true at tag 23 has key 23 << 3 = 184, which takes 2 varint bytes,
      // plus 1 value byte, so 3 bytes. By contrast, all = true at tag 5 costs 2 bytes.
      public override fun encodedSize(`value`: HeapprofdConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sampling_interval_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(24,
            value.adaptive_sampling_shmem_threshold)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        // Repeated strings add a key, a length varint and the UTF-8 bytes for each element.
        // Example: heaps = ["a", "bc"] at tag 20 costs (2 + 1 + 1) + (2 + 1 + 2) = 9 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.target_installed_by)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.heaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.exclude_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.stream_allocations)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(22,
            value.heap_sampling_intervals)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.all_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.all)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.min_anonymous_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.max_heapprofd_memory_kb)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_heapprofd_cpu_secs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.skip_symbol_prefix)
        // A present nested config adds the tag-6 key, a length prefix and the nested message's own
        // encodedSize. The nested adapter must therefore stay consistent with its own encode.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(6, value.continuous_dump_config)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.shmem_size_bytes)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.block_client)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.block_client_timeout_us)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.no_startup)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.no_running)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dump_at_max)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.disable_fork_teardown)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.disable_vfork_detection)
        return size
      }

      // The forward encoder writes fields in the same declaration order that encodedSize uses,
      // then appends the retained unknown bytes. Decoding accepts the fields in any order, so this
      // order only fixes the exact output bytes.
      public override fun encode(writer: ProtoWriter, `value`: HeapprofdConfig) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        ProtoAdapter.UINT64.encodeWithTag(writer, 25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        // Unknown bytes are written after all known fields. So a message decoded and re-encoded
        // keeps its unrecognised tags, moved to the end.
        writer.writeBytes(value.unknownFields)
      }

      // This is the mirror image of the forward encoder, for a writer that fills from the back.
      // Every step appears in exactly reversed order so that the final bytes equal those of the
      // forward encode. Adding a field therefore means inserting it at the mirrored position in
      // both methods.
      public override fun encode(writer: ReverseProtoWriter, `value`: HeapprofdConfig) {
        // The unknown bytes come first here because the reverse writer prepends, which places them
        // last in the output.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        ProtoAdapter.UINT64.encodeWithTag(writer, 25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
      }

      // Starts every singular field as null and every list as empty. It then fills them from each
      // tag the reader reports and builds a single instance at the end. An empty input yields an
      // instance with all fields unset and empty unknownFields.
      public override fun decode(reader: ProtoReader): HeapprofdConfig {
        var sampling_interval_bytes: Long? = null
        var adaptive_sampling_shmem_threshold: Long? = null
        var adaptive_sampling_max_sampling_interval_bytes: Long? = null
        // Repeated fields gather into mutable lists that grow by one element for each occurrence
        // of their tag. The constructor then stores them through immutableCopyOf.
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        val heaps = mutableListOf<String>()
        val exclude_heaps = mutableListOf<String>()
        var stream_allocations: Boolean? = null
        val heap_sampling_intervals = mutableListOf<Long>()
        var all_heaps: Boolean? = null
        var all: Boolean? = null
        var min_anonymous_memory_kb: Int? = null
        var max_heapprofd_memory_kb: Int? = null
        var max_heapprofd_cpu_secs: Long? = null
        val skip_symbol_prefix = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var shmem_size_bytes: Long? = null
        var block_client: Boolean? = null
        var block_client_timeout_us: Int? = null
        var no_startup: Boolean? = null
        var no_running: Boolean? = null
        var dump_at_max: Boolean? = null
        var disable_fork_teardown: Boolean? = null
        var disable_vfork_detection: Boolean? = null
        // Any tag missing from the when, such as 3 or 12, is handed to readUnknownField and kept
        // in the returned unknownFields bytes rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            24 -> adaptive_sampling_shmem_threshold = ProtoAdapter.UINT64.decode(reader)
            25 ->
                adaptive_sampling_max_sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            // Each occurrence of tag 2 appends one command-line string, so two tag-2 entries "a"
            // and "b" decode to ["a", "b"] in input order.
            2 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
            4 -> pid.add(ProtoAdapter.UINT64.decode(reader))
            26 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            20 -> heaps.add(ProtoAdapter.STRING.decode(reader))
            27 -> exclude_heaps.add(ProtoAdapter.STRING.decode(reader))
            23 -> stream_allocations = ProtoAdapter.BOOL.decode(reader)
            22 -> heap_sampling_intervals.add(ProtoAdapter.UINT64.decode(reader))
            21 -> all_heaps = ProtoAdapter.BOOL.decode(reader)
            5 -> all = ProtoAdapter.BOOL.decode(reader)
            15 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
            16 -> max_heapprofd_memory_kb = ProtoAdapter.UINT32.decode(reader)
            17 -> max_heapprofd_cpu_secs = ProtoAdapter.UINT64.decode(reader)
            7 -> skip_symbol_prefix.add(ProtoAdapter.STRING.decode(reader))
            // A second tag-6 occurrence replaces the first decoded nested config outright. The two
            // are not combined field by field.
            6 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            8 -> shmem_size_bytes = ProtoAdapter.UINT64.decode(reader)
            9 -> block_client = ProtoAdapter.BOOL.decode(reader)
            14 -> block_client_timeout_us = ProtoAdapter.UINT32.decode(reader)
            10 -> no_startup = ProtoAdapter.BOOL.decode(reader)
            11 -> no_running = ProtoAdapter.BOOL.decode(reader)
            13 -> dump_at_max = ProtoAdapter.BOOL.decode(reader)
            18 -> disable_fork_teardown = ProtoAdapter.BOOL.decode(reader)
            19 -> disable_vfork_detection = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments here map each local variable to its constructor parameter, so this call
        // does not depend on parameter order the way copy does.
        return HeapprofdConfig(
          sampling_interval_bytes = sampling_interval_bytes,
          adaptive_sampling_shmem_threshold = adaptive_sampling_shmem_threshold,
          adaptive_sampling_max_sampling_interval_bytes =
              adaptive_sampling_max_sampling_interval_bytes,
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          heaps = heaps,
          exclude_heaps = exclude_heaps,
          stream_allocations = stream_allocations,
          heap_sampling_intervals = heap_sampling_intervals,
          all_heaps = all_heaps,
          all = all,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          max_heapprofd_memory_kb = max_heapprofd_memory_kb,
          max_heapprofd_cpu_secs = max_heapprofd_cpu_secs,
          skip_symbol_prefix = skip_symbol_prefix,
          continuous_dump_config = continuous_dump_config,
          shmem_size_bytes = shmem_size_bytes,
          block_client = block_client,
          block_client_timeout_us = block_client_timeout_us,
          no_startup = no_startup,
          no_running = no_running,
          dump_at_max = dump_at_max,
          disable_fork_teardown = disable_fork_teardown,
          disable_vfork_detection = disable_vfork_detection,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the outer unknownFields and passes a present nested config through its
      // own redact, which in turn drops its unknown bytes. A null nested config stays null. Every
      // other field is kept as it is.
      public override fun redact(`value`: HeapprofdConfig): HeapprofdConfig =
          value.copy(continuous_dump_config = value.continuous_dump_config?.let {
              ContinuousDumpConfig.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
    }

    /**
     * Pins the serialization version of the outer class to 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
