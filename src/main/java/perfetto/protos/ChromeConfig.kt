/*
 * Holds a Chrome tracing configuration as an immutable message with five optional fields and
 * converts it to and from the protobuf wire format. The companion ADAPTER does all of the
 * encoding, decoding, sizing and redaction. The nested ClientPriority enum has its own adapter,
 * which that ADAPTER calls for tag 4. Bytes for tags the decoder does not recognize are kept in
 * unknownFields and written back out on encode, so a decode followed by an encode keeps them.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field is nullable, and null means the tag is absent from the encoded form, not that it
 * holds a default value.
 */
class ChromeConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val trace_config: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val privacy_filtering_enabled: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val convert_to_legacy_json: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.ChromeConfig${'$'}ClientPriority#ADAPTER"
  )
  val client_priority: ClientPriority? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val json_agent_label_filter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each constant's value is the integer written on the wire for tag 4.
   */
  enum class ClientPriority(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),

    BACKGROUND(1),

    USER_INITIATED(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
          ClientPriority::class, Syntax.PROTO_2, UNKNOWN
      ) {
        override fun fromValue(value: Int): ClientPriority? = ClientPriority.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ClientPriority? = when (value) {
        0 -> UNKNOWN
        1 -> BACKGROUND
        2 -> USER_INITIATED
        else -> null
      }
    }
  }

  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Calling this always throws, so use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; "
      + "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChromeConfig) return false
    // Retained unknown bytes count toward equality, so two messages with identical known fields
    // are unequal if their unknown bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (trace_config != other.trace_config) return false
    if (privacy_filtering_enabled != other.privacy_filtering_enabled) return false
    if (convert_to_legacy_json != other.convert_to_legacy_json) return false
    if (client_priority != other.client_priority) return false
    if (json_agent_label_filter != other.json_agent_label_filter) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash truly works out to 0 is therefore recomputed on every call. Each of the
    // five steps multiplies by 37, so the unknownFields hash ends up scaled by 37^5.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trace_config?.hashCode() ?: 0)
      result = result * 37 + (privacy_filtering_enabled?.hashCode() ?: 0)
      result = result * 37 + (convert_to_legacy_json?.hashCode() ?: 0)
      result = result * 37 + (client_priority?.hashCode() ?: 0)
      result = result * 37 + (json_agent_label_filter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, and string values go through sanitize. A message with only
    // client_priority = BACKGROUND prints as ChromeConfig{client_priority=BACKGROUND}.
    val result = mutableListOf<String>()
    if (trace_config != null) result += """trace_config=${sanitize(trace_config)}"""
    if (privacy_filtering_enabled != null) result +=
        """privacy_filtering_enabled=$privacy_filtering_enabled"""
    if (convert_to_legacy_json != null) result +=
        """convert_to_legacy_json=$convert_to_legacy_json"""
    if (client_priority != null) result += """client_priority=$client_priority"""
    if (json_agent_label_filter != null) result +=
        """json_agent_label_filter=${sanitize(json_agent_label_filter)}"""
    return result.joinToString(prefix = "ChromeConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears that field.
   */
  fun copy(
    trace_config: String? = this.trace_config,
    privacy_filtering_enabled: Boolean? = this.privacy_filtering_enabled,
    convert_to_legacy_json: Boolean? = this.convert_to_legacy_json,
    client_priority: ClientPriority? = this.client_priority,
    json_agent_label_filter: String? = this.json_agent_label_filter,
    unknownFields: ByteString = this.unknownFields
  ): ChromeConfig = ChromeConfig(trace_config, privacy_filtering_enabled, convert_to_legacy_json,
      client_priority, json_agent_label_filter, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChromeConfig> = object : ProtoAdapter<ChromeConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChromeConfig::class, 
      "type.googleapis.com/perfetto.protos.ChromeConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: ChromeConfig): Int {
        // encodedSizeWithTag adds 0 for a null value, so absent fields take no space. The result
        // must match the number of bytes that encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_config)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.privacy_filtering_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.convert_to_legacy_json)
        size += ClientPriority.ADAPTER.encodedSizeWithTag(4, value.client_priority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.json_agent_label_filter)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChromeConfig) {
        // Known fields are written in ascending tag order, followed by the retained unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChromeConfig) {
        // The reverse writer fills its buffer from the end. The calls therefore run in the
        // opposite order, so that the output matches the forward encode byte for byte.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_config)
      }

      override fun decode(reader: ProtoReader): ChromeConfig {
        var trace_config: String? = null
        var privacy_filtering_enabled: Boolean? = null
        var convert_to_legacy_json: Boolean? = null
        var client_priority: ClientPriority? = null
        var json_agent_label_filter: String? = null
        // The token must be handed back to endMessageAndGetUnknownFields at the end, which closes
        // this message and returns the unknown bytes it collected.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message. If a tag appears more than once, the
          // last value read wins.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> trace_config = ProtoAdapter.STRING.decode(reader)
            2 -> privacy_filtering_enabled = ProtoAdapter.BOOL.decode(reader)
            3 -> convert_to_legacy_json = ProtoAdapter.BOOL.decode(reader)
            // An unrecognized number, such as 7, leaves client_priority null but is stored as a
            // varint unknown field, so it is still written out on encode.
            4 -> try {
              client_priority = ClientPriority.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> json_agent_label_filter = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChromeConfig(trace_config, privacy_filtering_enabled, convert_to_legacy_json,
            client_priority, json_agent_label_filter, reader.endMessageAndGetUnknownFields(token))
      }

      // Redaction clears only the unknown bytes. None of the fields here is redacted, so all known
      // values pass through unchanged.
      override fun redact(value: ChromeConfig): ChromeConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
