/*
 * Defines three immutable protobuf message types for Java heap statistics, each paired with a
 * ProtoAdapter that sizes, encodes, decodes and redacts it. The data nests from the outside in: an
 * InstanceStats holds a list of Sample, and each Sample holds a list of HeapRoots, so each adapter
 * hands nested elements to the inner type's ADAPTER. Decoding reads tags until the reader reports
 * the end of the message. Tags it does not declare are kept as raw unknownFields, and encoding
 * writes them back after the known fields. Values are built only through constructors and copy,
 * and equality and hashing cover every declared field plus unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only a namespace for the nested message classes; the private constructor means no instance of
 * the outer class can be created.
 */
class JavaHeapStats private constructor() {
    /**
     * One heap measurement. Every scalar field is nullable, so a field absent from the input stays
     * null instead of becoming zero, and roots defaults to empty.
     */
    class Sample : Message<Sample, Nothing> {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 0
        )
        val ts: Long?

        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 1
        )
        val heap_size: Long?

        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 2
        )
        /**
         * Field numbers do not follow declaration order. This field is tag 8 but schemaIndex 2, so
         * the adapter writes it third, before tags 4 and 3. When adding or renumbering fields,
         * keep tag, schemaIndex and the adapter's when-branches in step.
         */
        val heap_native_size: Long?

        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 3
        )
        val obj_count: Long?

        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 4
        )
        val reachable_heap_size: Long?

        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 5
        )
        val reachable_heap_native_size: Long?

        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 6
        )
        val reachable_obj_count: Long?

        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 7
        )
        val anon_rss_and_swap_size: Long?

        @field:WireField(
            tag = 7,
            adapter = "perfetto.protos.JavaHeapStats${'$'}HeapRoots#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 8
        )
        /**
         * Repeated tag 7. Each element is a full HeapRoots message written with its own tag and
         * length prefix, and decode appends elements in the order they appear.
         */
        val roots: List<HeapRoots>

        /**
         * Every parameter has a default, so Sample() builds an empty message. unknownFields
         * carries raw bytes for tags this class does not declare and is normally filled by decode.
         */
        constructor(
            ts: Long? = null,
            heap_size: Long? = null,
            heap_native_size: Long? = null,
            obj_count: Long? = null,
            reachable_heap_size: Long? = null,
            reachable_heap_native_size: Long? = null,
            reachable_obj_count: Long? = null,
            anon_rss_and_swap_size: Long? = null,
            roots: List<HeapRoots> = emptyList(),
            unknownFields: ByteString = ByteString.EMPTY
        ) : super(ADAPTER, unknownFields) {
            this.ts = ts
            this.heap_size = heap_size
            this.heap_native_size = heap_native_size
            this.obj_count = obj_count
            this.reachable_heap_size = reachable_heap_size
            this.reachable_heap_native_size = reachable_heap_native_size
            this.reachable_obj_count = reachable_obj_count
            this.anon_rss_and_swap_size = anon_rss_and_swap_size
            // immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list
            // do not reach this message. The first argument names the field in any error it
            // raises.
            this.roots = immutableCopyOf("roots", roots)
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Hidden from Kotlin callers and throws if reached, so new values must come from the
         * constructor or copy rather than a builder.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Sample) return false
            // unknownFields is compared first, so two samples with identical known fields still
            // differ if one carried extra wire data the other did not.
            if (unknownFields != other.unknownFields) return false
            if (ts != other.ts) return false
            if (heap_size != other.heap_size) return false
            if (heap_native_size != other.heap_native_size) return false
            if (obj_count != other.obj_count) return false
            if (reachable_heap_size != other.reachable_heap_size) return false
            if (reachable_heap_native_size != other.reachable_heap_native_size) return false
            if (reachable_obj_count != other.reachable_obj_count) return false
            if (anon_rss_and_swap_size != other.anon_rss_and_swap_size) return false
            if (roots != other.roots) return false
            return true
        }

        override fun hashCode(): Int {
            // The base class slot holds a cached hash, where 0 means not yet computed. The first
            // call folds unknownFields and then each field in declaration order with multiplier
            // 37, with a null field adding 0, and stores the result. For example, with
            // unknownFields hashing to h and only ts = 2L set, the value starts as h*37 + 2 and is
            // then multiplied by 37 once per remaining field. A hash that really comes out as 0 is
            // recomputed on every call.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (ts?.hashCode() ?: 0)
                result = result * 37 + (heap_size?.hashCode() ?: 0)
                result = result * 37 + (heap_native_size?.hashCode() ?: 0)
                result = result * 37 + (obj_count?.hashCode() ?: 0)
                result = result * 37 + (reachable_heap_size?.hashCode() ?: 0)
                result = result * 37 + (reachable_heap_native_size?.hashCode() ?: 0)
                result = result * 37 + (reachable_obj_count?.hashCode() ?: 0)
                result = result * 37 + (anon_rss_and_swap_size?.hashCode() ?: 0)
                result = result * 37 + roots.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Only set fields appear, so a sample with just heap_size = 10 prints as
         * Sample{heap_size=10} and an empty sample prints Sample{}. unknownFields is never shown.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (ts != null) result += """ts=$ts"""
            if (heap_size != null) result += """heap_size=$heap_size"""
            if (heap_native_size != null) result += """heap_native_size=$heap_native_size"""
            if (obj_count != null) result += """obj_count=$obj_count"""
            if (reachable_heap_size != null) result += """reachable_heap_size=$reachable_heap_size"""
            if (reachable_heap_native_size != null) result += """reachable_heap_native_size=$reachable_heap_native_size"""
            if (reachable_obj_count != null) result += """reachable_obj_count=$reachable_obj_count"""
            if (anon_rss_and_swap_size != null) result += """anon_rss_and_swap_size=$anon_rss_and_swap_size"""
            if (roots.isNotEmpty()) result += """roots=$roots"""
            return result.joinToString(
                prefix = "Sample{",
                separator = ", ",
                postfix = "}"
            )
        }

        /**
         * Each parameter defaults to the current value, so copy(heap_size = 5) changes one field
         * and keeps the rest, including unknownFields. The result goes through the constructor, so
         * roots is copied again.
         */
        fun copy(
            ts: Long? = this.ts,
            heap_size: Long? = this.heap_size,
            heap_native_size: Long? = this.heap_native_size,
            obj_count: Long? = this.obj_count,
            reachable_heap_size: Long? = this.reachable_heap_size,
            reachable_heap_native_size: Long? = this.reachable_heap_native_size,
            reachable_obj_count: Long? = this.reachable_obj_count,
            anon_rss_and_swap_size: Long? = this.anon_rss_and_swap_size,
            roots: List<HeapRoots> = this.roots,
            unknownFields: ByteString = this.unknownFields
        ): Sample = Sample(ts, heap_size, heap_native_size, obj_count, reachable_heap_size,
                reachable_heap_native_size, reachable_obj_count, anon_rss_and_swap_size, roots, unknownFields)

        companion object {
            // @JvmField exposes the adapter as a static field for Java callers. The arguments give
            // LENGTH_DELIMITED encoding, the type URL, proto2 syntax, a null identity value and
            // the source .proto file name.
            @JvmField
            val ADAPTER: ProtoAdapter<Sample> = object : ProtoAdapter<Sample>(
                FieldEncoding.LENGTH_DELIMITED, 
                Sample::class, 
                "type.googleapis.com/perfetto.protos.JavaHeapStats.Sample", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_merged_metrics.proto"
            ) {
                // Must count exactly the bytes the forward encode writes, because the forward
                // ProtoWriter path uses this size as the length prefix when the message is nested.
                // Null fields add 0, and an INT64 field costs one tag byte plus its varint. So ts
                // = 1 adds 2 bytes, while a negative value such as -1 adds 11, because negatives
                // always take ten varint bytes.
                override fun encodedSize(`value`: Sample): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.ts)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.heap_size)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.heap_native_size)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.obj_count)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.reachable_heap_size)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.reachable_heap_native_size)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.reachable_obj_count)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.anon_rss_and_swap_size)
                    // For each HeapRoots in the list this adds one tag byte, the varint length and
                    // that element's own encodedSize; an empty list adds nothing.
                    size += HeapRoots.ADAPTER.asRepeated().encodedSizeWithTag(7, value.roots)
                    return size
                }

                // Writes fields in declaration order (tags 1, 2, 8, 4, 3, 9, 5, 6, 7), not in
                // ascending tag order. Null fields and an empty roots list emit no bytes, and
                // unknownFields go last.
                override fun encode(writer: ProtoWriter, `value`: Sample) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ts)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.heap_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 8, value.heap_native_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.obj_count)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reachable_heap_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.reachable_heap_native_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.reachable_obj_count)
                    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.anon_rss_and_swap_size)
                    HeapRoots.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.roots)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end backward, so this runs the
                // forward encode's steps in exact reverse, starting with unknownFields, and the
                // finished bytes come out in the same order. A field added to one encode method
                // must be added to the other at the mirrored position.
                override fun encode(writer: ReverseProtoWriter, `value`: Sample) {
                    writer.writeBytes(value.unknownFields)
                    HeapRoots.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.roots)
                    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.anon_rss_and_swap_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.reachable_obj_count)
                    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.reachable_heap_native_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reachable_heap_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.obj_count)
                    ProtoAdapter.INT64.encodeWithTag(writer, 8, value.heap_native_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.heap_size)
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ts)
                }

                // Locals start null or empty, so fields missing from the input stay null, or empty
                // for roots, in the result.
                override fun decode(reader: ProtoReader): Sample {
                    var ts: Long? = null
                    var heap_size: Long? = null
                    var heap_native_size: Long? = null
                    var obj_count: Long? = null
                    var reachable_heap_size: Long? = null
                    var reachable_heap_native_size: Long? = null
                    var reachable_obj_count: Long? = null
                    var anon_rss_and_swap_size: Long? = null
                    val roots = mutableListOf<HeapRoots>()
                    // beginMessage returns a token that must be passed to
                    // endMessageAndGetUnknownFields after the loop. That call closes the message
                    // scope and returns the bytes gathered for undeclared tags.
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 at the end of this message. A scalar tag seen twice
                        // keeps its last value: tag 2 with 100 and then 200 gives heap_size 200.
                        // Any tag not listed, such as a field number this class does not know,
                        // goes through readUnknownField and is kept.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> ts = ProtoAdapter.INT64.decode(reader)
                            2 -> heap_size = ProtoAdapter.INT64.decode(reader)
                            8 -> heap_native_size = ProtoAdapter.INT64.decode(reader)
                            4 -> obj_count = ProtoAdapter.INT64.decode(reader)
                            3 -> reachable_heap_size = ProtoAdapter.INT64.decode(reader)
                            9 -> reachable_heap_native_size = ProtoAdapter.INT64.decode(reader)
                            5 -> reachable_obj_count = ProtoAdapter.INT64.decode(reader)
                            6 -> anon_rss_and_swap_size = ProtoAdapter.INT64.decode(reader)
                            // Each occurrence of tag 7 decodes one HeapRoots and appends it, so
                            // the input order of the roots is preserved.
                            7 -> roots.add(HeapRoots.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Sample(
                        ts = ts,
                        heap_size = heap_size,
                        heap_native_size = heap_native_size,
                        obj_count = obj_count,
                        reachable_heap_size = reachable_heap_size,
                        reachable_heap_native_size = reachable_heap_native_size,
                        reachable_obj_count = reachable_obj_count,
                        anon_rss_and_swap_size = anon_rss_and_swap_size,
                        roots = roots,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Clears unknownFields and redacts each root through HeapRoots.ADAPTER. No scalar
                // field here is marked redacted, so all numeric values pass through unchanged.
                override fun redact(`value`: Sample): Sample = value.copy(
                    roots = value.roots.redactElements(HeapRoots.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Serialization version constant for the message class.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * A single root entry with two optional strings and an optional count. Tags run 1 to 3 in
     * declaration order, so here forward encoding is also in ascending tag order.
     */
    class HeapRoots : Message<HeapRoots, Nothing> {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val root_type: String?

        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val type_name: String?

        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val obj_count: Long?

        constructor(
            root_type: String? = null,
            type_name: String? = null,
            obj_count: Long? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : super(ADAPTER, unknownFields) {
            this.root_type = root_type
            this.type_name = type_name
            this.obj_count = obj_count
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Same as Sample.newBuilder: hidden from Kotlin and always throwing.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HeapRoots) return false
            if (unknownFields != other.unknownFields) return false
            if (root_type != other.root_type) return false
            if (type_name != other.type_name) return false
            if (obj_count != other.obj_count) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (root_type?.hashCode() ?: 0)
                // Same cached scheme as Sample: unknownFields first, then each field with
                // multiplier 37, with null fields adding 0.
                result = result * 37 + (type_name?.hashCode() ?: 0)
                result = result * 37 + (obj_count?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // String values pass through sanitize before printing, while obj_count is printed as
            // is. Null fields are left out.
            if (root_type != null) result += """root_type=${sanitize(root_type)}"""
            if (type_name != null) result += """type_name=${sanitize(type_name)}"""
            if (obj_count != null) result += """obj_count=$obj_count"""
            return result.joinToString(
                prefix = "HeapRoots{",
                separator = ", ",
                postfix = "}"
            )
        }

        /**
         * Defaults keep the current values, so copy(obj_count = 3) changes only the count and
         * keeps both strings and unknownFields.
         */
        fun copy(
            root_type: String? = this.root_type,
            type_name: String? = this.type_name,
            obj_count: Long? = this.obj_count,
            unknownFields: ByteString = this.unknownFields
        ): HeapRoots = HeapRoots(root_type, type_name, obj_count, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<HeapRoots> = object : ProtoAdapter<HeapRoots>(
                FieldEncoding.LENGTH_DELIMITED, 
                HeapRoots::class, 
                "type.googleapis.com/perfetto.protos.JavaHeapStats.HeapRoots", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_merged_metrics.proto"
            ) {
                // A string field costs its tag byte, a varint length and its UTF-8 byte count, so
                // root_type = "abc" adds 5 bytes. Null strings add nothing.
                override fun encodedSize(`value`: HeapRoots): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.root_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type_name)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.obj_count)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: HeapRoots) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.root_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type_name)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.obj_count)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: unknownFields first, then tags 3, 2 and 1. After
                // reversal the output reads tags 1, 2 and 3, followed by unknownFields.
                override fun encode(writer: ReverseProtoWriter, `value`: HeapRoots) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.obj_count)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.root_type)
                }

                // Same loop as in Sample: missing tags leave null, a repeated tag keeps its last
                // value, and other tags are kept as unknownFields collected with the token.
                override fun decode(reader: ProtoReader): HeapRoots {
                    var root_type: String? = null
                    var type_name: String? = null
                    var obj_count: Long? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> root_type = ProtoAdapter.STRING.decode(reader)
                            2 -> type_name = ProtoAdapter.STRING.decode(reader)
                            3 -> obj_count = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return HeapRoots(
                        root_type = root_type,
                        type_name = type_name,
                        obj_count = obj_count,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only unknownFields are dropped. Both strings and the count are kept because none
                // of them is marked redacted.
                override fun redact(`value`: HeapRoots): HeapRoots = value.copy(unknownFields =
                        ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Groups samples under one upid. Tag 2 is not declared here, so a tag 2 in the input lands in
     * unknownFields.
     */
    class InstanceStats : Message<InstanceStats, Nothing> {
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        /**
         * UINT32 on the wire maps to a signed Int. A value above Int.MAX_VALUE, such as
         * 4294967295, reads back as a negative number (here -1) and is written back with the same
         * 32 bits.
         */
        val upid: Int?

        @field:WireField(
            tag = 3,
            adapter = "perfetto.protos.JavaHeapStats${'$'}Sample#ADAPTER",
            label = WireField.Label.REPEATED
        )
        /**
         * Repeated tag 3 of full Sample messages, each carrying its own nested roots list.
         */
        val samples: List<Sample>

        /**
         * upid defaults to null and samples to an empty list, so InstanceStats() is an empty
         * message.
         */
        constructor(
            upid: Int? = null,
            samples: List<Sample> = emptyList(),
            unknownFields: ByteString = ByteString.EMPTY
        ) : super(ADAPTER, unknownFields) {
            this.upid = upid
            // Stored through immutableCopyOf, like Sample.roots, so the message's list cannot
            // change after construction.
            this.samples = immutableCopyOf("samples", samples)
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Same as Sample.newBuilder: hidden from Kotlin and always throwing.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is InstanceStats) return false
            // unknownFields is compared before the declared fields, and the list comparison checks
            // each nested Sample with its own equals.
            if (unknownFields != other.unknownFields) return false
            if (upid != other.upid) return false
            if (samples != other.samples) return false
            return true
        }

        /**
         * Same cached scheme as Sample: the hash of unknownFields, then upid (0 if null), then the
         * list hash, which is built from each nested Sample's hashCode.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (upid?.hashCode() ?: 0)
                result = result * 37 + samples.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * An InstanceStats with upid 7 and no samples prints as InstanceStats{upid=7}. Nested
         * samples print through their own toString.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (upid != null) result += """upid=$upid"""
            if (samples.isNotEmpty()) result += """samples=$samples"""
            return result.joinToString(
                prefix = "InstanceStats{",
                separator = ", ",
                postfix = "}"
            )
        }

        /**
         * Passing a samples list replaces the whole list; reusing this.samples is fine because the
         * constructor copies it again.
         */
        fun copy(
            upid: Int? = this.upid,
            samples: List<Sample> = this.samples,
            unknownFields: ByteString = this.unknownFields
        ): InstanceStats = InstanceStats(upid, samples, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<InstanceStats> = object : ProtoAdapter<InstanceStats>(
                FieldEncoding.LENGTH_DELIMITED, 
                InstanceStats::class, 
                "type.googleapis.com/perfetto.protos.JavaHeapStats.InstanceStats", 
                Syntax.PROTO_2, 
                null, 
                "perfetto_merged_metrics.proto"
            ) {
                // upid costs one tag byte plus a varint of one to five bytes, with five for any
                // negative Int because it is written as an unsigned 32-bit value. Each sample adds
                // its tag, its length prefix and its full nested size, including its roots.
                override fun encodedSize(`value`: InstanceStats): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.upid)
                    size += Sample.ADAPTER.asRepeated().encodedSizeWithTag(3, value.samples)
                    return size
                }

                // Forward order is tag 1, then tag 3, then unknownFields; the reverse encode below
                // mirrors it.
                override fun encode(writer: ProtoWriter, `value`: InstanceStats) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.upid)
                    Sample.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.samples)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order of the forward encode, so the finished bytes match: unknownFields
                // first, then samples, then upid.
                override fun encode(writer: ReverseProtoWriter, `value`: InstanceStats) {
                    writer.writeBytes(value.unknownFields)
                    Sample.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.samples)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.upid)
                }

                // Same pattern as the other decoders: upid stays null if absent, samples start
                // empty, and a repeated tag 1 keeps the last value.
                override fun decode(reader: ProtoReader): InstanceStats {
                    var upid: Int? = null
                    val samples = mutableListOf<Sample>()
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> upid = ProtoAdapter.UINT32.decode(reader)
                            // Each tag 3 decodes a whole Sample through Sample.ADAPTER, which
                            // opens its own message scope, so that sample's unknown fields stay
                            // with that sample rather than with this message.
                            3 -> samples.add(Sample.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return InstanceStats(
                        upid = upid,
                        samples = samples,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redaction reaches two levels down. Each Sample is redacted, which in turn
                // redacts its roots, and unknownFields are cleared at every level. upid and all
                // numeric values are kept.
                override fun redact(`value`: InstanceStats): InstanceStats = value.copy(
                    samples = value.samples.redactElements(Sample.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Serialization version constant for the message class.
            private const val serialVersionUID: Long = 0L
        }
    }
}
