/*
 * Carries a data-source config submessage as an uninterpreted ByteString. Decode keeps each field
 * it meets under unknownFields. Both encode overloads write those bytes back verbatim, and
 * encodedSize is their count. Equality, hash and copy use that value alone, and ADAPTER is passed
 * to the Message base class at construction.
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
 * Carried as DataSourceConfig.vulkan_memory_config (tag 112). This library reads none of its fields, so it declares none: every tag it
 * holds is kept in unknownFields and written back unchanged on encode.
 */
class VulkanMemoryConfig(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VulkanMemoryConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Any call throws AssertionError; instances come from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VulkanMemoryConfig) return false
    // Equal only when the saved bytes match exactly; the same fields in a different order differ.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "VulkanMemoryConfig{}"

  /**
   * With no argument it keeps the current bytes, so the copy equals the original.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): VulkanMemoryConfig = VulkanMemoryConfig(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VulkanMemoryConfig> = object : ProtoAdapter<VulkanMemoryConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      VulkanMemoryConfig::class, 
      "type.googleapis.com/perfetto.protos.VulkanMemoryConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Only the body length; because the encoding is LENGTH_DELIMITED, the prefix is counted by
      // encodedSizeWithTag.
      override fun encodedSize(value: VulkanMemoryConfig): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: VulkanMemoryConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: VulkanMemoryConfig) {
        // ReverseProtoWriter builds output from the back, but one block of bytes still comes out
        // in its original order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VulkanMemoryConfig {
        // An empty body returns ByteString.EMPTY, which equals the default-constructed config.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return VulkanMemoryConfig(unknownFields = unknownFields)
      }

      // Drops every byte, since no field is declared.
      override fun redact(value: VulkanMemoryConfig): VulkanMemoryConfig = VulkanMemoryConfig(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
