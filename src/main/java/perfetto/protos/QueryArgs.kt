/*
 * Passes query arguments along as opaque bytes. Decoding collects each field into unknownFields,
 * encoding writes that block back through either writer, and encodedSize reports its length.
 * Equality, hashing, copy and redact all work on the same block.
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
 * Carried as TraceProcessorRpc.query_args (oneof args, tag 103). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class QueryArgs(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryArgs, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and throws AssertionError if called.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryArgs) return false
    // Compares bytes, so reordered fields make instances unequal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Reveals none of the stored bytes.
   */
  override fun toString(): String = "QueryArgs{}"

  /**
   * Supplying new bytes swaps the whole body, and with none the copy equals this instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): QueryArgs = QueryArgs(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryArgs> = object : ProtoAdapter<QueryArgs>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryArgs::class, 
      "type.googleapis.com/perfetto.protos.QueryArgs", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // For example, 7 stored bytes give 7. The parent adds the tag and length.
      override fun encodedSize(value: QueryArgs): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: QueryArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: QueryArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): QueryArgs {
        // Reads to the end of this body and keeps every field.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return QueryArgs(unknownFields = unknownFields)
      }

      // Returns an empty instance.
      override fun redact(value: QueryArgs): QueryArgs = QueryArgs(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
