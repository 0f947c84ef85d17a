package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable protobuf message holding a data source's name, three optional flags and two nested
 * descriptors. Every field is nullable, so an absent field stays distinct from false or empty.
 * Bytes for tags this class does not model are kept in unknownFields and handed to Message
 * together with ADAPTER.
 */
class DataSourceDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val will_notify_on_stop: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val will_notify_on_start: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val handles_incremental_state_clear: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.GpuCounterDescriptor#ADAPTER"
  )
  val gpu_counter_descriptor: GpuCounterDescriptor? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TrackEventDescriptor#ADAPTER"
  )
  val track_event_descriptor: TrackEventDescriptor? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so use copy to derive a changed
   * instance instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only when unknownFields and all six fields match. Nested descriptors
   * are compared with their own equals, and a null field equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (will_notify_on_stop != other.will_notify_on_stop) return false
    if (will_notify_on_start != other.will_notify_on_start) return false
    if (handles_incremental_state_clear != other.handles_incremental_state_clear) return false
    if (gpu_counter_descriptor != other.gpu_counter_descriptor) return false
    if (track_event_descriptor != other.track_event_descriptor) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class's hashCode slot, with 0 meaning not yet
   * computed. A message whose hash really is 0 therefore recomputes on every call, with the same
   * result each time. Each step multiplies by 37 and adds the next field's hash, counting null as
   * 0, and Int overflow simply wraps. For example, with unknownFields hash h and only name set
   * with hash n, the result is h*37^6 + n*37^5.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_stop?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_start?.hashCode() ?: 0)
      result = result * 37 + (handles_incremental_state_clear?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_descriptor?.hashCode() ?: 0)
      result = result * 37 + (track_event_descriptor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and name is passed through sanitize. A message with only
   * will_notify_on_stop = true prints DataSourceDescriptor{will_notify_on_stop=true}, and an
   * all-null message prints DataSourceDescriptor{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (will_notify_on_stop != null) result += """will_notify_on_stop=$will_notify_on_stop"""
    if (will_notify_on_start != null) result += """will_notify_on_start=$will_notify_on_start"""
    if (handles_incremental_state_clear != null) result +=
        """handles_incremental_state_clear=$handles_incremental_state_clear"""
    if (gpu_counter_descriptor != null) result += """gpu_counter_descriptor=$gpu_counter_descriptor"""
    if (track_event_descriptor != null) result += """track_event_descriptor=$track_event_descriptor"""
    return result.joinToString(prefix = "DataSourceDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance in which each omitted argument keeps this message's value. Passing null
   * explicitly clears that field.
   */
  fun copy(
    name: String? = this.name,
    will_notify_on_stop: Boolean? = this.will_notify_on_stop,
    will_notify_on_start: Boolean? = this.will_notify_on_start,
    handles_incremental_state_clear: Boolean? = this.handles_incremental_state_clear,
    gpu_counter_descriptor: GpuCounterDescriptor? = this.gpu_counter_descriptor,
    track_event_descriptor: TrackEventDescriptor? = this.track_event_descriptor,
    unknownFields: ByteString = this.unknownFields
  ): DataSourceDescriptor = DataSourceDescriptor(name, will_notify_on_stop, will_notify_on_start,
      handles_incremental_state_clear, gpu_counter_descriptor, track_event_descriptor, unknownFields)

  companion object {
    // Single shared adapter that sizes, writes, reads and redacts this message in proto2 wire
    // format. JvmField exposes it to Java as a static field.
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceDescriptor> = object :
        ProtoAdapter<DataSourceDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceDescriptor::class, 
      "type.googleapis.com/perfetto.protos.DataSourceDescriptor", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // The size is the unknownFields length plus each field's tagged size. encodedSizeWithTag
      // contributes 0 for a null field, matching encode, which writes nothing for it.
      override fun encodedSize(value: DataSourceDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_notify_on_stop)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.will_notify_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.handles_incremental_state_clear)
        size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5, value.gpu_counter_descriptor)
        size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6, value.track_event_descriptor)
        return size
      }

      // The forward writer emits fields in ascending tag order and appends unknown fields last.
      override fun encode(writer: ProtoWriter, value: DataSourceDescriptor) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backward, so these steps run in the
      // opposite order of the forward encode. This yields the same byte layout, with unknown
      // fields still last.
      override fun encode(writer: ReverseProtoWriter, value: DataSourceDescriptor) {
        writer.writeBytes(value.unknownFields)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Reads tag by tag until nextTag returns -1 at the end of this message. A repeated tag
      // simply overwrites the earlier value, so the last occurrence wins. Unrecognized tags go to
      // readUnknownField, which keeps them so endMessageAndGetUnknownFields can return them as the
      // new message's unknownFields.
      override fun decode(reader: ProtoReader): DataSourceDescriptor {
        var name: String? = null
        var will_notify_on_stop: Boolean? = null
        var will_notify_on_start: Boolean? = null
        var handles_incremental_state_clear: Boolean? = null
        var gpu_counter_descriptor: GpuCounterDescriptor? = null
        var track_event_descriptor: TrackEventDescriptor? = null
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message's scope on the reader.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> will_notify_on_stop = ProtoAdapter.BOOL.decode(reader)
            3 -> will_notify_on_start = ProtoAdapter.BOOL.decode(reader)
            4 -> handles_incremental_state_clear = ProtoAdapter.BOOL.decode(reader)
            5 -> gpu_counter_descriptor = GpuCounterDescriptor.ADAPTER.decode(reader)
            6 -> track_event_descriptor = TrackEventDescriptor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataSourceDescriptor(
          name = name,
          will_notify_on_stop = will_notify_on_stop,
          will_notify_on_start = will_notify_on_start,
          handles_incremental_state_clear = handles_incremental_state_clear,
          gpu_counter_descriptor = gpu_counter_descriptor,
          track_event_descriptor = track_event_descriptor,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Keeps the name and the three flags, redacts each nested descriptor through its own adapter
      // when present, and drops all unknown fields.
      override fun redact(value: DataSourceDescriptor): DataSourceDescriptor = value.copy(
        gpu_counter_descriptor = value.gpu_counter_descriptor?.let(GpuCounterDescriptor.ADAPTER::redact),
        track_event_descriptor = value.track_event_descriptor?.let(TrackEventDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for this class.
    private const val serialVersionUID: Long = 0L
  }
}
