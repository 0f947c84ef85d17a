/*
 * Round-trips an RPC result body without reading it. ADAPTER.decode stores every field it reads as
 * raw bytes, and ADAPTER.encode writes them back unchanged. encodedSize reports their count so the
 * parent can prefix the length. The class itself only compares, hashes and copies those bytes.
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
 * Carried as TraceProcessorRpc.append_result (oneof args, tag 201). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class AppendTraceDataResult(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppendTraceDataResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Not callable from Kotlin, and a call from elsewhere throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppendTraceDataResult) return false
    // Comparison is byte for byte, so the same fields encoded in another order do not compare
    // equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "AppendTraceDataResult{}"

  fun copy(unknownFields: ByteString = this.unknownFields): AppendTraceDataResult = AppendTraceDataResult(unknownFields)

  companion object {
    // A static field for Java callers; it is also the adapter passed to the Message superclass.
    @JvmField
    val ADAPTER: ProtoAdapter<AppendTraceDataResult> = object : ProtoAdapter<AppendTraceDataResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppendTraceDataResult::class, 
      "type.googleapis.com/perfetto.protos.AppendTraceDataResult", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      override fun encodedSize(value: AppendTraceDataResult): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AppendTraceDataResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AppendTraceDataResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppendTraceDataResult {
        // Reads until this body ends and appends each field to the unknown buffer, whatever its
        // tag, instead of rejecting it.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return AppendTraceDataResult(unknownFields = unknownFields)
      }

      // Nothing is kept: the result has no bytes, whatever the input held.
      override fun redact(value: AppendTraceDataResult): AppendTraceDataResult = AppendTraceDataResult(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
