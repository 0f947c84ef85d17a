/*
 * Defines a proto2 message with two nested messages, each an immutable value class paired with a
 * companion ProtoAdapter from the Wire runtime that converts it to and from protobuf bytes.
 * PerfEventConfig holds optional scalar settings, five repeated lists and two nested messages:
 * Timebase, whose class is declared elsewhere, and CallstackSampling, which in turn may hold a
 * Scope with its own pid and command-line lists. When encoding, each outer adapter asks the nested
 * adapter for that message's size and bytes and writes them under the outer field's tag. Decoding
 * accepts tags in any order, routes each known tag to a local variable or list, keeps unrecognised
 * tags as raw unknownFields, and builds the object once at the end. Instances are never mutated;
 * changed values come from copy.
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

/**
 * Only timebase and callstack_sampling are declared as properties in the constructor; every other
 * argument is a plain parameter that the body stores into an annotated property, and equals,
 * hashCode, toString and the adapter read those properties. Every field is optional: scalars
 * default to null, meaning absent from the wire, and lists default to empty. unknownFields holds
 * the bytes of tags this class does not recognise, so they are written back out on re-encode.
 */
class PerfEventConfig(
  @field:WireField(
    tag = 15,
    adapter = "perfetto.protos.PerfEvents${'$'}Timebase#ADAPTER",
    schemaIndex = 0,
  )
  val timebase: PerfEvents.Timebase? = null,
  @field:WireField(
    tag = 16,
    adapter = "perfetto.protos.PerfEventConfig${'$'}CallstackSampling#ADAPTER",
    schemaIndex = 1,
  )
  val callstack_sampling: CallstackSampling? = null,
  ring_buffer_read_period_ms: Int? = null,
  ring_buffer_pages: Int? = null,
  max_enqueued_footprint_kb: Long? = null,
  max_daemon_memory_kb: Int? = null,
  remote_descriptor_timeout_ms: Int? = null,
  unwind_state_clear_period_ms: Int? = null,
  target_installed_by: List<String> = emptyList(),
  all_cpus: Boolean? = null,
  sampling_frequency: Int? = null,
  kernel_frames: Boolean? = null,
  target_pid: List<Int> = emptyList(),
  target_cmdline: List<String> = emptyList(),
  exclude_pid: List<Int> = emptyList(),
  exclude_cmdline: List<String> = emptyList(),
  additional_cmdline_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfEventConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * UINT32 writes the Int as an unsigned varint, so the Kotlin type cannot show values above
   * Int.MAX_VALUE as positive: a wire value of 3_000_000_000 decodes to -1_294_967_296, and
   * encoding that negative Int yields the original wire value again.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 2,
  )
  val ring_buffer_read_period_ms: Int? = ring_buffer_read_period_ms

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3,
  )
  val ring_buffer_pages: Int? = ring_buffer_pages

  /**
   * UINT64 into a Long follows the same rule as the UINT32 fields: wire values above
   * Long.MAX_VALUE appear here as negative numbers, and they round-trip unchanged.
   */
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 4,
  )
  val max_enqueued_footprint_kb: Long? = max_enqueued_footprint_kb

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 5,
  )
  val max_daemon_memory_kb: Int? = max_daemon_memory_kb

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 6,
  )
  val remote_descriptor_timeout_ms: Int? = remote_descriptor_timeout_ms

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 7,
  )
  val unwind_state_clear_period_ms: Int? = unwind_state_clear_period_ms

  /**
   * Boolean? keeps three states: null leaves tag 1 off the wire entirely, while false is still
   * written as an explicit value.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9,
  )
  val all_cpus: Boolean? = all_cpus

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 10,
  )
  val sampling_frequency: Int? = sampling_frequency

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11,
  )
  val kernel_frames: Boolean? = kernel_frames

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 16,
  )
  val additional_cmdline_count: Int? = additional_cmdline_count

  /**
   * schemaIndex records the field's position in the schema's declaration order and is independent
   * of the tag. target_installed_by has tag 18 but index 8, which is why the scalar properties
   * above jump from index 7 to index 9.
   */
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  val target_installed_by: List<String> =
    immutableCopyOf("target_installed_by", target_installed_by)

  /**
   * With the REPEATED label each pid is written as its own tag-4 record. A negative pid costs ten
   * bytes on the wire, because INT32 sign-extends negative values to 64 bits before varint
   * encoding.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
    schemaIndex = 12,
  )
  val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 13,
  )
  val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED,
    schemaIndex = 14,
  )
  val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 15,
  )
  val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

  /**
   * Hidden deprecation keeps Kotlin callers from seeing newBuilder at all; the override exists
   * only to satisfy Message, and any call to it throws AssertionError. Use copy to derive changed
   * instances.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two configs are equal only when every field matches and their unknownFields bytes match too.
   * So two messages that decode to the same known values but carried different unrecognised tags
   * are unequal. Lists compare by content and order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEventConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (timebase != other.timebase) return false
    if (callstack_sampling != other.callstack_sampling) return false
    if (ring_buffer_read_period_ms != other.ring_buffer_read_period_ms) return false
    if (ring_buffer_pages != other.ring_buffer_pages) return false
    if (max_enqueued_footprint_kb != other.max_enqueued_footprint_kb) return false
    if (max_daemon_memory_kb != other.max_daemon_memory_kb) return false
    if (remote_descriptor_timeout_ms != other.remote_descriptor_timeout_ms) return false
    if (unwind_state_clear_period_ms != other.unwind_state_clear_period_ms) return false
    if (target_installed_by != other.target_installed_by) return false
    if (all_cpus != other.all_cpus) return false
    if (sampling_frequency != other.sampling_frequency) return false
    if (kernel_frames != other.kernel_frames) return false
    if (target_pid != other.target_pid) return false
    if (target_cmdline != other.target_cmdline) return false
    if (exclude_pid != other.exclude_pid) return false
    if (exclude_cmdline != other.exclude_cmdline) return false
    if (additional_cmdline_count != other.additional_cmdline_count) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result; 0 means not yet computed. Because all fields
   * are immutable, the cached value stays valid. If the mix itself comes out as 0, it is
   * recomputed on every call. Each step computes result = result * 37 + fieldHash, and a null
   * field adds 0, since hashCode() on a Kotlin null returns 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timebase.hashCode()
      result = result * 37 + callstack_sampling.hashCode()
      result = result * 37 + ring_buffer_read_period_ms.hashCode()
      result = result * 37 + ring_buffer_pages.hashCode()
      result = result * 37 + max_enqueued_footprint_kb.hashCode()
      result = result * 37 + max_daemon_memory_kb.hashCode()
      result = result * 37 + remote_descriptor_timeout_ms.hashCode()
      result = result * 37 + unwind_state_clear_period_ms.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + all_cpus.hashCode()
      result = result * 37 + sampling_frequency.hashCode()
      result = result * 37 + kernel_frames.hashCode()
      result = result * 37 + target_pid.hashCode()
      result = result * 37 + target_cmdline.hashCode()
      result = result * 37 + exclude_pid.hashCode()
      result = result * 37 + exclude_cmdline.hashCode()
      result = result * 37 + additional_cmdline_count.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out, and the remaining fields appear in property order,
   * not tag order. For example, with only sampling_frequency = 100 and target_pid = [1, 2] set,
   * this yields PerfEventConfig{sampling_frequency=100, target_pid=[1, 2]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timebase != null) result += """timebase=$timebase"""
    if (callstack_sampling != null) result += """callstack_sampling=$callstack_sampling"""
    if (ring_buffer_read_period_ms != null) result +=
        """ring_buffer_read_period_ms=$ring_buffer_read_period_ms"""
    if (ring_buffer_pages != null) result += """ring_buffer_pages=$ring_buffer_pages"""
    if (max_enqueued_footprint_kb != null) result +=
        """max_enqueued_footprint_kb=$max_enqueued_footprint_kb"""
    if (max_daemon_memory_kb != null) result += """max_daemon_memory_kb=$max_daemon_memory_kb"""
    if (remote_descriptor_timeout_ms != null) result +=
        """remote_descriptor_timeout_ms=$remote_descriptor_timeout_ms"""
    if (unwind_state_clear_period_ms != null) result +=
        """unwind_state_clear_period_ms=$unwind_state_clear_period_ms"""
    // String lists go through sanitize before printing, whereas the Int lists further down are
    // printed directly.
    if (target_installed_by.isNotEmpty()) result += """target_installed_by=${sanitize(target_installed_by)}"""
    if (all_cpus != null) result += """all_cpus=$all_cpus"""
    if (sampling_frequency != null) result += """sampling_frequency=$sampling_frequency"""
    if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
    if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
    if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
    if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
    if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
    if (additional_cmdline_count != null) result +=
        """additional_cmdline_count=$additional_cmdline_count"""
    return result.joinToString(prefix = "PerfEventConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(sampling_frequency = 200) changes only
   * that field. Every list, passed or defaulted, goes through the constructor's immutableCopyOf
   * again.
   */
  fun copy(
    timebase: PerfEvents.Timebase? = this.timebase,
    callstack_sampling: CallstackSampling? = this.callstack_sampling,
    ring_buffer_read_period_ms: Int? = this.ring_buffer_read_period_ms,
    ring_buffer_pages: Int? = this.ring_buffer_pages,
    max_enqueued_footprint_kb: Long? = this.max_enqueued_footprint_kb,
    max_daemon_memory_kb: Int? = this.max_daemon_memory_kb,
    remote_descriptor_timeout_ms: Int? = this.remote_descriptor_timeout_ms,
    unwind_state_clear_period_ms: Int? = this.unwind_state_clear_period_ms,
    target_installed_by: List<String> = this.target_installed_by,
    all_cpus: Boolean? = this.all_cpus,
    sampling_frequency: Int? = this.sampling_frequency,
    kernel_frames: Boolean? = this.kernel_frames,
    target_pid: List<Int> = this.target_pid,
    target_cmdline: List<String> = this.target_cmdline,
    exclude_pid: List<Int> = this.exclude_pid,
    exclude_cmdline: List<String> = this.exclude_cmdline,
    additional_cmdline_count: Int? = this.additional_cmdline_count,
    unknownFields: ByteString = this.unknownFields,
  ): PerfEventConfig = PerfEventConfig(timebase, callstack_sampling, ring_buffer_read_period_ms,
      ring_buffer_pages, max_enqueued_footprint_kb, max_daemon_memory_kb,
      remote_descriptor_timeout_ms, unwind_state_clear_period_ms, target_installed_by, all_cpus,
      sampling_frequency, kernel_frames, target_pid, target_cmdline, exclude_pid, exclude_cmdline,
      additional_cmdline_count, unknownFields)

  /**
   * Nested message holding an optional Scope and its own kernel_frames flag. It has the same
   * structure as the outer class: a constructor property, body properties, value-based equals and
   * hashCode, copy, and a companion adapter.
   */
  class CallstackSampling(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.PerfEventConfig${'$'}Scope#ADAPTER",
    )
    val scope: Scope? = null,
    kernel_frames: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CallstackSampling, Nothing>(ADAPTER, unknownFields) {
    // This kernel_frames uses tag 2 inside CallstackSampling and is separate from the outer
    // kernel_frames, which uses tag 12; the two never share a value.
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    val kernel_frames: Boolean? = kernel_frames

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CallstackSampling) return false
      if (unknownFields != other.unknownFields) return false
      if (scope != other.scope) return false
      if (kernel_frames != other.kernel_frames) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + scope.hashCode()
        result = result * 37 + kernel_frames.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (scope != null) result += """scope=$scope"""
      if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
      return result.joinToString(prefix = "CallstackSampling{", separator = ", ", postfix = "}")
    }

    fun copy(
      scope: Scope? = this.scope,
      kernel_frames: Boolean? = this.kernel_frames,
      unknownFields: ByteString = this.unknownFields,
    ): CallstackSampling = CallstackSampling(scope, kernel_frames, unknownFields)

    // LENGTH_DELIMITED is the field encoding, because the outer message embeds this message as a
    // length-prefixed byte block. The type URL and source file name identify the message to Wire,
    // and PROTO_2 marks presence-based optional fields.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CallstackSampling> = object :
          ProtoAdapter<CallstackSampling>(
        FieldEncoding.LENGTH_DELIMITED, 
        CallstackSampling::class, 
        "type.googleapis.com/perfetto.protos.PerfEventConfig.CallstackSampling", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // The size counts tag keys plus values, and absent fields contribute 0. Example: with
        // scope null and kernel_frames = true, the key byte for tag 2 plus one value byte gives 2,
        // plus the length of any unknownFields.
        override fun encodedSize(value: CallstackSampling): Int {
          var size = value.unknownFields.size
          size += Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.kernel_frames)
          return size
        }

        // The forward writer emits fields in tag order 1 then 2, then appends the unknown bytes
        // verbatim at the end.
        override fun encode(writer: ProtoWriter, value: CallstackSampling) {
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the back, so these calls run in exactly the
        // opposite order of the forward encode. Both writers must produce identical bytes, so any
        // field added to one method must be mirrored in the other in reversed position.
        override fun encode(writer: ReverseProtoWriter, value: CallstackSampling) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
          Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
        }

        // forEachTag loops until the message ends and returns the unknown bytes it collected. If a
        // tag appears twice, the later value replaces the earlier one, including for scope.
        override fun decode(reader: ProtoReader): CallstackSampling {
          var scope: Scope? = null
          var kernel_frames: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scope = Scope.ADAPTER.decode(reader)
              2 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CallstackSampling(
            scope = scope,
            kernel_frames = kernel_frames,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into scope and drops the unknown bytes. kernel_frames is kept as is,
        // since it is not redacted.
        override fun redact(value: CallstackSampling): CallstackSampling = value.copy(
          scope = value.scope?.let(Scope.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Pins the Java serialization version of the companion-bearing class so serialized forms
      // stay compatible while the constant is unchanged.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the inclusion and exclusion lists for callstack sampling. It uses tags 1–5 of its own,
   * which do not collide with the outer message's tags 4–7 and 11 for fields of the same names.
   */
  class Scope(
    target_pid: List<Int> = emptyList(),
    target_cmdline: List<String> = emptyList(),
    exclude_pid: List<Int> = emptyList(),
    exclude_cmdline: List<String> = emptyList(),
    additional_cmdline_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Scope, Nothing>(ADAPTER, unknownFields) {
    /**
     * UINT32 stored in Int? with null meaning absent; the same unsigned wrap-around applies as in
     * the outer UINT32 fields.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val additional_cmdline_count: Int? = additional_cmdline_count

    /**
     * Each list property is built through immutableCopyOf with its field name as the first
     * argument; the four list fields follow the same pattern.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
    )
    val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
    )
    val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Field-by-field comparison with unknownFields checked first; list equality depends on element
     * order, so [1, 2] and [2, 1] are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Scope) return false
      if (unknownFields != other.unknownFields) return false
      if (target_pid != other.target_pid) return false
      if (target_cmdline != other.target_cmdline) return false
      if (exclude_pid != other.exclude_pid) return false
      if (exclude_cmdline != other.exclude_cmdline) return false
      if (additional_cmdline_count != other.additional_cmdline_count) return false
      return true
    }

    /**
     * Same caching scheme as the outer hashCode: computed once, stored in the inherited field, and
     * recomputed only when the mix is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + target_pid.hashCode()
        result = result * 37 + target_cmdline.hashCode()
        result = result * 37 + exclude_pid.hashCode()
        result = result * 37 + exclude_cmdline.hashCode()
        result = result * 37 + additional_cmdline_count.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
      if (target_cmdline.isNotEmpty()) result += """target_cmdline=${sanitize(target_cmdline)}"""
      if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
      if (exclude_cmdline.isNotEmpty()) result += """exclude_cmdline=${sanitize(exclude_cmdline)}"""
      if (additional_cmdline_count != null) result +=
          """additional_cmdline_count=$additional_cmdline_count"""
      return result.joinToString(prefix = "Scope{", separator = ", ", postfix = "}")
    }

    fun copy(
      target_pid: List<Int> = this.target_pid,
      target_cmdline: List<String> = this.target_cmdline,
      exclude_pid: List<Int> = this.exclude_pid,
      exclude_cmdline: List<String> = this.exclude_cmdline,
      additional_cmdline_count: Int? = this.additional_cmdline_count,
      unknownFields: ByteString = this.unknownFields,
    ): Scope = Scope(target_pid, target_cmdline, exclude_pid, exclude_cmdline, additional_cmdline_count, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Scope> = object : ProtoAdapter<Scope>(
        FieldEncoding.LENGTH_DELIMITED, 
        Scope::class, 
        "type.googleapis.com/perfetto.protos.PerfEventConfig.Scope", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Each repeated adapter sums a key plus value per element. Example: target_pid = [1, 2]
        // costs 2 + 2 = 4 bytes, and target_cmdline = ["ab"] costs a key byte, a length byte and 2
        // content bytes, also 4.
        override fun encodedSize(value: Scope): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.target_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.target_cmdline)
          size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.exclude_pid)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.exclude_cmdline)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.additional_cmdline_count)
          return size
        }

        // Repeated fields are written element by element in list order, so a decode of these bytes
        // rebuilds each list in the same order.
        override fun encode(writer: ProtoWriter, value: Scope) {
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes first, then tags 5 down to 1, which
        // yields the same final byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: Scope) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.exclude_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.target_cmdline)
          ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
        }

        // Lists start empty and grow by one element per matching tag, keeping wire order.
        // additional_cmdline_count stays null unless tag 5 is seen, with the last occurrence
        // winning.
        override fun decode(reader: ProtoReader): Scope {
          val target_pid = mutableListOf<Int>()
          val target_cmdline = mutableListOf<String>()
          val exclude_pid = mutableListOf<Int>()
          val exclude_cmdline = mutableListOf<String>()
          var additional_cmdline_count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
              2 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
              3 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
              4 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
              5 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Scope(
            target_pid = target_pid,
            target_cmdline = target_cmdline,
            exclude_pid = exclude_pid,
            exclude_cmdline = exclude_cmdline,
            additional_cmdline_count = additional_cmdline_count,
            unknownFields = unknownFields
          )
        }

        // Scope has no nested messages, so redaction only clears unknownFields and keeps every
        // list and the count unchanged.
        override fun redact(value: Scope): Scope = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the top-level message. Its encodedSize, the two encode methods and decode must all
   * cover the same tags with the same adapters, or round trips will lose or misread fields.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEventConfig> = object : ProtoAdapter<PerfEventConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEventConfig::class, 
      "type.googleapis.com/perfetto.protos.PerfEventConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Tags 1–15 need a one-byte key and tags 16–18 need two bytes. Example: sampling_frequency =
      // 100 costs 2 bytes (key 16 plus value 100), while max_enqueued_footprint_kb = 100 under tag
      // 17 costs 3. Nested messages add their own encoded size plus a length prefix.
      override fun encodedSize(value: PerfEventConfig): Int {
        var size = value.unknownFields.size
        size += PerfEvents.Timebase.ADAPTER.encodedSizeWithTag(15, value.timebase)
        size += CallstackSampling.ADAPTER.encodedSizeWithTag(16, value.callstack_sampling)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ring_buffer_read_period_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ring_buffer_pages)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_enqueued_footprint_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.max_daemon_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.remote_descriptor_timeout_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.unwind_state_clear_period_ms)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.target_installed_by)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_cpus)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sampling_frequency)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.kernel_frames)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.target_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.target_cmdline)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.exclude_pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.exclude_cmdline)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.additional_cmdline_count)
        return size
      }

      // Fields are written in schema declaration order, not tag order: 15 and 16 come first.
      // Protobuf readers accept any order, and decode below does not depend on it.
      override fun encode(writer: ProtoWriter, value: PerfEventConfig) {
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        writer.writeBytes(value.unknownFields)
      }

      // Exactly reverses the forward encode, starting with unknownFields and ending with tag 15,
      // so both writers yield the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: PerfEventConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.target_installed_by)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.unwind_state_clear_period_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.remote_descriptor_timeout_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_enqueued_footprint_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
        CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
        PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
      }

      // Every field starts absent or empty, and the object is built only after the loop, so a
      // partly read message never escapes. A stream that fails mid-loop produces no
      // PerfEventConfig at all.
      override fun decode(reader: ProtoReader): PerfEventConfig {
        var timebase: PerfEvents.Timebase? = null
        var callstack_sampling: CallstackSampling? = null
        var ring_buffer_read_period_ms: Int? = null
        var ring_buffer_pages: Int? = null
        var max_enqueued_footprint_kb: Long? = null
        var max_daemon_memory_kb: Int? = null
        var remote_descriptor_timeout_ms: Int? = null
        var unwind_state_clear_period_ms: Int? = null
        val target_installed_by = mutableListOf<String>()
        var all_cpus: Boolean? = null
        var sampling_frequency: Int? = null
        var kernel_frames: Boolean? = null
        val target_pid = mutableListOf<Int>()
        val target_cmdline = mutableListOf<String>()
        val exclude_pid = mutableListOf<Int>()
        val exclude_cmdline = mutableListOf<String>()
        var additional_cmdline_count: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // No branch handles tag 14, so a tag-14 field falls to readUnknownField and is carried
            // in unknownFields.
            1 -> all_cpus = ProtoAdapter.BOOL.decode(reader)
            2 -> sampling_frequency = ProtoAdapter.UINT32.decode(reader)
            3 -> ring_buffer_pages = ProtoAdapter.UINT32.decode(reader)
            4 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
            5 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
            6 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
            7 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
            8 -> ring_buffer_read_period_ms = ProtoAdapter.UINT32.decode(reader)
            9 -> remote_descriptor_timeout_ms = ProtoAdapter.UINT32.decode(reader)
            10 -> unwind_state_clear_period_ms = ProtoAdapter.UINT32.decode(reader)
            11 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
            12 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
            13 -> max_daemon_memory_kb = ProtoAdapter.UINT32.decode(reader)
            // Nested messages are decoded through their own adapters. A second tag-15 or tag-16
            // record replaces the first instead of merging with it.
            15 -> timebase = PerfEvents.Timebase.ADAPTER.decode(reader)
            16 -> callstack_sampling = CallstackSampling.ADAPTER.decode(reader)
            17 -> max_enqueued_footprint_kb = ProtoAdapter.UINT64.decode(reader)
            18 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PerfEventConfig(
          timebase = timebase,
          callstack_sampling = callstack_sampling,
          ring_buffer_read_period_ms = ring_buffer_read_period_ms,
          ring_buffer_pages = ring_buffer_pages,
          max_enqueued_footprint_kb = max_enqueued_footprint_kb,
          max_daemon_memory_kb = max_daemon_memory_kb,
          remote_descriptor_timeout_ms = remote_descriptor_timeout_ms,
          unwind_state_clear_period_ms = unwind_state_clear_period_ms,
          target_installed_by = target_installed_by,
          all_cpus = all_cpus,
          sampling_frequency = sampling_frequency,
          kernel_frames = kernel_frames,
          target_pid = target_pid,
          target_cmdline = target_cmdline,
          exclude_pid = exclude_pid,
          exclude_cmdline = exclude_cmdline,
          additional_cmdline_count = additional_cmdline_count,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages, replacing each non-null one with its
      // redacted copy, and clears unknownFields. Scalars and lists pass through unchanged.
      override fun redact(value: PerfEventConfig): PerfEventConfig = value.copy(
        timebase = value.timebase?.let(PerfEvents.Timebase.ADAPTER::redact),
        callstack_sampling = value.callstack_sampling?.let(CallstackSampling.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version for PerfEventConfig, matching the constant used by the
     * two nested classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
