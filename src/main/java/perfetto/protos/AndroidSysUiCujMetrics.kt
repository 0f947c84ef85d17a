/*
 * Holds a Frame record of four optional 64-bit integers and a repeated string list, and converts
 * it to and from protobuf bytes through the companion ADAPTER. The constructor, decode and copy
 * all build the same read-only instance, and equals, hashCode and toString read only those final
 * fields. The adapter writes fields in declaration order (number, vsync, ts, dur, jank_cause) even
 * though vsync uses tag 5, and puts unrecognised input bytes last so they survive a
 * decode-then-encode round trip.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The private constructor and lack of members leave this class only as the enclosing name for
 * Frame.
 */
class AndroidSysUiCujMetrics private constructor()
{
	class Frame(
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
    tag = 1,
  ) val number: Long? = null,
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 1,
    tag = 5,
  ) val vsync: Long? = null,
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 2,
    tag = 2,
  ) val ts: Long? = null,
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 3,
    tag = 3,
  ) val dur: Long? = null,
		jank_cause: List<String> = emptyList(),
		unknownFields: ByteString = ByteString.EMPTY,
	) : Message<Frame, Nothing>(Frame.ADAPTER, unknownFields){
		@field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
		/**
		 * The parameter is wrapped by immutableCopyOf before it is stored, so the field cannot be
		 * changed through this message; decode passes its own mutable list in here.
		 */
		val jank_cause: List<String> = immutableCopyOf("jank_cause", jank_cause)

		@Deprecated(
			message = "Shouldn't be used in Kotlin",
			level = DeprecationLevel.HIDDEN,
		)
		/**
		 * Always throws, and the HIDDEN level keeps Kotlin callers from reaching it at all.
		 */
		override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

		override fun equals(other: Any?): Boolean{
			if (other === this) return true
			if (other !is Frame) return false
			// Unknown bytes are checked first, so two frames with equal known fields but different
			// preserved extra bytes are not equal.
			if (unknownFields != other.unknownFields) return false
			if (number != other.number) return false
			if (vsync != other.vsync) return false
			if (ts != other.ts) return false
			if (dur != other.dur) return false
			if (jank_cause != other.jank_cause) return false
			return true
		}

		override fun hashCode(): Int {
			var result = hashCode
			// The result is cached in the inherited hashCode field, with 0 meaning not yet
			// computed; a hash that works out to exactly 0 is recomputed on each call, giving the
			// same answer.
			if (result == 0) {
				result = unknownFields.hashCode()
				result = result * 37 + number.hashCode()
				result = result * 37 + vsync.hashCode()
				result = result * 37 + ts.hashCode()
				result = result * 37 + dur.hashCode()
				result = result * 37 + jank_cause.hashCode()
				hashCode = result
			}
			return result
		}

		override fun toString(): String{
			val result = mutableListOf<String>()
			if (number != null) result += """number=$number"""
			if (vsync != null) result += """vsync=$vsync"""
			if (ts != null) result += """ts=$ts"""
			if (dur != null) result += """dur=$dur"""
			// Null scalars and an empty list are skipped, so a Frame built with no arguments
			// prints as Frame{}.
			if (jank_cause.isNotEmpty()) result += """jank_cause=${sanitize(jank_cause)}"""
			return result.joinToString(prefix = "Frame{", separator = ", ", postfix = "}")
		}

		fun copy(
			number: Long? = this.number,
			vsync: Long? = this.vsync,
			ts: Long? = this.ts,
			dur: Long? = this.dur,
			jank_cause: List<String> = this.jank_cause,
			unknownFields: ByteString = this.unknownFields,
		): Frame = Frame(number, vsync, ts, dur, jank_cause, unknownFields)

		companion object {
			@JvmField val ADAPTER: ProtoAdapter<Frame> = object : ProtoAdapter<Frame>(
				FieldEncoding.LENGTH_DELIMITED, 
				Frame::class, 
				"type.googleapis.com/perfetto.protos.AndroidSysUiCujMetrics.Frame", 
				Syntax.PROTO_2, 
				null, "perfetto_merged_metrics.proto"
			) {
				// Null fields and an empty list add nothing; number = 3 costs 2 bytes (one tag
				// byte, one varint byte), while any negative number costs 11 because an INT64
				// varint of a negative value takes ten bytes.
				override fun encodedSize(value: Frame): Int = value.unknownFields.size + ProtoAdapter.INT64.encodedSizeWithTag(1, value.number) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.vsync) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.ts) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.dur) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.jank_cause)

				override fun encode(writer: ProtoWriter, value: Frame) {
					ProtoAdapter.INT64.encodeWithTag(writer, 1, value.number)
					ProtoAdapter.INT64.encodeWithTag(writer, 5, value.vsync)
					ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ts)
					ProtoAdapter.INT64.encodeWithTag(writer, 3, value.dur)
					ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.jank_cause)
					writer.writeBytes(value.unknownFields)
				}

				// The reverse writer fills its buffer from the end, so fields go in the opposite
				// order here to give the same byte layout as the forward encode.
				override fun encode(writer: ReverseProtoWriter, value: Frame) {
					writer.writeBytes(value.unknownFields)
					ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.jank_cause)
					ProtoAdapter.INT64.encodeWithTag(writer, 3, value.dur)
					ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ts)
					ProtoAdapter.INT64.encodeWithTag(writer, 5, value.vsync)
					ProtoAdapter.INT64.encodeWithTag(writer, 1, value.number)
				}

				override fun decode(reader: ProtoReader): Frame {
					var number: Long? = null
					var vsync: Long? = null
					var ts: Long? = null
					var dur: Long? = null
					val jank_cause = mutableListOf<String>()
					val token = reader.beginMessage()
					// Fields may arrive in any order; a repeated scalar tag keeps the last value
					// read, each tag 4 entry is appended in arrival order, and nextTag returns -1
					// at the end of this message.
					while (true){
						when (val tag = reader.nextTag()) {
							-1 -> break
							1 -> number = ProtoAdapter.INT64.decode(reader)
							2 -> ts = ProtoAdapter.INT64.decode(reader)
							3 -> dur = ProtoAdapter.INT64.decode(reader)
							4 -> jank_cause.add(ProtoAdapter.STRING.decode(reader))
							5 -> vsync = ProtoAdapter.INT64.decode(reader)
							else -> reader.readUnknownField(tag)
						}
					}
					return Frame(
						number = number,
						vsync = vsync,
						ts = ts,
						dur = dur,
						jank_cause = jank_cause,
						unknownFields = reader.endMessageAndGetUnknownFields(token)
					)
				}

				// Only the preserved unknown bytes are dropped; every known field, including
				// jank_cause, is kept.
				override fun redact(value: Frame): Frame = value.copy(
					unknownFields = ByteString.EMPTY
				)
			}

			private const val serialVersionUID: Long = 0L
		}
	}
}
