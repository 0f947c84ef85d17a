/*
 * Carries an interceptor config body through unread. ADAPTER.decode gathers each field into
 * unknownFields, and both encode overloads write that ByteString back, so encodedSize is simply
 * its length. Because no field is declared, equals, hashCode and redact all depend on those bytes
 * alone.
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
 * Carried as DataSourceConfig.interceptor_config (tag 115). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class InterceptorConfig(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InterceptorConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and throws AssertionError, so use the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterceptorConfig) return false
    // Equal only when the stored bytes match exactly, including field order.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "InterceptorConfig{}"

  fun copy(unknownFields: ByteString = this.unknownFields): InterceptorConfig = InterceptorConfig(unknownFields)

  companion object {
    // Static for Java callers; the same adapter is handed to the Message superclass.
    @JvmField
    val ADAPTER: ProtoAdapter<InterceptorConfig> = object : ProtoAdapter<InterceptorConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InterceptorConfig::class, 
      "type.googleapis.com/perfetto.protos.InterceptorConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // For example, 3 stored bytes give 3. No header is counted because the parent writes the tag
      // and length.
      override fun encodedSize(value: InterceptorConfig): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: InterceptorConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: InterceptorConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InterceptorConfig {
        // Every field is kept whatever its tag, and none is rejected.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return InterceptorConfig(unknownFields = unknownFields)
      }

      // Empties the body, since there is no known field to keep.
      override fun redact(value: InterceptorConfig): InterceptorConfig = InterceptorConfig(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
