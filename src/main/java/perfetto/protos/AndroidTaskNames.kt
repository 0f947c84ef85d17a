/*
 * Defines a Process record with an optional pid, process_name and uid plus two repeated string
 * lists, thread_name and uid_package_name, and moves it to and from protobuf bytes through the
 * companion ADAPTER. Construction, decode and copy all end in the primary constructor, which wraps
 * both lists as read-only, so an instance stays fixed after it is made. Tags run 1 to 5 in
 * declaration order, so the forward encoder writes them ascending and the reverse encoder
 * descending, both keeping unrecognised input bytes at the end of the message.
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
 * Cannot be instantiated and has no members of its own; it only encloses Process.
 */
class AndroidTaskNames private constructor()
{
	class Process(
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    tag = 1
  ) val pid: Long? = null,
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    tag = 2
  ) val process_name: String? = null,
		thread_name: List<String> = emptyList(),
		@field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    tag = 4
  ) val uid: Long? = null,
		uid_package_name: List<String> = emptyList(),
		unknownFields: ByteString = ByteString.EMPTY,
	) : Message<Process, Nothing>(Process.ADAPTER, unknownFields){
		@field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
		/**
		 * Both lists are declared in the class body rather than as constructor properties so each
		 * parameter can pass through immutableCopyOf before it is stored.
		 */
		val thread_name: List<String> = immutableCopyOf("thread_name", thread_name)

		@field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
		val uid_package_name: List<String> = immutableCopyOf("uid_package_name", uid_package_name)

		@Deprecated(
			message = "Shouldn't be used in Kotlin",
			level = DeprecationLevel.HIDDEN,
		)
		/**
		 * Always throws an AssertionError; Process offers copy instead of a builder.
		 */
		override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

		override fun equals(other: Any?): Boolean{
			if (other === this) return true
			if (other !is Process) return false
			// Comparison covers unknown bytes and list order, so thread_name ["a","b"] and
			// ["b","a"] make two Process values unequal.
			if (unknownFields != other.unknownFields) return false
			if (pid != other.pid) return false
			if (process_name != other.process_name) return false
			if (thread_name != other.thread_name) return false
			if (uid != other.uid) return false
			if (uid_package_name != other.uid_package_name) return false
			return true
		}

		override fun hashCode(): Int {
			var result = hashCode
			// Fields are folded in declaration order with a multiplier of 37 and the result cached
			// in the inherited field, where 0 means not yet computed; equal messages have equal
			// lists in the same order and so get equal hashes.
			if (result == 0) {
				result = unknownFields.hashCode()
				result = result * 37 + pid.hashCode()
				result = result * 37 + process_name.hashCode()
				result = result * 37 + thread_name.hashCode()
				result = result * 37 + uid.hashCode()
				result = result * 37 + uid_package_name.hashCode()
				hashCode = result
			}
			return result
		}

		override fun toString(): String{
			val result = mutableListOf<String>()
			if (pid != null) result += """pid=$pid"""
			// String values pass through sanitize while numbers print as they are; nulls and empty
			// lists are left out, so Process(pid = 5) prints as Process{pid=5}.
			if (process_name != null) result += """process_name=${sanitize(process_name)}"""
			if (thread_name.isNotEmpty()) result += """thread_name=${sanitize(thread_name)}"""
			if (uid != null) result += """uid=$uid"""
			if (uid_package_name.isNotEmpty()) result += """uid_package_name=${sanitize(uid_package_name)}"""
			return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
		}

		/**
		 * Omitted arguments keep the current values, and every call goes back through the
		 * constructor, so the lists are wrapped again.
		 */
		fun copy(
			pid: Long? = this.pid,
			process_name: String? = this.process_name,
			thread_name: List<String> = this.thread_name,
			uid: Long? = this.uid,
			uid_package_name: List<String> = this.uid_package_name,
			unknownFields: ByteString = this.unknownFields,
		): Process = Process(pid, process_name, thread_name, uid, uid_package_name, unknownFields)

		companion object {
			@JvmField val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
				FieldEncoding.LENGTH_DELIMITED, 
				Process::class, 
				"type.googleapis.com/perfetto.protos.AndroidTaskNames.Process", 
				Syntax.PROTO_2, 
				null, "perfetto_merged_metrics.proto"
			) {
				// A process_name of "ab" costs 4 bytes (tag, length, two bytes), and a thread_name
				// of two one-character strings costs 6 because each element carries its own tag
				// and length.
				override fun encodedSize(value: Process): Int = value.unknownFields.size + ProtoAdapter.INT64.encodedSizeWithTag(1, value.pid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_name) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.thread_name) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.uid) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.uid_package_name)

				override fun encode(writer: ProtoWriter, value: Process) {
					ProtoAdapter.INT64.encodeWithTag(writer, 1, value.pid)
					ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
					ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.thread_name)
					ProtoAdapter.INT64.encodeWithTag(writer, 4, value.uid)
					ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.uid_package_name)
					writer.writeBytes(value.unknownFields)
				}

				// Written from the back, so the order is reversed to produce the same bytes as the
				// forward encode.
				override fun encode(writer: ReverseProtoWriter, value: Process) {
					writer.writeBytes(value.unknownFields)
					ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.uid_package_name)
					ProtoAdapter.INT64.encodeWithTag(writer, 4, value.uid)
					ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.thread_name)
					ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
					ProtoAdapter.INT64.encodeWithTag(writer, 1, value.pid)
				}

				override fun decode(reader: ProtoReader): Process {
					var pid: Long? = null
					var process_name: String? = null
					val thread_name = mutableListOf<String>()
					var uid: Long? = null
					val uid_package_name = mutableListOf<String>()
					val token = reader.beginMessage()
					// A repeated tag 2 overwrites the earlier name, each tag 3 or 5 appends one
					// string, and other tags are kept by readUnknownField and returned by
					// endMessageAndGetUnknownFields.
					while (true){
						when (val tag = reader.nextTag()) {
							-1 -> break
							1 -> pid = ProtoAdapter.INT64.decode(reader)
							2 -> process_name = ProtoAdapter.STRING.decode(reader)
							3 -> thread_name.add(ProtoAdapter.STRING.decode(reader))
							4 -> uid = ProtoAdapter.INT64.decode(reader)
							5 -> uid_package_name.add(ProtoAdapter.STRING.decode(reader))
							else -> reader.readUnknownField(tag)
						}
					}
					return Process(
						pid = pid,
						process_name = process_name,
						thread_name = thread_name,
						uid = uid,
						uid_package_name = uid_package_name,
						unknownFields = reader.endMessageAndGetUnknownFields(token)
					)
				}

				// Only the unknown bytes are removed; pid, process_name, uid and both lists are
				// kept.
				override fun redact(value: Process): Process = value.copy(
					unknownFields = ByteString.EMPTY
				)
			}

			// Fixed serial version for Java serialization of this message.
			private const val serialVersionUID: Long = 0L
		}
	}
}
