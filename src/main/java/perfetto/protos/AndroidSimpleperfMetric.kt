/*
 * Defines immutable Wire protobuf (proto2) message classes for simpleperf event metrics, nested
 * three levels deep: a PerfEventMetric holds a name, a total and a repeated list of Process
 * entries, and each Process holds pid, name, total and a repeated list of Thread entries. Each
 * message has a companion ADAPTER that sizes, encodes, decodes and redacts it. The outer adapter
 * calls Process.ADAPTER once per list element, and that adapter in turn calls Thread.ADAPTER. Tags
 * the decoder does not recognise are kept as raw bytes in unknownFields and written back after the
 * known fields, so a decode-then-encode round trip keeps them.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding.LENGTH_DELIMITED
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Holder type only: the private constructor means it is never instantiated, and it serves just to
 * scope the nested message classes and their type URLs.
 */
public class AndroidSimpleperfMetric private constructor() {
    /**
     * One perf event's metric. Every scalar field is nullable so that an absent proto2 field can
     * be told apart from a zero or empty value.
     */
    public class PerfEventMetric(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        public val name: String? = null,
        processes: List<Process> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        )
        public val total: Double? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PerfEventMetric, Nothing>(ADAPTER, unknownFields) {
        /**
         * Repeated field with tag 2; each element is written as its own tag-2 record through
         * Process.ADAPTER, not as a packed block.
         */
        @field:WireField(
            tag = 2,
            adapter = "perfetto.protos.AndroidSimpleperfMetric${'$'}PerfEventMetric${'$'}Process#ADAPTER",
            label = WireField.Label.REPEATED,
        )
        /**
         * The list is stored through immutableCopyOf, so the property is not the mutable list the
         * caller or the decoder passed in.
         */
        public val processes: List<Process> = immutableCopyOf("processes", processes)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        /**
         * Hidden from Kotlin callers and always throws; to change a field, build a new instance
         * with copy instead.
         */
        public override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Two instances are equal only if their preserved unknown bytes match as well as every
         * known field, so messages that differ only in unrecognised tags are not equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PerfEventMetric) return false
            if (unknownFields != other.unknownFields) return false
            if (name != other.name) return false
            if (processes != other.processes) return false
            if (total != other.total) return false
            return true
        }

        /**
         * Caches the hash in the base class field, where 0 means not yet computed; a hash that
         * really is 0 is just recomputed on each call. A null field adds 0, so with unknown-bytes
         * hash h, null name, empty list and null total the result is ((h*37+0)*37+listHash)*37+0.
         */
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + name.hashCode()
                result = result * 37 + processes.hashCode()
                result = result * 37 + total.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Leaves out null scalars and empty lists, and passes the string through sanitize. For
         * example, name "cycles", no processes and total 2.0 gives PerfEventMetric{name=cycles,
         * total=2.0}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${sanitize(name)}"""
            if (processes.isNotEmpty()) result += """processes=$processes"""
            if (total != null) result += """total=$total"""
            return result.joinToString(prefix = "PerfEventMetric{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Any argument left out keeps the current value, including unknownFields. The passed list
         * goes through the constructor again, so it is re-wrapped the same way.
         */
        public fun copy(
            name: String? = this.name,
            processes: List<Process> = this.processes,
            total: Double? = this.total,
            unknownFields: ByteString = this.unknownFields,
        ): PerfEventMetric = PerfEventMetric(name, processes, total, unknownFields)

        /**
         * One process's share of the event. Its total sits at tag 4 and threads at tag 3, so tag
         * numbers here differ from the outer message.
         */
        public class Process(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
            )
            public val pid: Int? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            public val name: String? = null,
            threads: List<Thread> = emptyList(),
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            )
            public val total: Double? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Process, Nothing>(ADAPTER, unknownFields) {
            // Repeated field with tag 3, encoded one element per tag through Thread.ADAPTER.
            @field:WireField(
                tag = 3,
                adapter = "perfetto.protos.AndroidSimpleperfMetric${'$'}PerfEventMetric${'$'}Thread#ADAPTER",
                label = WireField.Label.REPEATED,
            )
            // Same wrapping as the outer processes list, applied to the per-thread entries.
            public val threads: List<Thread> = immutableCopyOf("threads", threads)

            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            // Always throws, like the outer message; use copy to derive modified instances.
            public override fun newBuilder(): Nothing {
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
            }

            // Field-by-field equality that includes unknownFields; the thread lists compare
            // element by element, using Thread.equals.
            public override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Process) return false
                if (unknownFields != other.unknownFields) return false
                if (pid != other.pid) return false
                if (name != other.name) return false
                if (threads != other.threads) return false
                if (total != other.total) return false
                return true
            }

            // Same lazy caching as the outer message, with pid mixed in second. Any change to the
            // order of these steps changes every cached hash value.
            public override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + pid.hashCode()
                    result = result * 37 + name.hashCode()
                    result = result * 37 + threads.hashCode()
                    result = result * 37 + total.hashCode()
                    super.hashCode = result
                }
                return result
            }

            // For example, pid 42 with no name, no threads and no total prints Process{pid=42}.
            public override fun toString(): String {
                val result = mutableListOf<String>()
                if (pid != null) result += """pid=$pid"""
                if (name != null) result += """name=${sanitize(name)}"""
                if (threads.isNotEmpty()) result += """threads=$threads"""
                if (total != null) result += """total=$total"""
                return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
            }

            // The default arguments copy every field; passing unknownFields = ByteString.EMPTY is
            // how redact removes the preserved bytes.
            public fun copy(
                pid: Int? = this.pid,
                name: String? = this.name,
                threads: List<Thread> = this.threads,
                total: Double? = this.total,
                unknownFields: ByteString = this.unknownFields,
            ): Process = Process(pid, name, threads, total, unknownFields)

            // Adapter for Process, bound to its type URL and the .proto file it came from; Wire
            // finds it by the ADAPTER name given in the outer message's field annotation.
            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<Process> = object :
                    ProtoAdapter<Process>(LENGTH_DELIMITED, Process::class,
                    "type.googleapis.com/perfetto.protos.AndroidSimpleperfMetric.PerfEventMetric.Process", PROTO_2, null,
                    "perfetto_merged_metrics.proto") {
                    // Must agree exactly with what encode writes, because the outer adapter uses
                    // this size as the length prefix of each embedded Process. A null scalar adds
                    // 0 bytes, and the repeated adapter adds the tagged size of every thread.
                    public override fun encodedSize(`value`: Process): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                        size += Thread.ADAPTER.asRepeated().encodedSizeWithTag(3, value.threads)
                        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.total)
                        return size
                    }

                    // Writes the known fields in ascending tag order and then appends the
                    // preserved unknown bytes unchanged.
                    public override fun encode(writer: ProtoWriter, `value`: Process) {
                        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                        Thread.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.threads)
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.total)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A ReverseProtoWriter fills its buffer from the end backwards, so the calls
                    // run in the opposite order; the output bytes match the forward encode.
                    public override fun encode(writer: ReverseProtoWriter, `value`: Process) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.total)
                        Thread.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.threads)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
                    }

                    // Missing fields stay null and a missing list stays empty. A scalar tag seen
                    // twice keeps the last value, while each tag-3 record adds one thread.
                    // Unrecognised tags are read by readUnknownField and collected, and forEachTag
                    // returns them as the unknownFields bytes.
                    public override fun decode(reader: ProtoReader): Process {
                        var pid: Int? = null
                        var name: String? = null
                        val threads = mutableListOf<Thread>()
                        var total: Double? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> pid = ProtoAdapter.INT32.decode(reader)
                                2 -> name = ProtoAdapter.STRING.decode(reader)
                                3 -> threads.add(Thread.ADAPTER.decode(reader))
                                4 -> total = ProtoAdapter.DOUBLE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Process(
                            pid = pid,
                            name = name,
                            threads = threads,
                            total = total,
                            unknownFields = unknownFields
                        )
                    }

                    // None of the fields is marked redacted, so pid, name and total stay as they
                    // are; only the unknown bytes are dropped, and each thread is redacted through
                    // Thread.ADAPTER.
                    public override fun redact(`value`: Process): Process = value.copy(
                        threads = value.threads.redactElements(Thread.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Constant serial id shared by all instances of this message.
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * One thread's share of the event: thread id, name, the cpu number and its total, at tags
         * 1 to 4.
         */
        public class Thread(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
            )
            public val tid: Int? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            public val name: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
            )
            public val cpu: Int? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            )
            public val total: Double? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Thread, Nothing>(ADAPTER, unknownFields) {
            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            /**
             * Always throws; create changed instances with copy.
             */
            public override fun newBuilder(): Nothing {
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
            }

            /**
             * Compares unknownFields first, then tid, name, cpu and total in tag order.
             */
            public override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Thread) return false
                if (unknownFields != other.unknownFields) return false
                if (tid != other.tid) return false
                if (name != other.name) return false
                if (cpu != other.cpu) return false
                if (total != other.total) return false
                return true
            }

            /**
             * Lazily cached like the other messages; cpu is mixed in after name, so swapping steps
             * changes the hash.
             */
            public override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + tid.hashCode()
                    result = result * 37 + name.hashCode()
                    result = result * 37 + cpu.hashCode()
                    result = result * 37 + total.hashCode()
                    super.hashCode = result
                }
                return result
            }

            /**
             * For example, tid 7 on cpu 3 with no name or total prints Thread{tid=7, cpu=3}.
             */
            public override fun toString(): String {
                val result = mutableListOf<String>()
                if (tid != null) result += """tid=$tid"""
                if (name != null) result += """name=${sanitize(name)}"""
                if (cpu != null) result += """cpu=$cpu"""
                if (total != null) result += """total=$total"""
                return result.joinToString(prefix = "Thread{", separator = ", ", postfix = "}")
            }

            /**
             * Thread has no nested lists, so copy passes only scalars and unknownFields on to the
             * constructor.
             */
            public fun copy(
                tid: Int? = this.tid,
                name: String? = this.name,
                cpu: Int? = this.cpu,
                total: Double? = this.total,
                unknownFields: ByteString = this.unknownFields,
            ): Thread = Thread(tid, name, cpu, total, unknownFields)

            /**
             * Adapter for Thread; Process.ADAPTER calls it for each thread during sizing,
             * encoding, decoding and redaction.
             */
            public companion object {
                @JvmField
                public val ADAPTER: ProtoAdapter<Thread> = object : ProtoAdapter<Thread>(
                    LENGTH_DELIMITED, 
                    Thread::class, 
                    "type.googleapis.com/perfetto.protos.AndroidSimpleperfMetric.PerfEventMetric.Thread", 
                    PROTO_2, 
                    null, 
                    "perfetto_merged_metrics.proto"
                ) {
                    // Has no nested messages, so the size is just the unknown bytes plus each
                    // non-null field's tag and value. For example, a non-null DOUBLE at tag 4
                    // takes a one-byte tag plus eight bytes.
                    public override fun encodedSize(`value`: Thread): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.tid)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.cpu)
                        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.total)
                        return size
                    }

                    // Writes in ascending tag order; the tid and cpu fields are both INT32 but
                    // keep their own tags, 1 and 3.
                    public override fun encode(writer: ProtoWriter, `value`: Thread) {
                        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tid)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cpu)
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.total)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse order of the forward encode, so the finished bytes come out in the
                    // same order.
                    public override fun encode(writer: ReverseProtoWriter, `value`: Thread) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.total)
                        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cpu)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tid)
                    }

                    // Collects the fields into local variables and builds the Thread only after
                    // forEachTag has consumed the whole length-delimited record. A repeated scalar
                    // tag overwrites the earlier value.
                    public override fun decode(reader: ProtoReader): Thread {
                        var tid: Int? = null
                        var name: String? = null
                        var cpu: Int? = null
                        var total: Double? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> tid = ProtoAdapter.INT32.decode(reader)
                                2 -> name = ProtoAdapter.STRING.decode(reader)
                                3 -> cpu = ProtoAdapter.INT32.decode(reader)
                                4 -> total = ProtoAdapter.DOUBLE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Thread(
                            tid = tid,
                            name = name,
                            cpu = cpu,
                            total = total,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the preserved unknown bytes are removed; every known field survives
                    // redaction unchanged.
                    public override fun redact(`value`: Thread): Thread = value.copy(unknownFields =
                            ByteString.EMPTY)
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Adapter for the top-level PerfEventMetric and the entry point for encoding or decoding a
         * whole metric tree.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<PerfEventMetric> = object :
                ProtoAdapter<PerfEventMetric>(LENGTH_DELIMITED, PerfEventMetric::class,
                "type.googleapis.com/perfetto.protos.AndroidSimpleperfMetric.PerfEventMetric", PROTO_2, null,
                "perfetto_merged_metrics.proto") {
                // Adds the sizes of the string, each tagged Process (with its own length prefix)
                // and the double. Each Process size comes from Process.ADAPTER, which in turn sums
                // its threads.
                public override fun encodedSize(`value`: PerfEventMetric): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += Process.ADAPTER.asRepeated().encodedSizeWithTag(2, value.processes)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.total)
                    return size
                }

                // Writes name, then each process as its own tag-2 record in list order, then
                // total, then the unknown bytes. List order is preserved on the wire and restored
                // in the same order by decode.
                public override fun encode(writer: ProtoWriter, `value`: PerfEventMetric) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    Process.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode for a back-to-front writer; the unknown bytes are
                // written first so they end up last.
                public override fun encode(writer: ReverseProtoWriter, `value`: PerfEventMetric) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total)
                    Process.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                }

                // Each tag-2 record is decoded fully through Process.ADAPTER, threads included,
                // before it is appended. An empty input gives a message with null name and total
                // and no processes.
                public override fun decode(reader: ProtoReader): PerfEventMetric {
                    var name: String? = null
                    val processes = mutableListOf<Process>()
                    var total: Double? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> processes.add(Process.ADAPTER.decode(reader))
                            3 -> total = ProtoAdapter.DOUBLE.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PerfEventMetric(
                        name = name,
                        processes = processes,
                        total = total,
                        unknownFields = unknownFields
                    )
                }

                // Redaction cascades: every Process is redacted, which redacts every Thread, and
                // unknown bytes are dropped at all three levels while the known values are kept.
                public override fun redact(`value`: PerfEventMetric): PerfEventMetric = value.copy(
                    processes = value.processes.redactElements(Process.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Constant serial id for the outer message, matching the nested ones.
             */
            private const val serialVersionUID: Long = 0L
        }
    }
}
