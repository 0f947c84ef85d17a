/*
 * Wraps a message body it never parses. decode gathers each incoming field into unknownFields, and
 * both encode paths emit those bytes exactly as stored. Size, equals and hashCode are all computed
 * from that one ByteString, so they stay consistent with what gets written. Instances are
 * immutable, and copy is the only way to get one with different bytes.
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
 * Carried as DataSourceConfig.android_polled_state_config (tag 114). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class AndroidPolledStateConfig(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidPolledStateConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, and any call throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidPolledStateConfig) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashes the same bytes that equals compares, so equal messages share a hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no contents, so the stored bytes never reach logs through this string.
   */
  override fun toString(): String = "AndroidPolledStateConfig{}"

  fun copy(unknownFields: ByteString = this.unknownFields): AndroidPolledStateConfig = AndroidPolledStateConfig(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AndroidPolledStateConfig> = object : ProtoAdapter<AndroidPolledStateConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidPolledStateConfig::class, 
      "type.googleapis.com/perfetto.protos.AndroidPolledStateConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // No header is added here because no field is declared. An empty instance, for example,
      // reports 0.
      override fun encodedSize(value: AndroidPolledStateConfig): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AndroidPolledStateConfig) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer receives a single chunk, so writing it back-to-front yields the same
      // bytes as the forward path.
      override fun encode(writer: ReverseProtoWriter, value: AndroidPolledStateConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AndroidPolledStateConfig {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return AndroidPolledStateConfig(unknownFields = unknownFields)
      }

      // Returns an empty message: every field is unknown, so all of it is removed.
      override fun redact(value: AndroidPolledStateConfig): AndroidPolledStateConfig = AndroidPolledStateConfig(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
