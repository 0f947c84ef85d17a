/*
 * Defines immutable protobuf messages that hold memory statistics: a Counter of four optional
 * doubles, ProcessMemoryCounters grouping five Counters, PriorityBreakdown pairing a priority
 * label with those counters, and ProcessMetrics holding a process name, totals and a repeated list
 * of breakdowns. Each class has a companion ADAPTER built on Wire's ProtoAdapter that sizes,
 * encodes (forward or reverse), decodes and redacts it in proto2 format. Outer adapters delegate
 * to inner ones, so decoding a ProcessMetrics calls the PriorityBreakdown and
 * ProcessMemoryCounters adapters, which in turn call Counter.ADAPTER. Tags the decoders do not
 * recognise are kept in unknownFields and written back after the known fields.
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
 * The private constructor means AndroidMemoryMetric is never instantiated and serves only as an
 * enclosing namespace for the nested message classes.
 */
class AndroidMemoryMetric private constructor() {
  /**
   * Each of the four statistics is nullable, and null means the field was absent on the wire
   * rather than zero, so Counter(min = 0.0) and Counter() are different messages that encode to
   * different bytes.
   */
  class Counter(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    val min: Double? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    val max: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    val avg: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    val delta: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Counter, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers and always throws AssertionError, so instances must be made
     * through the constructor or copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown field bytes take part in equality, so two Counters with the same four values but
     * different unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Counter) return false
      if (unknownFields != other.unknownFields) return false
      if (min != other.min) return false
      if (max != other.max) return false
      if (avg != other.avg) return false
      if (delta != other.delta) return false
      return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, which
     * is sound only because every field is immutable. The value is built as unknownFields hash,
     * then for each field result times 37 plus that field's hash, with a null field adding 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (min?.hashCode() ?: 0)
        result = result * 37 + (max?.hashCode() ?: 0)
        result = result * 37 + (avg?.hashCode() ?: 0)
        result = result * 37 + (delta?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are skipped and unknown fields are never printed, so Counter(min = 1.0, delta =
     * 2.0) prints as Counter{min=1.0, delta=2.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (min != null) result += """min=$min"""
      if (max != null) result += """max=$max"""
      if (avg != null) result += """avg=$avg"""
      if (delta != null) result += """delta=$delta"""
      return result.joinToString(prefix = "Counter{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so only the named ones change; passing null
     * explicitly clears a field.
     */
    fun copy(
      min: Double? = this.min,
      max: Double? = this.max,
      avg: Double? = this.avg,
      delta: Double? = this.delta,
      unknownFields: ByteString = this.unknownFields
    ): Counter = Counter(min, max, avg, delta, unknownFields)

    companion object {
      // LENGTH_DELIMITED is used because a Counter nested in another message is written as a
      // length-prefixed record; the type URL and the proto file name identify the message type for
      // the library.
      @JvmField
      val ADAPTER: ProtoAdapter<Counter> = object : ProtoAdapter<Counter>(
        FieldEncoding.LENGTH_DELIMITED, 
        Counter::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryMetric.Counter", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // encodedSizeWithTag adds nothing for a null value, and each present double costs one tag
        // byte plus eight fixed bytes. For example, with min and max set and no unknown fields the
        // size is 9 + 9 = 18. Enclosing adapters use this to write the length prefix, so it must
        // agree with what encode writes.
        override fun encodedSize(value: Counter): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.min)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.max)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.delta)
          return size
        }

        // Fields go out in ascending tag order, followed by the raw unknown bytes exactly as they
        // were captured during decode.
        override fun encode(writer: ProtoWriter, value: Counter) {
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.min)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.max)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.delta)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run in
        // the exact reverse of the forward encode in order to produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: Counter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.delta)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.max)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.min)
        }

        // forEachTag reads field after field until the message ends and returns the bytes of every
        // field handed to readUnknownField. If a tag appears twice, the later value overwrites the
        // earlier one.
        override fun decode(reader: ProtoReader): Counter {
          var min: Double? = null
          var max: Double? = null
          var avg: Double? = null
          var delta: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> min = ProtoAdapter.DOUBLE.decode(reader)
              2 -> max = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg = ProtoAdapter.DOUBLE.decode(reader)
              4 -> delta = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Counter(
            min = min,
            max = max,
            avg = avg,
            delta = delta,
            unknownFields = unknownFields
          )
        }

        // No field of Counter is treated as sensitive, so all four values survive and only the
        // unknown bytes are cleared.
        override fun redact(value: Counter): Counter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds counters for a single priority value, identified by the free-form priority string.
   */
  class PriorityBreakdown(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val priority: String? = null,
    @field:WireField(
      tag = 2,
      adapter = 
        "perfetto.protos.AndroidMemoryMetric${'$'}ProcessMemoryCounters#ADAPTER"
    )
    val counters: ProcessMemoryCounters? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PriorityBreakdown, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The counters comparison calls ProcessMemoryCounters.equals, which in turn compares every
     * nested Counter.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PriorityBreakdown) return false
      if (unknownFields != other.unknownFields) return false
      if (priority != other.priority) return false
      if (counters != other.counters) return false
      return true
    }

    /**
     * Uses the same 37-multiplier scheme as Counter and folds in the nested counters' own cached
     * hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (priority?.hashCode() ?: 0)
        result = result * 37 + (counters?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The priority string is passed through sanitize before it is printed, while counters prints
     * through its own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (priority != null) result += """priority=${sanitize(priority)}"""
      if (counters != null) result += """counters=$counters"""
      return result.joinToString(prefix = "PriorityBreakdown{", separator = ", ", postfix = "}")
    }

    fun copy(
      priority: String? = this.priority,
      counters: ProcessMemoryCounters? = this.counters,
      unknownFields: ByteString = this.unknownFields
    ): PriorityBreakdown = PriorityBreakdown(priority, counters, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PriorityBreakdown> = object : ProtoAdapter<PriorityBreakdown>(
        FieldEncoding.LENGTH_DELIMITED, 
        PriorityBreakdown::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryMetric.PriorityBreakdown", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // A priority string costs a tag byte, a varint length and its UTF-8 bytes, so "fg" adds 1
        // + 1 + 2 = 4. Nested counters add a tag byte, a varint length and
        // ProcessMemoryCounters.ADAPTER's own encodedSize.
        override fun encodedSize(value: PriorityBreakdown): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.priority)
          size += ProcessMemoryCounters.ADAPTER.encodedSizeWithTag(2, value.counters)
          return size
        }

        // Tag 1 is written before tag 2, and the unknown bytes go last, matching the order in
        // which encodedSize counts them.
        override fun encode(writer: ProtoWriter, value: PriorityBreakdown) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.priority)
          ProcessMemoryCounters.ADAPTER.encodeWithTag(writer, 2, value.counters)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse order so the reverse writer yields the same bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: PriorityBreakdown) {
          writer.writeBytes(value.unknownFields)
          ProcessMemoryCounters.ADAPTER.encodeWithTag(writer, 2, value.counters)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.priority)
        }

        // A repeated tag 2 replaces the earlier counters object instead of merging the two,
        // because the variable is simply reassigned.
        override fun decode(reader: ProtoReader): PriorityBreakdown {
          var priority: String? = null
          var counters: ProcessMemoryCounters? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> priority = ProtoAdapter.STRING.decode(reader)
              2 -> counters = ProcessMemoryCounters.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PriorityBreakdown(
            priority = priority,
            counters = counters,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into counters, which clears unknown fields at every level, and it
        // keeps the priority string.
        override fun redact(value: PriorityBreakdown): PriorityBreakdown = value.copy(
          counters = value.counters?.let(ProcessMemoryCounters.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Each of the five slots is an independent Counter that may be null. Every slot uses
   * Counter.ADAPTER, so they differ only in tag number.
   */
  class ProcessMemoryCounters(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidMemoryMetric${'$'}Counter#ADAPTER"
    )
    val anon_rss: Counter? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidMemoryMetric${'$'}Counter#ADAPTER"
    )
    val file_rss: Counter? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.AndroidMemoryMetric${'$'}Counter#ADAPTER"
    )
    val swap: Counter? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.AndroidMemoryMetric${'$'}Counter#ADAPTER"
    )
    val anon_and_swap: Counter? = null,
    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.AndroidMemoryMetric${'$'}Counter#ADAPTER"
    )
    val java_heap: Counter? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProcessMemoryCounters, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality compares unknownFields first and then each Counter slot in tag order, so a nested
     * difference at any depth makes the whole message unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessMemoryCounters) return false
      if (unknownFields != other.unknownFields) return false
      if (anon_rss != other.anon_rss) return false
      if (file_rss != other.file_rss) return false
      if (swap != other.swap) return false
      if (anon_and_swap != other.anon_and_swap) return false
      if (java_heap != other.java_heap) return false
      return true
    }

    /**
     * Five nested hashes are folded with the 37 multiplier; each nested Counter caches its own
     * hash, so repeated calls stay cheap.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (anon_rss?.hashCode() ?: 0)
        result = result * 37 + (file_rss?.hashCode() ?: 0)
        result = result * 37 + (swap?.hashCode() ?: 0)
        result = result * 37 + (anon_and_swap?.hashCode() ?: 0)
        result = result * 37 + (java_heap?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null slots are printed, each through Counter's toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (anon_rss != null) result += """anon_rss=$anon_rss"""
      if (file_rss != null) result += """file_rss=$file_rss"""
      if (swap != null) result += """swap=$swap"""
      if (anon_and_swap != null) result += """anon_and_swap=$anon_and_swap"""
      if (java_heap != null) result += """java_heap=$java_heap"""
      return result.joinToString(prefix = "ProcessMemoryCounters{", separator = ", ", postfix = "}")
    }

    /**
     * Every slot defaults to the current instance's value, so copy(swap = null) drops only the
     * swap counter.
     */
    fun copy(
      anon_rss: Counter? = this.anon_rss,
      file_rss: Counter? = this.file_rss,
      swap: Counter? = this.swap,
      anon_and_swap: Counter? = this.anon_and_swap,
      java_heap: Counter? = this.java_heap,
      unknownFields: ByteString = this.unknownFields
    ): ProcessMemoryCounters = ProcessMemoryCounters(anon_rss, file_rss, swap, anon_and_swap,
        java_heap, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ProcessMemoryCounters> = object :
          ProtoAdapter<ProcessMemoryCounters>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessMemoryCounters::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryMetric.ProcessMemoryCounters", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Each present Counter costs a tag byte, a length varint and its own size. For example, if
        // only anon_rss is set with just min inside it, the nested size is 9, giving 1 + 1 + 9 =
        // 11 bytes in total.
        override fun encodedSize(value: ProcessMemoryCounters): Int {
          var size = value.unknownFields.size
          size += Counter.ADAPTER.encodedSizeWithTag(1, value.anon_rss)
          size += Counter.ADAPTER.encodedSizeWithTag(2, value.file_rss)
          size += Counter.ADAPTER.encodedSizeWithTag(3, value.swap)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.anon_and_swap)
          size += Counter.ADAPTER.encodedSizeWithTag(5, value.java_heap)
          return size
        }

        // Slots are written in tag order 1 to 5 and then the unknown bytes, which is the same
        // order encodedSize sums them in.
        override fun encode(writer: ProtoWriter, value: ProcessMemoryCounters) {
          Counter.ADAPTER.encodeWithTag(writer, 1, value.anon_rss)
          Counter.ADAPTER.encodeWithTag(writer, 2, value.file_rss)
          Counter.ADAPTER.encodeWithTag(writer, 3, value.swap)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.anon_and_swap)
          Counter.ADAPTER.encodeWithTag(writer, 5, value.java_heap)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse so the reverse writer's output is byte-for-byte
        // the same.
        override fun encode(writer: ReverseProtoWriter, value: ProcessMemoryCounters) {
          writer.writeBytes(value.unknownFields)
          Counter.ADAPTER.encodeWithTag(writer, 5, value.java_heap)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.anon_and_swap)
          Counter.ADAPTER.encodeWithTag(writer, 3, value.swap)
          Counter.ADAPTER.encodeWithTag(writer, 2, value.file_rss)
          Counter.ADAPTER.encodeWithTag(writer, 1, value.anon_rss)
        }

        // Each known tag decodes a full nested Counter through Counter.ADAPTER, which reads the
        // length-prefixed sub-message. If a tag appears twice, the second Counter replaces the
        // first.
        override fun decode(reader: ProtoReader): ProcessMemoryCounters {
          var anon_rss: Counter? = null
          var file_rss: Counter? = null
          var swap: Counter? = null
          var anon_and_swap: Counter? = null
          var java_heap: Counter? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> anon_rss = Counter.ADAPTER.decode(reader)
              2 -> file_rss = Counter.ADAPTER.decode(reader)
              3 -> swap = Counter.ADAPTER.decode(reader)
              4 -> anon_and_swap = Counter.ADAPTER.decode(reader)
              5 -> java_heap = Counter.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProcessMemoryCounters(
            anon_rss = anon_rss,
            file_rss = file_rss,
            swap = swap,
            anon_and_swap = anon_and_swap,
            java_heap = java_heap,
            unknownFields = unknownFields
          )
        }

        // Every non-null slot is redacted through Counter.ADAPTER, which clears nested unknown
        // bytes; null slots stay null.
        override fun redact(value: ProcessMemoryCounters): ProcessMemoryCounters =
            value.copy(
          anon_rss = value.anon_rss?.let(Counter.ADAPTER::redact),
          file_rss = value.file_rss?.let(Counter.ADAPTER::redact),
          swap = value.swap?.let(Counter.ADAPTER::redact),
          anon_and_swap = value.anon_and_swap?.let(Counter.ADAPTER::redact),
          java_heap = value.java_heap?.let(Counter.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top-level record for a single process. It holds the process name, the totals across all
   * priorities and zero or more per-priority breakdowns.
   */
  class ProcessMetrics(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val process_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = 
        "perfetto.protos.AndroidMemoryMetric${'$'}ProcessMemoryCounters#ADAPTER"
    )
    val total_counters: ProcessMemoryCounters? = null,
    priority_breakdown: List<PriorityBreakdown> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProcessMetrics, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED means every list element is written as its own tag-3 record rather than as one
     * combined field.
     */
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.AndroidMemoryMetric${'$'}PriorityBreakdown#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * This property is declared in the class body rather than in the constructor, so the stored
     * list comes from immutableCopyOf applied to the caller's list. The default empty list stands
     * for no breakdown entries, and the property itself is never null.
     */
    val priority_breakdown: List<PriorityBreakdown> = immutableCopyOf("priority_breakdown",
        priority_breakdown)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * List comparison depends on order, so the same breakdowns in a different order make two
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessMetrics) return false
      if (unknownFields != other.unknownFields) return false
      if (process_name != other.process_name) return false
      if (total_counters != other.total_counters) return false
      if (priority_breakdown != other.priority_breakdown) return false
      return true
    }

    /**
     * The list's hash is folded in directly with no null check, since the list is never null, and
     * an empty list still adds its own hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (process_name?.hashCode() ?: 0)
        result = result * 37 + (total_counters?.hashCode() ?: 0)
        result = result * 37 + priority_breakdown.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty breakdown list is left out of the output in the same way that null singular fields
     * are.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (process_name != null) result += """process_name=${sanitize(process_name)}"""
      if (total_counters != null) result += """total_counters=$total_counters"""
      if (priority_breakdown.isNotEmpty()) result +=
          """priority_breakdown=$priority_breakdown"""
      return result.joinToString(prefix = "ProcessMetrics{", separator = ", ", postfix = "}")
    }

    /**
     * Passing a new priority_breakdown list sends it through immutableCopyOf again in the
     * constructor.
     */
    fun copy(
      process_name: String? = this.process_name,
      total_counters: ProcessMemoryCounters? = this.total_counters,
      priority_breakdown: List<PriorityBreakdown> = this.priority_breakdown,
      unknownFields: ByteString = this.unknownFields
    ): ProcessMetrics = ProcessMetrics(process_name, total_counters, priority_breakdown,
        unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ProcessMetrics> = object : ProtoAdapter<ProcessMetrics>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessMetrics::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryMetric.ProcessMetrics", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // asRepeated sums, over each element, a tag byte, a length varint and that breakdown's
        // size. An empty list adds 0.
        override fun encodedSize(value: ProcessMetrics): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process_name)
          size += ProcessMemoryCounters.ADAPTER.encodedSizeWithTag(2, value.total_counters)
          size += PriorityBreakdown.ADAPTER.asRepeated().encodedSizeWithTag(3,
              value.priority_breakdown)
          return size
        }

        // All breakdown records are written after the totals, in list order.
        override fun encode(writer: ProtoWriter, value: ProcessMetrics) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_name)
          ProcessMemoryCounters.ADAPTER.encodeWithTag(writer, 2, value.total_counters)
          PriorityBreakdown.ADAPTER.asRepeated().encodeWithTag(writer, 3,
              value.priority_breakdown)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer needs fields back to front, so the repeated list comes right after
        // the unknown bytes and before tags 2 and 1.
        override fun encode(writer: ReverseProtoWriter, value: ProcessMetrics) {
          writer.writeBytes(value.unknownFields)
          PriorityBreakdown.ADAPTER.asRepeated().encodeWithTag(writer, 3,
              value.priority_breakdown)
          ProcessMemoryCounters.ADAPTER.encodeWithTag(writer, 2, value.total_counters)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_name)
        }

        // Unlike the singular fields, each tag 3 appends to the list, so every breakdown on the
        // wire is kept in the order it arrived. Tag-3 records interleaved with other tags still
        // collect into this single list.
        override fun decode(reader: ProtoReader): ProcessMetrics {
          var process_name: String? = null
          var total_counters: ProcessMemoryCounters? = null
          val priority_breakdown = mutableListOf<PriorityBreakdown>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> process_name = ProtoAdapter.STRING.decode(reader)
              2 -> total_counters = ProcessMemoryCounters.ADAPTER.decode(reader)
              3 -> priority_breakdown.add(PriorityBreakdown.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ProcessMetrics(
            process_name = process_name,
            total_counters = total_counters,
            priority_breakdown = priority_breakdown,
            unknownFields = unknownFields
          )
        }

        // redactElements applies PriorityBreakdown.ADAPTER.redact to each element, and that in
        // turn redacts nested counters. The result is a tree with no unknown bytes at any level,
        // while process_name is kept.
        override fun redact(value: ProcessMetrics): ProcessMetrics = value.copy(
          total_counters = value.total_counters?.let(ProcessMemoryCounters.ADAPTER::redact),
          priority_breakdown = value.priority_breakdown.redactElements(PriorityBreakdown.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
