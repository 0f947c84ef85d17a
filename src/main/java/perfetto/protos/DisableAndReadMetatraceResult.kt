/*
 * Treats a metatrace result body as a sealed block of bytes. Decoding reads field after field into
 * unknownFields until the body ends, and encoding emits the block unchanged through either writer.
 * Equality, hashing, copy and redact all act on that block alone, and instances never change after
 * construction.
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
 * Carried as TraceProcessorRpc.metatrace (oneof args, tag 209). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class DisableAndReadMetatraceResult(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisableAndReadMetatraceResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Cannot be called from Kotlin, and any call throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableAndReadMetatraceResult) return false
    // Compares bytes only, so fields reordered on the wire make two instances unequal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no contents, which keeps the bytes out of logs.
   */
  override fun toString(): String = "DisableAndReadMetatraceResult{}"

  /**
   * Calling copy() with no argument gives an instance equal to this one.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): DisableAndReadMetatraceResult = DisableAndReadMetatraceResult(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisableAndReadMetatraceResult> = object : ProtoAdapter<DisableAndReadMetatraceResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableAndReadMetatraceResult::class, 
      "type.googleapis.com/perfetto.protos.DisableAndReadMetatraceResult", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // Equals the stored length, so an instance built with no argument reports 0.
      override fun encodedSize(value: DisableAndReadMetatraceResult): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DisableAndReadMetatraceResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DisableAndReadMetatraceResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisableAndReadMetatraceResult {
        // An empty body leaves ByteString.EMPTY here.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return DisableAndReadMetatraceResult(unknownFields = unknownFields)
      }

      // The result is always empty and matches the default instance.
      override fun redact(value: DisableAndReadMetatraceResult): DisableAndReadMetatraceResult = DisableAndReadMetatraceResult(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
