/*
 * Holds this trace-packet submessage as opaque bytes. The adapter's decode copies every field it
 * reads into unknownFields, and encode writes those bytes straight back. Equality, hashing and
 * copy all work on that one ByteString. The Message superclass receives ADAPTER at construction,
 * so the class and its companion adapter depend on each other.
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
 * Carried as TracePacket.trace_packet_defaults (tag 59). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class TracePacketDefaults(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacketDefaults, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * No builder exists for this type, so calling this always throws; new values come from the
   * constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacketDefaults) return false
    // Equality compares the preserved bytes exactly, so the same fields in a different order
    // compare unequal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TracePacketDefaults{}"

  fun copy(unknownFields: ByteString = this.unknownFields): TracePacketDefaults = TracePacketDefaults(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacketDefaults> = object : ProtoAdapter<TracePacketDefaults>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacketDefaults::class, 
      "type.googleapis.com/perfetto.protos.TracePacketDefaults", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Counts only the payload. Because the encoding is LENGTH_DELIMITED, encodeWithTag adds the
      // enclosing field's tag and length prefix.
      override fun encodedSize(value: TracePacketDefaults): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TracePacketDefaults) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TracePacketDefaults) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TracePacketDefaults {
        // forEachTag loops to the end of this message and returns what readUnknownField gathered,
        // so an empty body yields ByteString.EMPTY.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return TracePacketDefaults(unknownFields = unknownFields)
      }

      // Every byte is unknown here, so redacting leaves an empty message that encodes to zero
      // bytes.
      override fun redact(value: TracePacketDefaults): TracePacketDefaults = TracePacketDefaults(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
