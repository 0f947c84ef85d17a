/*
 * Keeps a packages-list config body as raw bytes it never interprets. ADAPTER.decode copies each
 * field into unknownFields, and the encode overloads write them back in one call, so the written
 * body matches what was stored. Equality, hashing and redaction use those bytes and nothing else.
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
 * Carried as DataSourceConfig.packages_list_config (tag 109). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class PackagesListConfig(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PackagesListConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin, and a call throws AssertionError, so build with the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackagesListConfig) return false
    // Requires an exact byte match, so the same fields in another order are unequal.
    return unknownFields == other.unknownFields
  }

  /**
   * Agrees with equals because only the stored bytes are hashed.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PackagesListConfig{}"

  fun copy(unknownFields: ByteString = this.unknownFields): PackagesListConfig = PackagesListConfig(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PackagesListConfig> = object : ProtoAdapter<PackagesListConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackagesListConfig::class, 
      "type.googleapis.com/perfetto.protos.PackagesListConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Returns zero for an empty instance and otherwise the stored byte count, with no header of
      // its own.
      override fun encodedSize(value: PackagesListConfig): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PackagesListConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PackagesListConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PackagesListConfig {
        // Each field is appended whatever its tag, until this body ends.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return PackagesListConfig(unknownFields = unknownFields)
      }

      // Keeps nothing, dropping every byte.
      override fun redact(value: PackagesListConfig): PackagesListConfig = PackagesListConfig(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
