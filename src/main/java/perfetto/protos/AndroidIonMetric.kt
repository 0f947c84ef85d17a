/*
 * Defines a protobuf message that carries size statistics for one named buffer. The message is
 * nested inside an outer class that cannot be instantiated. Wire's ProtoAdapter converts it to and
 * from the wire format by computing its size, encoding forward or in reverse, and decoding its
 * five optional fields by tag number. Unrecognized tags are kept as raw unknown-field bytes so
 * they survive a decode and re-encode. Instances are immutable, and copy builds changed versions;
 * equals and hashCode cover every field plus the unknown bytes, while toString lists only non-null
 * fields.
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
import okio.ByteString

/**
 * The private constructor and lack of members leave this class only as an enclosing scope for
 * Buffer.
 */
public class AndroidIonMetric private constructor() {
    /**
     * Every field is nullable and defaults to null, and a null field means the field is absent: it
     * contributes nothing to the encoded size or output and is skipped by toString.
     */
    public class Buffer(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        public val name: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        )
        public val avg_size_bytes: Double? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        )
        public val min_size_bytes: Double? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        )
        public val max_size_bytes: Double? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        )
        public val total_alloc_size_bytes: Double? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Buffer, Nothing>(ADAPTER, unknownFields) {
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Buffer> = object : ProtoAdapter<Buffer>(
                FieldEncoding.LENGTH_DELIMITED, 
                Buffer::class, 
                "type.googleapis.com/perfetto.protos.AndroidIonMetric.Buffer", 
                Syntax.PROTO_2, 
                null, "perfetto_merged_metrics.proto"
            ) {
                // Adds up the tagged size of each present field plus the retained unknown bytes.
                // For example, a Buffer with only avg_size_bytes set and no unknown fields
                // measures 9: one tag byte plus eight bytes for the double.
                override fun encodedSize(`value`: Buffer): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.avg_size_bytes)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.min_size_bytes)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.max_size_bytes)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5,
                            value.total_alloc_size_bytes)
                    return size
                }

                // Writes fields in ascending tag order and appends the unknown bytes last, which
                // keeps the output in step with encodedSize.
                override fun encode(writer: ProtoWriter, `value`: Buffer) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.avg_size_bytes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.min_size_bytes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.max_size_bytes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.total_alloc_size_bytes)
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer fills its output from the end, so steps run in the opposite
                // order: unknown bytes first, then tags 5 down to 1. The resulting bytes match the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: Buffer) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.total_alloc_size_bytes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.max_size_bytes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.min_size_bytes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.avg_size_bytes)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                }

                override fun decode(reader: ProtoReader): Buffer {
                    var name: String? = null
                    var avg_size_bytes: Double? = null
                    var min_size_bytes: Double? = null
                    var max_size_bytes: Double? = null
                    var total_alloc_size_bytes: Double? = null
                    // The token from beginMessage must be handed back to
                    // endMessageAndGetUnknownFields at the end to close this message's scope.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // nextTag returns -1 once the message's bytes are exhausted.
                        if (tag == -1) break
                        when (tag) {
                            // If a tag repeats in the input, each later value overwrites the
                            // earlier one, so the last occurrence wins.
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> avg_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
                            3 -> min_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
                            4 -> max_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
                            5 -> total_alloc_size_bytes = ProtoAdapter.DOUBLE.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Fields never seen stay null, and any bytes skipped by readUnknownField come
                    // back here as unknownFields.
                    return Buffer(
                        name = name,
                        avg_size_bytes = avg_size_bytes,
                        min_size_bytes = min_size_bytes,
                        max_size_bytes = max_size_bytes,
                        total_alloc_size_bytes = total_alloc_size_bytes,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // No field is marked for redaction, so redacting keeps all five values and only
                // drops the unknown bytes.
                override fun redact(`value`: Buffer): Buffer = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Every parameter defaults to the current value, unknownFields included, so a call with no
         * arguments yields an equal Buffer.
         */
        public fun copy(
            name: String? = this.name,
            avg_size_bytes: Double? = this.avg_size_bytes,
            min_size_bytes: Double? = this.min_size_bytes,
            max_size_bytes: Double? = this.max_size_bytes,
            total_alloc_size_bytes: Double? = this.total_alloc_size_bytes,
            unknownFields: ByteString = this.unknownFields,
        ): Buffer = Buffer(name, avg_size_bytes, min_size_bytes, max_size_bytes,
                total_alloc_size_bytes, unknownFields)

        @Deprecated(message = "Shouldn't be used in Kotlin", level =
                DeprecationLevel.HIDDEN)
        /**
         * This method always throws, and the HIDDEN deprecation level keeps Kotlin callers from
         * seeing it at all.
         */
        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Unknown bytes take part in equality, so two Buffers with the same five fields but
         * different unknown fields are not equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Buffer) return false
            if (unknownFields != other.unknownFields) return false
            if (name != other.name) return false
            if (avg_size_bytes != other.avg_size_bytes) return false
            if (min_size_bytes != other.min_size_bytes) return false
            if (max_size_bytes != other.max_size_bytes) return false
            if (total_alloc_size_bytes != other.total_alloc_size_bytes) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash is cached in the superclass field, and 0 means not yet computed; a hash
            // that genuinely works out to 0 is therefore recomputed on every call. Null fields
            // hash as 0.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + name.hashCode()
                result = result * 37 + avg_size_bytes.hashCode()
                result = result * 37 + min_size_bytes.hashCode()
                result = result * 37 + max_size_bytes.hashCode()
                result = result * 37 + total_alloc_size_bytes.hashCode()
                super.hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            // Only the name passes through sanitize, while the doubles are printed directly. For
            // example, a Buffer holding only min_size_bytes=2.0 prints Buffer{min_size_bytes=2.0},
            // and an empty one prints Buffer{}.
            if (name != null) result += """name=${sanitize(name)}"""
            if (avg_size_bytes != null) result += """avg_size_bytes=$avg_size_bytes"""
            if (min_size_bytes != null) result += """min_size_bytes=$min_size_bytes"""
            if (max_size_bytes != null) result += """max_size_bytes=$max_size_bytes"""
            if (total_alloc_size_bytes != null) result +=
                    """total_alloc_size_bytes=$total_alloc_size_bytes"""
            return result.joinToString(prefix = "Buffer{", separator = ", ", postfix = "}")
        }
    }
}
