/*
 * Stores a data-source descriptor submessage purely as raw bytes. The adapter's decode reads every
 * tag as unknown and keeps it. Encode and encodedSize use that same ByteString, so output length
 * and content match what was read. Equality, hash and copy depend on it alone, and the base
 * Message class takes ADAPTER in its constructor.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Carried as DataSourceDescriptor.track_event_descriptor (tag 6). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class TrackEventDescriptor(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventDescriptor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use the constructor or copy to get a new value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEventDescriptor) return false
    // A byte-exact comparison, so reordered but otherwise identical fields make two descriptors
    // differ.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TrackEventDescriptor{}"

  /**
   * The default argument keeps the current bytes, so copy() with no arguments gives an equal
   * instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): TrackEventDescriptor = TrackEventDescriptor(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEventDescriptor> = object : ProtoAdapter<TrackEventDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEventDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackEventDescriptor", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // The payload size alone; because the encoding is LENGTH_DELIMITED, the prefix is counted by
      // encodedSizeWithTag.
      override fun encodedSize(value: TrackEventDescriptor): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TrackEventDescriptor) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrackEventDescriptor) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TrackEventDescriptor {
        // Each field is read with its wire type and kept in arrival order; an empty body gives
        // ByteString.EMPTY.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return TrackEventDescriptor(unknownFields = unknownFields)
      }

      // Redaction clears all bytes, leaving a descriptor that encodes to an empty body.
      override fun redact(value: TrackEventDescriptor): TrackEventDescriptor = TrackEventDescriptor(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
