/*
 * Holds an immutable proto2 message with four optional fields: a track uuid, a name, a nested
 * ThreadDescriptor and a merge flag. The companion ADAPTER converts it to and from bytes.
 * encodedSize adds up the per-field sizes. The two encode methods write the same fields in
 * mirrored order for forward and reverse writers. decode fills local variables tag by tag and
 * builds the message once at the end. The class itself adds value equality, a lazily cached hash,
 * a readable toString, and copy as the way to derive changed instances.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Unknown fields read during decode are passed to the Message base in unknownFields, so encoding
 * the message again writes them back out unchanged.
 */
class TrackDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val uuid: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.ThreadDescriptor#ADAPTER",
  )
  val thread: ThreadDescriptor? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val disallow_merging_with_system_tracks: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackDescriptor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; it is hidden from Kotlin callers, who should use copy instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackDescriptor) return false
    // Retained unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (name != other.name) return false
    if (thread != other.thread) return false
    if (disallow_merging_with_system_tracks != other.disallow_merging_with_system_tracks) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 because of Kotlin's nullable hashCode, so the step becomes result * 37
      // + 0.
      result = result * 37 + uuid.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + thread.hashCode()
      result = result * 37 + disallow_merging_with_system_tracks.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a message with no fields set prints TrackDescriptor{}.
    val result = mutableListOf<String>()
    if (uuid != null) result += """uuid=$uuid"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (thread != null) result += """thread=$thread"""
    if (disallow_merging_with_system_tracks != null) result += """disallow_merging_with_system_tracks=$disallow_merging_with_system_tracks"""
    return result.joinToString(prefix = "TrackDescriptor{", separator = ", ", postfix = "}")
  }

  fun copy(
    uuid: Long? = this.uuid,
    name: String? = this.name,
    thread: ThreadDescriptor? = this.thread,
    disallow_merging_with_system_tracks: Boolean? = this.disallow_merging_with_system_tracks,
    unknownFields: ByteString = this.unknownFields,
  ): TrackDescriptor = TrackDescriptor(uuid, name, thread, disallow_merging_with_system_tracks,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackDescriptor> = object : ProtoAdapter<TrackDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackDescriptor",
      PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; the retained
      // unknown bytes are counted as they are.
      override fun encodedSize(value: TrackDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ThreadDescriptor.ADAPTER.encodedSizeWithTag(4, value.thread)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.disallow_merging_with_system_tracks)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: TrackDescriptor) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disallow_merging_with_system_tracks)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order
      // of the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: TrackDescriptor) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disallow_merging_with_system_tracks)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
      }

      // If a tag appears more than once, the later value replaces the earlier one, including the
      // nested thread. Tags not listed go to readUnknownField, and forEachTag returns them as the
      // unknownFields bytes.
      override fun decode(reader: ProtoReader): TrackDescriptor {
        var uuid: Long? = null
        var name: String? = null
        var thread: ThreadDescriptor? = null
        var disallow_merging_with_system_tracks: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.UINT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> thread = ThreadDescriptor.ADAPTER.decode(reader)
            9 -> disallow_merging_with_system_tracks = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackDescriptor(
          uuid = uuid,
          name = name,
          thread = thread,
          disallow_merging_with_system_tracks = disallow_merging_with_system_tracks,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and passes the nested thread through its own redact; a null
      // thread stays null.
      override fun redact(value: TrackDescriptor): TrackDescriptor = value.copy(
        thread = value.thread?.let(ThreadDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
