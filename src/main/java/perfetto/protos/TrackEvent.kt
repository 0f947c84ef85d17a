/*
 * Models a track event message with repeated categories, a name given either as an interned id or
 * as a literal string, a slice begin/end Type, and the uuid of its track. The constructor wraps
 * categories in an immutable copy and rejects setting both name forms. Because decode and copy
 * both go through the constructor, bad input fails there. The companion ADAPTER handles the bytes
 * in the same way as other messages. The nested Type enum maps wire numbers 1 and 2, and decode
 * keeps any other number as unknown-field bytes instead of failing.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * categories is a plain constructor parameter here; the property of the same name is declared in
 * the body so it can hold an immutable copy.
 */
class TrackEvent(
  categories: List<String> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    oneofName = "name_field",
    schemaIndex = 1,
  )
  val name_iid: Long? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "name_field",
    schemaIndex = 2,
  )
  val name: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "perfetto.protos.TrackEvent${'$'}Type#ADAPTER",
    schemaIndex = 3,
  )
  val type: Type? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 4,
  )
  val track_uuid: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy, so later changes to the caller's list, such as the mutable list
   * built in decode, do not reach the message.
   */
  val categories: List<String> = immutableCopyOf("categories", categories)

  init {
    // name_iid and name form the name_field oneof. For example, if both are set, countNonNull
    // returns 2 and require throws IllegalArgumentException. This also happens in decode when the
    // input holds both tag 10 and tag 23.
    require(countNonNull(name_iid, name) <= 1) {
      "At most one of name_iid, name may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEvent) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element, so the same categories in a different order make
    // the messages unequal.
    if (categories != other.categories) return false
    if (name_iid != other.name_iid) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (track_uuid != other.track_uuid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 through Kotlin's nullable hashCode, while an empty categories list
      // adds the hash of an empty list.
      result = result * 37 + categories.hashCode()
      result = result * 37 + name_iid.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + track_uuid.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty categories list is left out, just like null fields.
    if (categories.isNotEmpty()) result += """categories=${sanitize(categories)}"""
    if (name_iid != null) result += """name_iid=$name_iid"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=$type"""
    if (track_uuid != null) result += """track_uuid=$track_uuid"""
    return result.joinToString(prefix = "TrackEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    categories: List<String> = this.categories,
    name_iid: Long? = this.name_iid,
    name: String? = this.name,
    type: Type? = this.type,
    track_uuid: Long? = this.track_uuid,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEvent = TrackEvent(categories, name_iid, name, type, track_uuid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackEvent> = object : ProtoAdapter<TrackEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEvent::class, 
      "type.googleapis.com/perfetto.protos.TrackEvent",
      PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(value: TrackEvent): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element under tag 22, so an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.categories)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.name_iid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.name)
        size += Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.track_uuid)
        return size
      }

      // The order used here is not tag order. The reverse encode below follows it exactly
      // backwards so that both writers produce the same bytes.
      override fun encode(writer: ProtoWriter, value: TrackEvent) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.name_iid)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrackEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.name_iid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
      }

      override fun decode(reader: ProtoReader): TrackEvent {
        val categories = mutableListOf<String>()
        var name_iid: Long? = null
        var name: String? = null
        var type: Type? = null
        var track_uuid: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            10 -> name_iid = ProtoAdapter.UINT64.decode(reader)
            23 -> name = ProtoAdapter.STRING.decode(reader)
            // An unrecognised number, such as 3, makes the enum adapter throw. The raw value is
            // then kept as a varint unknown field, so it survives a re-encode while type stays
            // null.
            9 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> track_uuid = ProtoAdapter.UINT64.decode(reader)
            // Each occurrence of tag 22 appends one string, which keeps the order of the wire
            // data.
            22 -> categories.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEvent(
          categories = categories,
          name_iid = name_iid,
          name = name,
          type = type,
          track_uuid = track_uuid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; every known field, including name and categories, is
      // kept as it is.
      override fun redact(value: TrackEvent): TrackEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * value is the number written on the wire for each constant.
   */
  enum class Type(
    override val value: Int,
  ) : WireEnum {
    TYPE_SLICE_BEGIN(1),
    TYPE_SLICE_END(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(Type::class, PROTO_2, null) {
        // Delegates to fromValue; a null result is what makes decode throw for an unrecognised
        // number.
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        1 -> TYPE_SLICE_BEGIN
        2 -> TYPE_SLICE_END
        else -> null
      }
    }
  }
}
