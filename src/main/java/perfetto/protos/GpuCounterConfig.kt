/*
 * Holds an immutable proto2 config message with an optional unsigned 64-bit period, a repeated
 * list of unsigned 32-bit counter ids and two optional flags, and converts it to and from protobuf
 * bytes. The companion ADAPTER does all the wire work. Decode reads tags in any order into locals
 * and then builds the object. Both encoders write fields 1 to 4 and the unknown bytes. Tags this
 * class does not know are kept as raw bytes and written back out on encode, so they survive a
 * round trip, while redact discards them.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import kotlin.DeprecationLevel
import okio.ByteString

class GpuCounterConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val counter_period_ns: Long? = null,
  counter_ids: List<Int> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val instrumented_sampling: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val fix_gpu_clock: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GpuCounterConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REPEATED
  )
  /**
   * The list is wrapped through immutableCopyOf, so the caller's list, such as the mutable list
   * built in decode, is not exposed as this field.
   */
  val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so a changed message has to be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterConfig) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (counter_period_ns != other.counter_period_ns) return false
    if (counter_ids != other.counter_ids) return false
    if (instrumented_sampling != other.instrumented_sampling) return false
    if (fix_gpu_clock != other.fix_gpu_clock) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. Null fields add 0, because Kotlin's nullable hashCode returns 0 for null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + counter_period_ns.hashCode()
      result = result * 37 + counter_ids.hashCode()
      result = result * 37 + instrumented_sampling.hashCode()
      result = result * 37 + fix_gpu_clock.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (counter_period_ns != null) result += """counter_period_ns=$counter_period_ns"""
    // An empty list is left out like a null field, so an empty message prints as
    // GpuCounterConfig{}; unknownFields are never printed.
    if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
    if (instrumented_sampling != null) result +=
        """instrumented_sampling=$instrumented_sampling"""
    if (fix_gpu_clock != null) result += """fix_gpu_clock=$fix_gpu_clock"""
    return result.joinToString(prefix = "GpuCounterConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the counter_ids argument is passed through immutableCopyOf
   * again.
   */
  fun copy(
    counter_period_ns: Long? = this.counter_period_ns,
    counter_ids: List<Int> = this.counter_ids,
    instrumented_sampling: Boolean? = this.instrumented_sampling,
    fix_gpu_clock: Boolean? = this.fix_gpu_clock,
    unknownFields: ByteString = this.unknownFields
  ): GpuCounterConfig = GpuCounterConfig(counter_period_ns, counter_ids, instrumented_sampling,
      fix_gpu_clock, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GpuCounterConfig> = object : ProtoAdapter<GpuCounterConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterConfig::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: GpuCounterConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.counter_period_ns)
        // Null scalars add 0 bytes. The repeated list is not packed, so each id carries its own
        // tag: ids [1, 2] take 2 × (1 tag byte + 1 value byte) = 4 bytes.
        size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.counter_ids)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.instrumented_sampling)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fix_gpu_clock)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GpuCounterConfig) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing fields back to front yields
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GpuCounterConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fix_gpu_clock)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.instrumented_sampling)
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.counter_ids)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.counter_period_ns)
      }

      override fun decode(reader: ProtoReader): GpuCounterConfig {
        var counter_period_ns: Long? = null
        val counter_ids = mutableListOf<Int>()
        var instrumented_sampling: Boolean? = null
        var fix_gpu_clock: Boolean? = null
        // forEachTag hands each tag to the block and returns the bytes that readUnknownField kept
        // for tags other than 1 to 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag repeats in the input, the last value read wins.
            1 -> counter_period_ns = ProtoAdapter.UINT64.decode(reader)
            // Each occurrence of tag 2 appends one id, so ids keep the order in which they appear
            // in the input.
            2 -> counter_ids.add(ProtoAdapter.UINT32.decode(reader))
            3 -> instrumented_sampling = ProtoAdapter.BOOL.decode(reader)
            4 -> fix_gpu_clock = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterConfig(
          counter_period_ns = counter_period_ns,
          counter_ids = counter_ids,
          instrumented_sampling = instrumented_sampling,
          fix_gpu_clock = fix_gpu_clock,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction only removes the unknown bytes and keeps
      // every known value.
      override fun redact(value: GpuCounterConfig): GpuCounterConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
