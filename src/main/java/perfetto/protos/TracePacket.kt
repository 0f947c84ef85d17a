/*
 * Holds one trace packet as an immutable protobuf message: an optional timestamp and clock id, at
 * most one payload from the "data" group (track event, track descriptor, UI state or raw
 * compressed packet bytes), a sequence id, interned data, sequence flags and packet defaults. The
 * companion ADAPTER is the only way bytes enter or leave. It sizes and encodes a packet with
 * either a forward or a reverse writer, decodes tag by tag while keeping unrecognised tags as raw
 * bytes, and redacts nested messages. Every construction path goes through the constructor's init
 * check, including decode, copy and redact. equals and hashCode cover all fields plus
 * unknownFields, and hashCode caches its result in the field inherited from Message.
 */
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Every field is nullable and null means absent: Wire's encodeWithTag and encodedSizeWithTag skip
 * a null value, so an unset field costs no bytes. unknownFields carries tags this schema does not
 * name, so they survive a decode and re-encode round trip.
 */
class TracePacket(
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
  )
  val timestamp: Long? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 1,
  )
  val timestamp_clock_id: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "perfetto.protos.TrackEvent#ADAPTER",
    oneofName = "data",
    schemaIndex = 2,
  )
  val track_event: TrackEvent? = null,
  @field:WireField(
    tag = 60,
    adapter = "perfetto.protos.TrackDescriptor#ADAPTER",
    oneofName = "data",
    schemaIndex = 3,
  )
  val track_descriptor: TrackDescriptor? = null,
  @field:WireField(
    tag = 78,
    adapter = "perfetto.protos.UiState#ADAPTER",
    oneofName = "data",
    schemaIndex = 4,
  )
  val ui_state: UiState? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    oneofName = "data",
    schemaIndex = 5,
  )
  val compressed_packets: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    oneofName = "optional_trusted_packet_sequence_id",
    schemaIndex = 6,
  )
  val trusted_packet_sequence_id: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "perfetto.protos.InternedData#ADAPTER",
    schemaIndex = 7,
  )
  val interned_data: InternedData? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 8,
  )
  val sequence_flags: Int? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9,
  )
  val incremental_state_cleared: Boolean? = null,
  @field:WireField(
    tag = 59,
    adapter = "perfetto.protos.TracePacketDefaults#ADAPTER",
    schemaIndex = 10,
  )
  val trace_packet_defaults: TracePacketDefaults? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
  // countNonNull counts how many of the four "data" members are set. For example, a packet with
  // both track_event and ui_state gives 2, and require throws IllegalArgumentException.
  // trusted_packet_sequence_id sits alone in its own group, so nothing needs checking for it.
  init {
    require(countNonNull(track_event, track_descriptor, ui_state, compressed_packets) <= 1) {
      "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This method always throws; Kotlin callers cannot see it because of the HIDDEN deprecation, and
  // they build changed packets with copy instead.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // The comparison starts with the unknown field bytes, so two packets with identical named fields
  // but different unrecognised tags are unequal. Nested messages are compared with their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (track_event != other.track_event) return false
    if (track_descriptor != other.track_descriptor) return false
    if (ui_state != other.ui_state) return false
    if (compressed_packets != other.compressed_packets) return false
    if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
    if (interned_data != other.interned_data) return false
    if (sequence_flags != other.sequence_flags) return false
    if (incremental_state_cleared != other.incremental_state_cleared) return false
    if (trace_packet_defaults != other.trace_packet_defaults) return false
    return true
  }

  // The inherited hashCode field holds 0 until the first call, which fills it. If the computed
  // value happens to be 0, it is recomputed on every call, which gives the same result. Each step
  // is result * 37 + the field's hash, with 0 for null, so the field order below fixes the value.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (timestamp_clock_id?.hashCode() ?: 0)
      result = result * 37 + (track_event?.hashCode() ?: 0)
      result = result * 37 + (track_descriptor?.hashCode() ?: 0)
      result = result * 37 + (ui_state?.hashCode() ?: 0)
      result = result * 37 + (compressed_packets?.hashCode() ?: 0)
      result = result * 37 + (trusted_packet_sequence_id?.hashCode() ?: 0)
      result = result * 37 + (interned_data?.hashCode() ?: 0)
      result = result * 37 + (sequence_flags?.hashCode() ?: 0)
      result = result * 37 + (incremental_state_cleared?.hashCode() ?: 0)
      result = result * 37 + (trace_packet_defaults?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed. For example, timestamp=5 with sequence_flags=1 prints
  // "TracePacket{timestamp=5, sequence_flags=1}", and an empty packet prints "TracePacket{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (timestamp_clock_id != null) result += """timestamp_clock_id=$timestamp_clock_id"""
    if (track_event != null) result += """track_event=$track_event"""
    if (track_descriptor != null) result += """track_descriptor=$track_descriptor"""
    if (ui_state != null) result += """ui_state=$ui_state"""
    if (compressed_packets != null) result += """compressed_packets=$compressed_packets"""
    if (trusted_packet_sequence_id != null) result += """trusted_packet_sequence_id=$trusted_packet_sequence_id"""
    if (interned_data != null) result += """interned_data=$interned_data"""
    if (sequence_flags != null) result += """sequence_flags=$sequence_flags"""
    if (incremental_state_cleared != null) result += """incremental_state_cleared=$incremental_state_cleared"""
    if (trace_packet_defaults != null) result += """trace_packet_defaults=$trace_packet_defaults"""
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  // The result goes through the constructor, so the one-payload rule applies again. Calling
  // copy(ui_state = x) on a packet that already has track_event throws unless track_event = null
  // is passed too.
  fun copy(
    timestamp: Long? = this.timestamp,
    timestamp_clock_id: Int? = this.timestamp_clock_id,
    track_event: TrackEvent? = this.track_event,
    track_descriptor: TrackDescriptor? = this.track_descriptor,
    ui_state: UiState? = this.ui_state,
    compressed_packets: ByteString? = this.compressed_packets,
    trusted_packet_sequence_id: Int? = this.trusted_packet_sequence_id,
    interned_data: InternedData? = this.interned_data,
    sequence_flags: Int? = this.sequence_flags,
    incremental_state_cleared: Boolean? = this.incremental_state_cleared,
    trace_packet_defaults: TracePacketDefaults? = this.trace_packet_defaults,
    unknownFields: ByteString = this.unknownFields,
  ): TracePacket = TracePacket(timestamp, timestamp_clock_id, track_event,
      track_descriptor, ui_state, compressed_packets, trusted_packet_sequence_id, interned_data,
      sequence_flags, incremental_state_cleared, trace_packet_defaults, unknownFields)

  // The sequence_flags field stores a raw Int rather than this enum, so a value such as 3 can be
  // held and encoded even though fromValue(3) returns null.
  enum class SequenceFlags(
    override val value: Int,
  ) : WireEnum {
    SEQ_UNSPECIFIED(0),
    SEQ_INCREMENTAL_STATE_CLEARED(1),
    SEQ_NEEDS_INCREMENTAL_STATE(2);

    // This adapter reads and writes the enum as its Int value, with SEQ_UNSPECIFIED passed as the
    // default, and maps incoming ints through fromValue below.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SequenceFlags> = object : EnumAdapter<SequenceFlags>(
        SequenceFlags::class,
        Syntax.PROTO_2,
        SEQ_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): SequenceFlags? = SequenceFlags.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SequenceFlags? = when (value) {
        0 -> SEQ_UNSPECIFIED
        1 -> SEQ_INCREMENTAL_STATE_CLEARED
        2 -> SEQ_NEEDS_INCREMENTAL_STATE
        else -> null
      }
    }
  }

  // The adapter declares a length-delimited proto2 message with no identity value (null), its type
  // URL and its source .proto file name.
  companion object {
    @Suppress("unused")
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacket::class, 
      "type.googleapis.com/perfetto.protos.TracePacket", 
      Syntax.PROTO_2, 
      null,
      "perfetto_trace.proto"
    ) {
      // The size is the raw unknown-field byte count plus each field's key-and-value size, and
      // null fields add 0. For example, timestamp = 5 at tag 8 takes a one-byte key (8 shl 3 = 64)
      // plus a one-byte varint, so 2 bytes. Tags 58 and 78 give keys 464 and 624, which each need
      // a two-byte varint.
      override fun encodedSize(`value`: TracePacket): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(50, value.compressed_packets)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
        size += InternedData.ADAPTER.encodedSizeWithTag(12, value.interned_data)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.sequence_flags)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
        size += TracePacketDefaults.ADAPTER.encodedSizeWithTag(59, value.trace_packet_defaults)
        return size
      }

      // Fields go out with the non-payload fields first, then the "data" members and the sequence
      // id, and finally the unknown bytes. Decoders accept tags in any order, so this order fixes
      // only the byte layout, and it matches the reverse writer below.
      override fun encode(writer: ProtoWriter, `value`: TracePacket) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        writer.writeBytes(value.unknownFields)
      }

      // The calls are the exact mirror of the forward encode because ReverseProtoWriter fills its
      // output from the end. The final bytes therefore come out in the same order as the forward
      // writer's, with unknownFields last.
      override fun encode(writer: ReverseProtoWriter, `value`: TracePacket) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
      }

      // Each local starts null, so a tag missing from the input leaves its field absent. If a tag
      // repeats, only its last value is kept. Input that carries two different "data" tags reaches
      // the constructor with both set and throws there.
      override fun decode(reader: ProtoReader): TracePacket {
        var timestamp: Long? = null
        var timestamp_clock_id: Int? = null
        var track_event: TrackEvent? = null
        var track_descriptor: TrackDescriptor? = null
        var ui_state: UiState? = null
        var compressed_packets: ByteString? = null
        var trusted_packet_sequence_id: Int? = null
        var interned_data: InternedData? = null
        var sequence_flags: Int? = null
        var incremental_state_cleared: Boolean? = null
        var trace_packet_defaults: TracePacketDefaults? = null
        // forEachTag loops until the message ends and returns the bytes collected by
        // readUnknownField calls as the unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 and UINT64 land in signed Int and Long, so wire values above Int.MAX_VALUE or
            // Long.MAX_VALUE read back as negative numbers.
            8 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            58 -> timestamp_clock_id = ProtoAdapter.UINT32.decode(reader)
            11 -> track_event = TrackEvent.ADAPTER.decode(reader)
            60 -> track_descriptor = TrackDescriptor.ADAPTER.decode(reader)
            78 -> ui_state = UiState.ADAPTER.decode(reader)
            50 -> compressed_packets = ProtoAdapter.BYTES.decode(reader)
            10 -> trusted_packet_sequence_id = ProtoAdapter.UINT32.decode(reader)
            12 -> interned_data = InternedData.ADAPTER.decode(reader)
            13 -> sequence_flags = ProtoAdapter.UINT32.decode(reader)
            41 -> incremental_state_cleared = ProtoAdapter.BOOL.decode(reader)
            59 -> trace_packet_defaults = TracePacketDefaults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracePacket(
          timestamp = timestamp,
          timestamp_clock_id = timestamp_clock_id,
          track_event = track_event,
          track_descriptor = track_descriptor,
          ui_state = ui_state,
          compressed_packets = compressed_packets,
          trusted_packet_sequence_id = trusted_packet_sequence_id,
          interned_data = interned_data,
          sequence_flags = sequence_flags,
          incremental_state_cleared = incremental_state_cleared,
          trace_packet_defaults = trace_packet_defaults,
          unknownFields = unknownFields
        )
      }

      // Each nested message is passed through its own adapter's redact. Scalars and
      // compressed_packets are kept as they are, and unknown fields are dropped. The result is
      // built with copy, so the one-payload rule still holds.
      override fun redact(`value`: TracePacket): TracePacket = value.copy(
        track_event = value.track_event?.let(TrackEvent.ADAPTER::redact),
        track_descriptor = value.track_descriptor?.let(TrackDescriptor.ADAPTER::redact),
        ui_state = value.ui_state?.let(UiState.ADAPTER::redact),
        interned_data = value.interned_data?.let(InternedData.ADAPTER::redact),
        trace_packet_defaults = value.trace_packet_defaults?.let(TracePacketDefaults.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This fixed value is the version id used if a packet is written with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
