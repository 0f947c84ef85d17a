/*
 * Holds descriptor-set bytes without parsing them. ADAPTER.decode gathers every field into
 * unknownFields, and encode writes that ByteString back as it is, so every field read is written
 * again. Equality and hashing use the same bytes, and redact empties them.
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
 * Carried as TraceProcessorRpc.metric_descriptors (oneof args, tag 206). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class DescriptorSet(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DescriptorSet, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and throws AssertionError, so build with the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DescriptorSet) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Matches equals by hashing only the stored bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "DescriptorSet{}"

  /**
   * Replacing the bytes replaces the whole body, since there is no per-field setter.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): DescriptorSet = DescriptorSet(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DescriptorSet> = object : ProtoAdapter<DescriptorSet>(
      FieldEncoding.LENGTH_DELIMITED, 
      DescriptorSet::class, 
      "type.googleapis.com/perfetto.protos.DescriptorSet", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // For example, 12 stored bytes give 12. The enclosing message adds its own tag and length.
      override fun encodedSize(value: DescriptorSet): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DescriptorSet) {
        writer.writeBytes(value.unknownFields)
      }

      // A single write, so the reverse order changes nothing in the output.
      override fun encode(writer: ReverseProtoWriter, value: DescriptorSet) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DescriptorSet {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return DescriptorSet(unknownFields = unknownFields)
      }

      // Keeps nothing, since every field is unknown to this class.
      override fun redact(value: DescriptorSet): DescriptorSet = DescriptorSet(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
