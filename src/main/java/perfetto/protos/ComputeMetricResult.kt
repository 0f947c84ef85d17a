/*
 * Keeps a metric result body as raw bytes and nothing else. Reading goes through ADAPTER.decode,
 * which copies each field into unknownFields. Writing goes through either encode overload, which
 * copies them straight back. Size, equality and hash derive from that single ByteString, while
 * toString ignores it.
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
 * Carried as TraceProcessorRpc.metric_result (oneof args, tag 205). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class ComputeMetricResult(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ComputeMetricResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, and a call always throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ComputeMetricResult) return false
    // The same fields in a different order count as different, because the bytes differ.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Shows no bytes, so two unequal instances print the same text.
   */
  override fun toString(): String = "ComputeMetricResult{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ComputeMetricResult = ComputeMetricResult(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ComputeMetricResult> = object : ProtoAdapter<ComputeMetricResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComputeMetricResult::class, 
      "type.googleapis.com/perfetto.protos.ComputeMetricResult", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // Only stored bytes count, giving 0 for an empty instance, because no declared field adds a
      // header.
      override fun encodedSize(value: ComputeMetricResult): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ComputeMetricResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ComputeMetricResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ComputeMetricResult {
        // The loop ends at the end of this length-delimited body, not at the end of the whole
        // stream.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return ComputeMetricResult(unknownFields = unknownFields)
      }

      // Strips all bytes, so the redacted copy equals ComputeMetricResult().
      override fun redact(value: ComputeMetricResult): ComputeMetricResult = ComputeMetricResult(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
