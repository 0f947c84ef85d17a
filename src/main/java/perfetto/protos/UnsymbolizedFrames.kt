/*
 * Holds a proto2 message, Frame, with an optional module, build_id, 64-bit address and
 * google_lookup_id, plus any unrecognized field bytes carried as unknownFields. A Frame never
 * changes after it is built, and copy makes changed instances. The companion ADAPTER converts
 * between Frame and the protobuf wire format. decode reads tags into locals and then builds one
 * Frame, while encodedSize and the two encode methods write the same four tags back out. equals
 * and hashCode cover all four fields and the unknown bytes, with the hash cached in the Message
 * base class.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.lang.AssertionError
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * The private constructor means the outer class is never instantiated, so it serves only as a
 * namespace for Frame.
 */
class UnsymbolizedFrames private constructor() {
  class Frame(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val module: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val build_id: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val address: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val google_lookup_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Frame, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers, this always throws AssertionError, so build changed instances
     * with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(address = 5L) keeps module, build_id,
     * google_lookup_id and the unknown bytes unchanged.
     */
    fun copy(
      module: String? = this.module,
      build_id: String? = this.build_id,
      address: Long? = this.address,
      google_lookup_id: String? = this.google_lookup_id,
      unknownFields: ByteString = this.unknownFields
    ): Frame = Frame(module, build_id, address, google_lookup_id, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Frame) return false
      // Unknown bytes count toward equality, so two Frames with identical fields but different
      // unrecognized data are not equal.
      if (unknownFields != other.unknownFields) return false
      if (module != other.module) return false
      if (build_id != other.build_id) return false
      if (address != other.address) return false
      if (google_lookup_id != other.google_lookup_id) return false
      return true
    }

    override fun hashCode(): Int {
      // A cached value of 0 means the hash is not computed yet, so a hash that really comes out as
      // 0 is recomputed on every call. Each step multiplies by 37 and adds a field hash, with null
      // counting as 0.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (module?.hashCode() ?: 0)
        result = result * 37 + (build_id?.hashCode() ?: 0)
        result = result * 37 + (address?.hashCode() ?: 0)
        result = result * 37 + (google_lookup_id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so an empty Frame prints as "Frame{}". String values go through
     * sanitize before printing.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (module != null) result += """module=${sanitize(module)}"""
      if (build_id != null) result += """build_id=${sanitize(build_id)}"""
      if (address != null) result += """address=$address"""
      if (google_lookup_id != null) {
        result +=
            """google_lookup_id=${sanitize(google_lookup_id)}"""
      }
      return result.joinToString(prefix = "Frame{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Frame> = object : ProtoAdapter<Frame>(
        FieldEncoding.LENGTH_DELIMITED, 
        Frame::class, 
        "type.googleapis.com/perfetto.protos.UnsymbolizedFrames.Frame", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // The size is the unknown bytes plus each tagged field, and a null field adds nothing,
        // which matches what encode writes.
        override fun encodedSize(value: Frame): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.module)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.build_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.address)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.google_lookup_id)
          return size
        }

        // Fields go out in ascending tag order, and the preserved unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, value: Frame) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.build_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.address)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.google_lookup_id)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to produce
        // the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Frame) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.google_lookup_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.address)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.build_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module)
        }

        // Fields missing from the input stay null. If a tag appears twice, the later value
        // overwrites the earlier one. Unrecognized tags are kept by readUnknownField, and
        // forEachTag returns them as the unknownFields bytes.
        override fun decode(reader: ProtoReader): Frame {
          var module: String? = null
          var build_id: String? = null
          var address: Long? = null
          var google_lookup_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> module = ProtoAdapter.STRING.decode(reader)
              2 -> build_id = ProtoAdapter.STRING.decode(reader)
              3 -> address = ProtoAdapter.INT64.decode(reader)
              4 -> google_lookup_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Frame(
            module = module,
            build_id = build_id,
            address = address,
            google_lookup_id = google_lookup_id,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared, and all four known fields pass through redaction
        // unchanged.
        override fun redact(value: Frame): Frame = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
