/*
 * Passes RPC arguments through as opaque bytes. decode collects each field into unknownFields,
 * encode and the reverse encode emit them verbatim, and encodedSize equals their length. Because
 * no field is declared, equality, hashing and redaction act on that byte block alone.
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
 * Carried as TraceProcessorRpc.compute_metric_args (oneof args, tag 105). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class ComputeMetricArgs(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ComputeMetricArgs, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin, and reaching it throws AssertionError, so use the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ComputeMetricArgs) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Consistent with equals, because both use only the stored bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ComputeMetricArgs{}"

  /**
   * With no argument this returns an equal instance over the same bytes. Passing new bytes
   * replaces the whole body.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): ComputeMetricArgs = ComputeMetricArgs(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ComputeMetricArgs> = object : ProtoAdapter<ComputeMetricArgs>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComputeMetricArgs::class, 
      "type.googleapis.com/perfetto.protos.ComputeMetricArgs", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // For a body of 10 stored bytes this returns 10, the payload that the enclosing message
      // wraps with a tag and length.
      override fun encodedSize(value: ComputeMetricArgs): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ComputeMetricArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ComputeMetricArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ComputeMetricArgs {
        // An empty body yields ByteString.EMPTY, so the result equals ComputeMetricArgs().
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return ComputeMetricArgs(unknownFields = unknownFields)
      }

      override fun redact(value: ComputeMetricArgs): ComputeMetricArgs = ComputeMetricArgs(unknownFields = ByteString.EMPTY)
    }

    // Fixes the Java serialization version of this class.
    private const val serialVersionUID: Long = 0L
  }
}
