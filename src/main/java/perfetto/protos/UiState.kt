/*
 * Wraps a trace-packet payload that is never interpreted. Decode saves every field it reads into
 * unknownFields. Both writers replay those bytes unchanged. equals, hashCode and copy act only on
 * that ByteString, and the Message base class receives ADAPTER when an instance is built.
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
 * Carried as TracePacket.ui_state (oneof data, tag 78). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class UiState(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UiState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiState) return false
    // Compares the raw saved bytes, so the same fields in another order do not compare equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content, whatever bytes are held.
   */
  override fun toString(): String = "UiState{}"

  fun copy(unknownFields: ByteString = this.unknownFields): UiState = UiState(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UiState> = object : ProtoAdapter<UiState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiState::class, 
      "type.googleapis.com/perfetto.protos.UiState", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // Counts the stored bytes; the outer tag and length prefix come from encodeWithTag.
      override fun encodedSize(value: UiState): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UiState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UiState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UiState {
        // forEachTag stops at the end of this message and returns the bytes that readUnknownField
        // gathered.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return UiState(unknownFields = unknownFields)
      }

      // Every byte is unknown, so the result is always the empty UiState.
      override fun redact(value: UiState): UiState = UiState(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
