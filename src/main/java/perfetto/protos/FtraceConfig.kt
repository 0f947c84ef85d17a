/*
 * Holds the settings for the ftrace data source as an immutable protobuf message and converts it
 * to and from the proto2 wire format. Each instance carries its known fields plus any unrecognized
 * bytes in unknownFields, which equals, hashCode, encoding and redaction all take into account.
 * The companion ADAPTER drives serialization: encodedSize and both encode methods walk the fields
 * by tag, and decode rebuilds an instance through the public constructor. The nested
 * CompactSchedConfig has its own adapter, which the outer adapter calls for tag 12. Instances are
 * changed only by building new ones with copy, since builders are unavailable.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

// Configuration of the ftrace data source.
class FtraceConfig(
  ftrace_events: List<String> = emptyList(),
  atrace_categories: List<String> = emptyList(),
  atrace_apps: List<String> = emptyList(),
  buffer_size_kb: Int? = null,
  drain_period_ms: Int? = null,
  compact_sched: CompactSchedConfig? = null,
  symbolize_ksyms: Boolean? = null,
  initialize_ksyms_synchronously_for_testing: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FtraceConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Individually-selected events to enable.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Each repeated field goes through immutableCopyOf with its field name. An empty list means the
   * field is absent, so nothing is written for it on encode.
   */
  val ftrace_events: List<String> = immutableCopyOf("ftrace_events", ftrace_events)

  /**
   * Atrace categories to enable.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val atrace_categories: List<String> = immutableCopyOf("atrace_categories", atrace_categories)

  /**
   * Applications whose atrace events are recorded.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val atrace_apps: List<String> = immutableCopyOf("atrace_apps", atrace_apps)

  /**
   * Size of the kernel's per-cpu ring buffers, in KB.
   */
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * Declared as UINT32 but held in a signed Int, so a wire value above Int.MAX_VALUE, such as
   * 4294967295, reads back as -1. Null means the field was not set and leaves it out of the
   * encoding.
   */
  val buffer_size_kb: Int? = buffer_size_kb

  /**
   * Period for draining the kernel's per-cpu ring buffers, in milliseconds.
   */
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val drain_period_ms: Int? = drain_period_ms

  /**
   * Nested message, sized, written and read through CompactSchedConfig.ADAPTER. Null leaves tag 12
   * out entirely, which differs from a present message whose enabled is null.
   */
  @WireField(
    tag = 12,
    adapter = "perfetto.protos.FtraceConfig${'$'}CompactSchedConfig#ADAPTER"
  )
  val compact_sched: CompactSchedConfig? = compact_sched

  /**
   * Tri-state like the other optional scalars: null, false and true are all distinct for equals
   * and encoding, and only null is omitted.
   */
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val symbolize_ksyms: Boolean? = symbolize_ksyms

  /**
   * Initializes kernel symbols synchronously; meant for testing.
   */
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val initialize_ksyms_synchronously_for_testing: Boolean? =
      initialize_ksyms_synchronously_for_testing

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin callers, who change a message with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so two messages with the same known fields but different
   * retained unknown bytes are not equal. Nullable fields treat null and false as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FtraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (ftrace_events != other.ftrace_events) return false
    if (atrace_categories != other.atrace_categories) return false
    if (atrace_apps != other.atrace_apps) return false
    if (buffer_size_kb != other.buffer_size_kb) return false
    if (drain_period_ms != other.drain_period_ms) return false
    if (compact_sched != other.compact_sched) return false
    if (symbolize_ksyms != other.symbolize_ksyms) return false
    if (initialize_ksyms_synchronously_for_testing !=
        other.initialize_ksyms_synchronously_for_testing) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed. Each
   * field is folded in with multiplier 37, and a null counts as 0, so a result that works out to 0
   * is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ftrace_events.hashCode()
      result = result * 37 + atrace_categories.hashCode()
      result = result * 37 + atrace_apps.hashCode()
      result = result * 37 + (buffer_size_kb?.hashCode() ?: 0)
      result = result * 37 + (drain_period_ms?.hashCode() ?: 0)
      result = result * 37 + (compact_sched?.hashCode() ?: 0)
      result = result * 37 + (symbolize_ksyms?.hashCode() ?: 0)
      result = result * 37 + (initialize_ksyms_synchronously_for_testing?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only set fields: empty lists and null values are skipped. A message with just
   * buffer_size_kb = 4096 prints as FtraceConfig{buffer_size_kb=4096}, and an empty one prints as
   * FtraceConfig{}. String lists go through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ftrace_events.isNotEmpty())
        result += """ftrace_events=${sanitize(ftrace_events)}"""
    if (atrace_categories.isNotEmpty())
        result += """atrace_categories=${sanitize(atrace_categories)}"""
    if (atrace_apps.isNotEmpty()) result += """atrace_apps=${sanitize(atrace_apps)}"""
    if (buffer_size_kb != null) result += """buffer_size_kb=$buffer_size_kb"""
    if (drain_period_ms != null) result += """drain_period_ms=$drain_period_ms"""
    if (compact_sched != null) result += """compact_sched=$compact_sched"""
    if (symbolize_ksyms != null) result += """symbolize_ksyms=$symbolize_ksyms"""
    if (initialize_ksyms_synchronously_for_testing != null)
        result +=
            """initialize_ksyms_synchronously_for_testing=$initialize_ksyms_synchronously_for_testing"""
    return result.joinToString(prefix = "FtraceConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance with the named fields replaced and the rest, unknownFields included,
   * taken from this one. Both redact methods rely on this to clear unknown bytes.
   */
  fun copy(
    ftrace_events: List<String> = this.ftrace_events,
    atrace_categories: List<String> = this.atrace_categories,
    atrace_apps: List<String> = this.atrace_apps,
    buffer_size_kb: Int? = this.buffer_size_kb,
    drain_period_ms: Int? = this.drain_period_ms,
    compact_sched: CompactSchedConfig? = this.compact_sched,
    symbolize_ksyms: Boolean? = this.symbolize_ksyms,
    initialize_ksyms_synchronously_for_testing: Boolean? =
        this.initialize_ksyms_synchronously_for_testing,
    unknownFields: ByteString = this.unknownFields
  ): FtraceConfig = FtraceConfig(
    ftrace_events, atrace_categories, atrace_apps, buffer_size_kb, drain_period_ms, compact_sched,
    symbolize_ksyms, initialize_ksyms_synchronously_for_testing, unknownFields
  )

  /**
   * Nested message with one optional boolean, enabled. It keeps its own unknown bytes and follows
   * the same equals, hashCode, toString and copy rules as the outer message.
   */
  class CompactSchedConfig(
    enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CompactSchedConfig, Nothing>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val enabled: Boolean? = enabled

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CompactSchedConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (enabled?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (enabled != null) result += """enabled=$enabled"""
      return result.joinToString(prefix = "CompactSchedConfig{", separator = ", ", postfix = "}")
    }

    fun copy(enabled: Boolean? = this.enabled, unknownFields: ByteString = this.unknownFields):
        CompactSchedConfig = CompactSchedConfig(enabled, unknownFields)

    companion object {
      // Adapter for the nested message as a length-delimited proto2 field. The outer adapter calls
      // it for tag 12 when sizing, writing, reading and redacting.
      @JvmField
      val ADAPTER: ProtoAdapter<CompactSchedConfig> = object :
          ProtoAdapter<CompactSchedConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        CompactSchedConfig::class, 
        "type.googleapis.com/perfetto.protos.FtraceConfig.CompactSchedConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Size is the retained unknown bytes plus tag 1, which adds nothing when enabled is null.
        // It must agree with what encode writes, because the outer message writes this size as the
        // nested message's length prefix.
        override fun encodedSize(value: CompactSchedConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CompactSchedConfig) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards. Writing the unknown bytes
        // first therefore places them after tag 1 in the final output, matching the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: CompactSchedConfig) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        // Reads every tag until the message ends. A repeated tag 1 keeps the last value, and any
        // other tag is kept as unknown bytes, which forEachTag returns.
        override fun decode(reader: ProtoReader): CompactSchedConfig {
          var enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CompactSchedConfig(
            enabled = enabled,
            unknownFields = unknownFields
          )
        }

        // Keeps enabled and drops only the unknown bytes, since no field here is marked for
        // redaction.
        override fun redact(value: CompactSchedConfig): CompactSchedConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serialization version used by Java serialization of the message.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the top-level message, registered under its type URL with proto2 syntax and the
     * source file name perfetto_config.proto.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FtraceConfig> = object : ProtoAdapter<FtraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      FtraceConfig::class, 
      "type.googleapis.com/perfetto.protos.FtraceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Sums each field's tagged size plus the unknown bytes. Repeated strings are written as one
      // tagged record per element, so ftrace_events = ["a", "bc"] adds 3 + 4 = 7 bytes (one key
      // byte, one length byte, then the text). Null scalars and empty lists add 0.
      override fun encodedSize(value: FtraceConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ftrace_events)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.atrace_categories)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.atrace_apps)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.buffer_size_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.drain_period_ms)
        size += CompactSchedConfig.ADAPTER.encodedSizeWithTag(12, value.compact_sched)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.symbolize_ksyms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
            value.initialize_ksyms_synchronously_for_testing)
        return size
      }

      // Writes known fields in ascending tag order and the unknown bytes last. A round trip
      // therefore keeps unrecognized fields but places them after the known ones.
      override fun encode(writer: ProtoWriter, value: FtraceConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftrace_events)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atrace_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atrace_apps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.buffer_size_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.drain_period_ms)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compact_sched)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolize_ksyms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14,
            value.initialize_ksyms_synchronously_for_testing)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encode: ReverseProtoWriter prepends, so writing the unknown
      // bytes first and then tags 14 down to 1 gives the same byte order as the forward encode.
      // Any new field must be added to both encode methods in matching positions.
      override fun encode(writer: ReverseProtoWriter, value: FtraceConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14,
            value.initialize_ksyms_synchronously_for_testing)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolize_ksyms)
        CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compact_sched)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.drain_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.buffer_size_kb)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atrace_apps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atrace_categories)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftrace_events)
      }

      // Repeated fields start empty and gather values in the order their tags appear. Scalars
      // start null, and a later occurrence of the same tag overwrites an earlier one.
      override fun decode(reader: ProtoReader): FtraceConfig {
        val ftrace_events = mutableListOf<String>()
        val atrace_categories = mutableListOf<String>()
        val atrace_apps = mutableListOf<String>()
        var buffer_size_kb: Int? = null
        var drain_period_ms: Int? = null
        var compact_sched: CompactSchedConfig? = null
        var symbolize_ksyms: Boolean? = null
        var initialize_ksyms_synchronously_for_testing: Boolean? = null
        // forEachTag runs the block once per field and returns the bytes collected by
        // readUnknownField for tags not listed here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ftrace_events.add(ProtoAdapter.STRING.decode(reader))
            2 -> atrace_categories.add(ProtoAdapter.STRING.decode(reader))
            3 -> atrace_apps.add(ProtoAdapter.STRING.decode(reader))
            10 -> buffer_size_kb = ProtoAdapter.UINT32.decode(reader)
            11 -> drain_period_ms = ProtoAdapter.UINT32.decode(reader)
            // A repeated tag 12 replaces the earlier nested message rather than merging into it.
            12 -> compact_sched = CompactSchedConfig.ADAPTER.decode(reader)
            13 -> symbolize_ksyms = ProtoAdapter.BOOL.decode(reader)
            14 -> initialize_ksyms_synchronously_for_testing = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FtraceConfig(
          ftrace_events = ftrace_events,
          atrace_categories = atrace_categories,
          atrace_apps = atrace_apps,
          buffer_size_kb = buffer_size_kb,
          drain_period_ms = drain_period_ms,
          compact_sched = compact_sched,
          symbolize_ksyms = symbolize_ksyms,
          initialize_ksyms_synchronously_for_testing = initialize_ksyms_synchronously_for_testing,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes at both levels, passing compact_sched through its own adapter's
      // redact when present. All known values are kept, since none is marked for redaction.
      override fun redact(value: FtraceConfig): FtraceConfig = value.copy(
        compact_sched = value.compact_sched?.let(CompactSchedConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
