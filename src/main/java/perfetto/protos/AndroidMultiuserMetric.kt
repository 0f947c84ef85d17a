/*
 * Defines immutable protobuf messages for multiuser metric events. EventData holds an optional
 * duration and a repeated list of CpuUsage entries, and each CpuUsage holds optional user,
 * process, cycle, percentage and identifier values. Each class has a companion ProtoAdapter that
 * computes the encoded size, writes fields forward through ProtoWriter or backward through
 * ReverseProtoWriter, and decodes by looping over tags. EventData's adapter hands every list
 * element to CpuUsage.ADAPTER, so nested entries pass through the inner adapter in both
 * directions. Tags unknown on decode are kept in unknownFields and written back on encode, while
 * redact drops them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * The constructor is private and the class has no members of its own, so it only serves as the
 * enclosing scope for EventData and CpuUsage.
 */
public class AndroidMultiuserMetric private constructor() {
  /**
   * A null duration_ms means the field was absent; the adapter then writes nothing for tag 1 and
   * decode leaves it null.
   */
  public class EventData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val duration_ms: Int? = null,
    cpu_usage: List<CpuUsage> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidMultiuserMetric${'$'}EventData${'$'}CpuUsage#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * The field is filled through immutableCopyOf, so the message holds its own list rather than
     * the caller's mutable one, such as the list that decode builds.
     */
    public val cpu_usage: List<CpuUsage> = immutableCopyOf("cpu_usage", cpu_usage)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws AssertionError, and the hidden deprecation keeps it out of Kotlin call
     * sites, so new values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so two messages with the same known fields but
     * different retained unknown bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EventData) return false
      if (unknownFields != other.unknownFields) return false
      if (duration_ms != other.duration_ms) return false
      if (cpu_usage != other.cpu_usage) return false
      return true
    }

    override fun hashCode(): Int {
      // The hashCode property inherited from Message caches the result, and 0 means not yet
      // computed. A null duration contributes 0, so with empty unknownFields hashing to h and an
      // empty list hashing to 1, the result is (h*37+0)*37+1.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + duration_ms.hashCode()
        result = result * 37 + cpu_usage.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only present fields are listed, so a message with no values prints as EventData{}.
      if (duration_ms != null) result += """duration_ms=$duration_ms"""
      if (cpu_usage.isNotEmpty()) result += """cpu_usage=$cpu_usage"""
      return result.joinToString(prefix = "EventData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      duration_ms: Int? = this.duration_ms,
      cpu_usage: List<CpuUsage> = this.cpu_usage,
      unknownFields: ByteString = this.unknownFields,
    ): EventData = EventData(duration_ms, cpu_usage, unknownFields)

    /**
     * Each CpuUsage is redacted through its adapter, which clears that entry's unknownFields as
     * well. No field here is marked redacted, so duration_ms and the list contents are kept.
     */
    public fun redact(): EventData {
      return copy(
        cpu_usage = cpu_usage.redactElements(CpuUsage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EventData> = object : ProtoAdapter<EventData>(
        FieldEncoding.LENGTH_DELIMITED, 
        EventData::class, 
        "type.googleapis.com/perfetto.protos.AndroidMultiuserMetric.EventData",
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // The result must match what encode writes, because callers use it to size length
        // prefixes. A null duration and an empty list each add 0 bytes, so an empty message sizes
        // to just its unknown bytes.
        override fun encodedSize(`value`: EventData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.duration_ms)
          size += CpuUsage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cpu_usage)
          return size
        }

        // Known tags are written in ascending order and the retained unknown bytes go last, so a
        // decode-then-encode round trip keeps unrecognised data.
        override fun encode(writer: ProtoWriter, `value`: EventData) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration_ms)
          CpuUsage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cpu_usage)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode and yield the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: EventData) {
          writer.writeBytes(value.unknownFields)
          CpuUsage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cpu_usage)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration_ms)
        }

        // Each tag-2 record is appended, so repeated entries build up in wire order. A repeated
        // tag 1 overwrites the earlier value, so the last one wins. Any other tag is read into the
        // returned unknownFields.
        override fun decode(reader: ProtoReader): EventData {
          var duration_ms: Int? = null
          val cpu_usage = mutableListOf<CpuUsage>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> duration_ms = ProtoAdapter.INT32.decode(reader)
              2 -> cpu_usage.add(CpuUsage.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return EventData(
            duration_ms = duration_ms,
            cpu_usage = cpu_usage,
            unknownFields = unknownFields
          )
        }

        // Delegates to the instance redact so that redactElements in EventData.redact reaches each
        // entry.
        override fun redact(`value`: EventData): EventData = value.redact()
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Every field is optional and null when absent, so decoding an empty buffer yields a CpuUsage
     * with all five values null.
     */
    public class CpuUsage(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
      )
      public val user_id: Int? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      public val process_name: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
      )
      public val cpu_mcycles: Int? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      )
      public val cpu_percentage: Float? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      public val identifier: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<CpuUsage, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * The order of checks does not change the result; any differing field, including
       * unknownFields, makes the messages unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CpuUsage) return false
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (process_name != other.process_name) return false
        if (cpu_mcycles != other.cpu_mcycles) return false
        if (cpu_percentage != other.cpu_percentage) return false
        if (identifier != other.identifier) return false
        return true
      }

      override fun hashCode(): Int {
        // Follows the same cached scheme as EventData: the fields are folded in tag order with
        // multiplier 37, and null values count as 0.
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + user_id.hashCode()
          result = result * 37 + process_name.hashCode()
          result = result * 37 + cpu_mcycles.hashCode()
          result = result * 37 + cpu_percentage.hashCode()
          result = result * 37 + identifier.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (user_id != null) result += """user_id=$user_id"""
        // String values pass through sanitize before printing, while numeric values are printed as
        // they are.
        if (process_name != null) result += """process_name=${sanitize(process_name)}"""
        if (cpu_mcycles != null) result += """cpu_mcycles=$cpu_mcycles"""
        if (cpu_percentage != null) result += """cpu_percentage=$cpu_percentage"""
        if (identifier != null) result += """identifier=${sanitize(identifier)}"""
        return result.joinToString(prefix = "CpuUsage{", separator = ", ", postfix = "}")
      }

      public fun copy(
        user_id: Int? = this.user_id,
        process_name: String? = this.process_name,
        cpu_mcycles: Int? = this.cpu_mcycles,
        cpu_percentage: Float? = this.cpu_percentage,
        identifier: String? = this.identifier,
        unknownFields: ByteString = this.unknownFields,
      ): CpuUsage = CpuUsage(user_id, process_name, cpu_mcycles, cpu_percentage, identifier,
          unknownFields)

      /**
       * No field is marked redacted, so only unknownFields is cleared and all five values survive.
       */
      public fun redact(): CpuUsage {
        return copy(unknownFields = ByteString.EMPTY)
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CpuUsage> = object : ProtoAdapter<CpuUsage>(
          FieldEncoding.LENGTH_DELIMITED, 
          CpuUsage::class, 
          "type.googleapis.com/perfetto.protos.AndroidMultiuserMetric.EventData.CpuUsage",
          PROTO_2, 
          null, 
          "perfetto_merged_metrics.proto"
        ) {
          // Each non-null value adds its tag key plus its payload. For example, cpu_percentage
          // adds one key byte and four fixed bytes for the float.
          override fun encodedSize(`value`: CpuUsage): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.user_id)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_name)
            size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.cpu_mcycles)
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.cpu_percentage)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.identifier)
            return size
          }

          // Fields go out in tag order 1 through 5, followed by the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: CpuUsage) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.user_id)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cpu_mcycles)
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.cpu_percentage)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.identifier)
            writer.writeBytes(value.unknownFields)
          }

          // The exact reverse of the forward encode: unknown bytes first, then tags 5 down to 1,
          // so the final bytes match.
          override fun encode(writer: ReverseProtoWriter, `value`: CpuUsage) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.identifier)
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.cpu_percentage)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cpu_mcycles)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.user_id)
          }

          // A tag that appears more than once keeps its last value, and tags outside 1 to 5 are
          // collected as unknownFields instead of being discarded.
          override fun decode(reader: ProtoReader): CpuUsage {
            var user_id: Int? = null
            var process_name: String? = null
            var cpu_mcycles: Int? = null
            var cpu_percentage: Float? = null
            var identifier: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> user_id = ProtoAdapter.INT32.decode(reader)
                2 -> process_name = ProtoAdapter.STRING.decode(reader)
                3 -> cpu_mcycles = ProtoAdapter.INT32.decode(reader)
                4 -> cpu_percentage = ProtoAdapter.FLOAT.decode(reader)
                5 -> identifier = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return CpuUsage(
              user_id = user_id,
              process_name = process_name,
              cpu_mcycles = cpu_mcycles,
              cpu_percentage = cpu_percentage,
              identifier = identifier,
              unknownFields = unknownFields
            )
          }

          // Invoked by EventData.redact through redactElements for every list entry.
          override fun redact(`value`: CpuUsage): CpuUsage = value.redact()
        }

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
