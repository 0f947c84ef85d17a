/*
 * Defines the immutable protobuf (proto2) message for the Java HPROF heap profiler config, with a
 * nested ContinuousDumpConfig message, and the Wire ProtoAdapter that converts each one to and
 * from bytes. Callers build instances through the constructor or copy, and each ADAPTER serializes
 * them. Encoding writes the known fields in declaration order (tags 1, 2, 7, 3, 4, 5, 6) and then
 * any preserved unknown-field bytes. Decoding rebuilds an instance and keeps unrecognised tags in
 * unknownFields, so they survive a decode–encode round trip. equals, hashCode and toString cover
 * every declared field, and equals and hashCode also cover unknownFields.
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
 * Config for the Java HPROF (heap profiler) data source.
 */
class JavaHprofConfig(
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  continuous_dump_config: ContinuousDumpConfig? = null,
  min_anonymous_memory_kb: Int? = null,
  dump_smaps: Boolean? = null,
  ignored_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JavaHprofConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Dump processes whose cmdline match any of these patterns.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through Wire's immutableCopyOf, so decode can pass in its mutable working list without
   * the message exposing it for change; the string names the field in that helper's errors.
   */
  val process_cmdline: List<String> =
      immutableCopyOf("process_cmdline", process_cmdline)

  /**
   * Dump processes with this PID.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * uint64 is held in a signed Long, so a wire value at or above 2^63 reads back as negative.
   */
  val pid: List<Long> =
      immutableCopyOf("pid", pid)

  /**
   * Installer package names of the targets to dump.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Declared with tag 7 but schemaIndex 2, so the adapters encode it right after pid and before
   * tag 3.
   */
  val target_installed_by: List<String> =
      immutableCopyOf("target_installed_by", target_installed_by)

  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.JavaHprofConfig${'$'}ContinuousDumpConfig#ADAPTER",
    schemaIndex = 3,
  )
  /**
   * Null means tag 3 is absent: encodedSize adds 0 for it and encode writes nothing.
   */
  val continuous_dump_config: ContinuousDumpConfig? = continuous_dump_config

  /**
   * Minimum anonymous memory (in KB) a process must have to be considered for a heap dump.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 4,
  )
  /**
   * uint32 is held in a signed Int, so a value such as 3000000000 KB reads back as a negative
   * number.
   */
  val min_anonymous_memory_kb: Int? = min_anonymous_memory_kb

  /**
   * Collect /proc/smaps for the process.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  val dump_smaps: Boolean? = dump_smaps

  /**
   * Names of types to ignore.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  val ignored_types: List<String> =
      immutableCopyOf("ignored_types", ignored_types)

  /**
   * Nested proto2 message with two optional uint32 timings; like the outer class it keeps
   * unrecognised tags in unknownFields for re-encoding.
   */
  class ContinuousDumpConfig(
    dump_phase_ms: Int? = null,
    dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Delay in ms before the first dump.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val dump_phase_ms: Int? = dump_phase_ms

    /**
     * Interval in ms between dumps.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val dump_interval_ms: Int? = dump_interval_ms

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin callers and always throws; use copy to derive a changed instance.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared first, so two configs with equal known fields but different
    // preserved bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached in the base class field, where 0 means not yet computed; with u as the
      // unknown-fields hash, phase 100 and interval null give (u*37+100)*37+0. If the result
      // happens to be 0 it is recomputed on each call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are left out, so ContinuousDumpConfig(dump_phase_ms = 5) prints as
      // ContinuousDumpConfig{dump_phase_ms=5}; unknownFields never appear.
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(dump_interval_ms = 1000) changes only
    // the interval and keeps the other field and unknownFields.
    fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields,
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    companion object {
      // @JvmField exposes the adapter to Java as a static field; the arguments give the wire
      // encoding, the type URL, proto2 syntax and the source .proto file name.
      @JvmField
      val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.JavaHprofConfig.ContinuousDumpConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          // Starts from the preserved unknown bytes; each null field then adds 0, so an empty
          // message with no unknown fields has size 0.
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.dump_interval_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig) {
          // The forward writer emits tags in ascending order and appends unknown bytes last.
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ContinuousDumpConfig) {
          // ReverseProtoWriter builds output from the end backwards, so the steps run in the
          // opposite order of the forward encode to produce the same bytes.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
        }

        override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          // forEachTag loops over every tag in the message and returns the bytes gathered by
          // readUnknownField for tags not handled here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, the last value read wins.
              1 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
              2 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared, since no field here is marked redacted; both timings are
        // kept.
        override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws for the same reason as the nested class: instances are changed through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists are compared element by element and in order, so the same pids in a different order make
   * two configs unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JavaHprofConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (dump_smaps != other.dump_smaps) return false
    if (ignored_types != other.ignored_types) return false
    return true
  }

  override fun hashCode(): Int {
    // Same caching as the nested hashCode; the nested message adds its own cached hash, or 0 when
    // absent.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (dump_smaps?.hashCode() ?: 0)
      result = result * 37 + ignored_types.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String lists pass through Wire's sanitize before being joined in, while pid is printed as a
    // plain list: JavaHprofConfig(pid = listOf(42)) prints JavaHprofConfig{pid=[42]}. Empty lists
    // and nulls are left out.
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result += """target_installed_by=${sanitize(target_installed_by)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (min_anonymous_memory_kb != null) result += """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (dump_smaps != null) result += """dump_smaps=$dump_smaps"""
    if (ignored_types.isNotEmpty()) result += """ignored_types=${sanitize(ignored_types)}"""
    return result.joinToString(prefix = "JavaHprofConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Lists passed here go back through the constructor, so they are wrapped by immutableCopyOf
   * again.
   */
  fun copy(
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    dump_smaps: Boolean? = this.dump_smaps,
    ignored_types: List<String> = this.ignored_types,
    unknownFields: ByteString = this.unknownFields,
  ): JavaHprofConfig = JavaHprofConfig(process_cmdline, pid, target_installed_by, continuous_dump_config,
      min_anonymous_memory_kb, dump_smaps, ignored_types, unknownFields)

  companion object {
    // Top-level adapter; it delegates field 3 to ContinuousDumpConfig.ADAPTER for sizing,
    // encoding, decoding and redaction.
    @JvmField
    val ADAPTER: ProtoAdapter<JavaHprofConfig> = object : ProtoAdapter<JavaHprofConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      JavaHprofConfig::class, 
      "type.googleapis.com/perfetto.protos.JavaHprofConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(`value`: JavaHprofConfig): Int {
        var size = value.unknownFields.size
        // Repeated string fields are written as one tagged entry per element, so an empty list
        // adds 0 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.target_installed_by)
        // The nested adapter counts the length prefix and the body, or 0 when the field is null.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(3, value.continuous_dump_config)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.min_anonymous_memory_kb)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.dump_smaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.ignored_types)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: JavaHprofConfig) {
        // The order follows schemaIndex rather than tag number, so tag 7 comes before tag 3.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: JavaHprofConfig) {
        // Mirrors the forward encode in reverse: unknown bytes first, then tags 6 down to 1, so
        // the final byte order matches.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
      }

      override fun decode(reader: ProtoReader): JavaHprofConfig {
        // Repeated fields gather into mutable lists that the constructor wraps; every occurrence
        // of tags 1, 2, 6 and 7 appends one element.
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var min_anonymous_memory_kb: Int? = null
        var dump_smaps: Boolean? = null
        val ignored_types = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each string occurrence adds one entry, so three tag-1 records give a list of three
            // patterns in wire order.
            1 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
            2 -> pid.add(ProtoAdapter.UINT64.decode(reader))
            7 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            // A repeated tag 3 replaces the earlier nested value rather than merging with it.
            3 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            4 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
            5 -> dump_smaps = ProtoAdapter.BOOL.decode(reader)
            6 -> ignored_types.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return JavaHprofConfig(
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          continuous_dump_config = continuous_dump_config,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          dump_smaps = dump_smaps,
          ignored_types = ignored_types,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields here and in the nested message; no field is marked redacted, so every
      // known value is kept.
      override fun redact(`value`: JavaHprofConfig): JavaHprofConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
