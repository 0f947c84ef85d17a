/*
 * Defines an immutable protobuf message holding one thread's averaged DPU vote values: a clock
 * figure and three bandwidth figures, keyed by tid. The outer class only groups the message and
 * cannot be instantiated. Every field is optional, and null means the field is absent on the wire.
 * The companion ADAPTER does all serialization: encodedSize and both encode overloads write the
 * set fields by tag, and decode rebuilds an instance. Tags decode does not recognise are kept in
 * unknownFields, so they survive a decode and re-encode; equals, hashCode and copy all carry them
 * along.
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
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Proto representation of metrics extension for hwcomposer
 */
class AndroidHwcomposerMetrics private constructor() {
    /**
     * Voting parameters per thread tid
     */
    class DpuVoteMetrics(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val tid: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        val avg_dpu_vote_clock: Double? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        val avg_dpu_vote_avg_bw: Double? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        val avg_dpu_vote_peak_bw: Double? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        val avg_dpu_vote_rt_bw: Double? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DpuVoteMetrics, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Hidden from Kotlin and throws AssertionError when called from Java, so callers must use
         * the constructor or copy instead.
         */
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Compares unknownFields first, then the five fields in tag order, so two messages
         * differing only in preserved unknown tags are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DpuVoteMetrics) return false
            if (unknownFields != other.unknownFields) return false
            if (tid != other.tid) return false
            if (avg_dpu_vote_clock != other.avg_dpu_vote_clock) return false
            if (avg_dpu_vote_avg_bw != other.avg_dpu_vote_avg_bw) return false
            if (avg_dpu_vote_peak_bw != other.avg_dpu_vote_peak_bw) return false
            if (avg_dpu_vote_rt_bw != other.avg_dpu_vote_rt_bw) return false
            return true
        }

        /**
         * The result is cached in the inherited hashCode slot, which is sound only because every
         * field is immutable; a computed value of 0 is treated as not cached and recomputed on
         * each call.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (tid?.hashCode() ?: 0)
                result = result * 37 + (avg_dpu_vote_clock?.hashCode() ?: 0)
                result = result * 37 + (avg_dpu_vote_avg_bw?.hashCode() ?: 0)
                result = result * 37 + (avg_dpu_vote_peak_bw?.hashCode() ?: 0)
                result = result * 37 + (avg_dpu_vote_rt_bw?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null fields are left out, so tid=7 with only the clock set to 1.5 prints
         * DpuVoteMetrics{tid=7, avg_dpu_vote_clock=1.5}, and an empty message prints
         * DpuVoteMetrics{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            tid?.let { result += """tid=$it""" }
            avg_dpu_vote_clock?.let { result += """avg_dpu_vote_clock=$it""" }
            avg_dpu_vote_avg_bw?.let { result += """avg_dpu_vote_avg_bw=$it""" }
            avg_dpu_vote_peak_bw?.let { result += """avg_dpu_vote_peak_bw=$it""" }
            avg_dpu_vote_rt_bw?.let { result += """avg_dpu_vote_rt_bw=$it""" }
            return result.joinToString(prefix = "DpuVoteMetrics{", separator = ", ", postfix = "}")
        }

        /**
         * Each argument defaults to the current value, so copy(tid = 3) keeps all four doubles and
         * the unknown fields.
         */
        fun copy(
            tid: Int? = this.tid,
            avg_dpu_vote_clock: Double? = this.avg_dpu_vote_clock,
            avg_dpu_vote_avg_bw: Double? = this.avg_dpu_vote_avg_bw,
            avg_dpu_vote_peak_bw: Double? = this.avg_dpu_vote_peak_bw,
            avg_dpu_vote_rt_bw: Double? = this.avg_dpu_vote_rt_bw,
            unknownFields: ByteString = this.unknownFields
        ): DpuVoteMetrics = DpuVoteMetrics(tid, avg_dpu_vote_clock, avg_dpu_vote_avg_bw, avg_dpu_vote_peak_bw,
                avg_dpu_vote_rt_bw, unknownFields)

        companion object {
            // Exposes ADAPTER as a static field for Java callers.
            @JvmField
            val ADAPTER: ProtoAdapter<DpuVoteMetrics> = object : ProtoAdapter<DpuVoteMetrics>(
                FieldEncoding.LENGTH_DELIMITED,
                DpuVoteMetrics::class,
                "type.googleapis.com/perfetto.protos.AndroidHwcomposerMetrics.DpuVoteMetrics",
                Syntax.PROTO_2,
                null,
                "perfetto_merged_metrics.proto"
            ) {
                // A null field contributes 0 bytes. For example, tid=300 costs a one-byte tag plus
                // a two-byte varint, which is 3 bytes. Each set double costs 9 bytes, a one-byte
                // tag plus 8 fixed bytes.
                override fun encodedSize(value: DpuVoteMetrics): Int {
                    var size = value.unknownFields.size
                    size += UINT32.encodedSizeWithTag(1, value.tid)
                    size += DOUBLE.encodedSizeWithTag(2, value.avg_dpu_vote_clock)
                    size += DOUBLE.encodedSizeWithTag(3, value.avg_dpu_vote_avg_bw)
                    size += DOUBLE.encodedSizeWithTag(4, value.avg_dpu_vote_peak_bw)
                    size += DOUBLE.encodedSizeWithTag(5, value.avg_dpu_vote_rt_bw)
                    return size
                }

                // Writes the fields in ascending tag order, then appends the preserved unknown
                // bytes.
                override fun encode(writer: ProtoWriter, value: DpuVoteMetrics) {
                    UINT32.encodeWithTag(writer, 1, value.tid)
                    DOUBLE.encodeWithTag(writer, 2, value.avg_dpu_vote_clock)
                    DOUBLE.encodeWithTag(writer, 3, value.avg_dpu_vote_avg_bw)
                    DOUBLE.encodeWithTag(writer, 4, value.avg_dpu_vote_peak_bw)
                    DOUBLE.encodeWithTag(writer, 5, value.avg_dpu_vote_rt_bw)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to
                // produce the same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: DpuVoteMetrics) {
                    writer.writeBytes(value.unknownFields)
                    DOUBLE.encodeWithTag(writer, 5, value.avg_dpu_vote_rt_bw)
                    DOUBLE.encodeWithTag(writer, 4, value.avg_dpu_vote_peak_bw)
                    DOUBLE.encodeWithTag(writer, 3, value.avg_dpu_vote_avg_bw)
                    DOUBLE.encodeWithTag(writer, 2, value.avg_dpu_vote_clock)
                    UINT32.encodeWithTag(writer, 1, value.tid)
                }

                override fun decode(reader: ProtoReader): DpuVoteMetrics {
                    var tid: Int? = null
                    var avg_dpu_vote_clock: Double? = null
                    var avg_dpu_vote_avg_bw: Double? = null
                    var avg_dpu_vote_peak_bw: Double? = null
                    var avg_dpu_vote_rt_bw: Double? = null
                    // If a tag appears more than once, the later value overwrites the earlier one.
                    // Tags other than 1 to 5 are collected into the returned unknownFields bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // UINT32 maps onto a signed Int, so wire values above Int.MAX_VALUE
                            // come back negative.
                            1 -> tid = UINT32.decode(reader)
                            2 -> avg_dpu_vote_clock = DOUBLE.decode(reader)
                            3 -> avg_dpu_vote_avg_bw = DOUBLE.decode(reader)
                            4 -> avg_dpu_vote_peak_bw = DOUBLE.decode(reader)
                            5 -> avg_dpu_vote_rt_bw = DOUBLE.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DpuVoteMetrics(
                        tid = tid,
                        avg_dpu_vote_clock = avg_dpu_vote_clock,
                        avg_dpu_vote_avg_bw = avg_dpu_vote_avg_bw,
                        avg_dpu_vote_peak_bw = avg_dpu_vote_peak_bw,
                        avg_dpu_vote_rt_bw = avg_dpu_vote_rt_bw,
                        unknownFields = unknownFields
                    )
                }

                // Strips only the unknown fields; all five known values are kept, since none is
                // treated as sensitive.
                override fun redact(value: DpuVoteMetrics): DpuVoteMetrics = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Message instances are serializable, and this fixes the serial form's version number
            // at 0.
            private const val serialVersionUID: Long = 0L
        }
    }
}
