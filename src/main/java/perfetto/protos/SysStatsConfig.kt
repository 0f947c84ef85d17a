/*
 * Holds a protobuf 2 message of optional sampling periods and repeated counter selections, and
 * reads and writes it in wire format through the companion ADAPTER. Values are immutable: the
 * constructor copies each list, and copy builds a new instance rather than changing this one. When
 * encoding, encodedSize sizes the message and encode writes each field by tag. decode collects
 * fields by tag and passes them to the constructor. Tags the decoder does not know, and counter
 * numbers that have no constant, are kept as unknownFields, so re-encoding writes them back out.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * Each period is a nullable Int that is read and written as UINT32, and null means the field is
 * absent. Values above Int.MAX_VALUE show up as negative Ints, so a wire value of 4294967295 reads
 * back as -1.
 */
class SysStatsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val meminfo_period_ms: Int? = null,
  meminfo_counters: List<MeminfoCounters> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val vmstat_period_ms: Int? = null,
  vmstat_counters: List<VmstatCounters> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val stat_period_ms: Int? = null,
  stat_counters: List<StatCounters> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val devfreq_period_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SysStatsConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.MeminfoCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the caller's list do not reach
   * this message.
   */
  public val meminfo_counters: List<MeminfoCounters> =
      immutableCopyOf("meminfo_counters", meminfo_counters)

  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.VmstatCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val vmstat_counters: List<VmstatCounters> =
      immutableCopyOf("vmstat_counters", vmstat_counters)

  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.SysStatsConfig${'$'}StatCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val stat_counters: List<StatCounters> = immutableCopyOf("stat_counters", stat_counters)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not supported here: the method is hidden from Kotlin callers, and any call
   * throws. Use copy to derive a changed value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SysStatsConfig) return false
    // unknownFields count toward equality, so two configs with the same known fields are still
    // unequal if they carried different unrecognised bytes.
    if (unknownFields != other.unknownFields) return false
    if (meminfo_period_ms != other.meminfo_period_ms) return false
    if (meminfo_counters != other.meminfo_counters) return false
    if (vmstat_period_ms != other.vmstat_period_ms) return false
    if (vmstat_counters != other.vmstat_counters) return false
    if (stat_period_ms != other.stat_period_ms) return false
    if (stat_counters != other.stat_counters) return false
    if (devfreq_period_ms != other.devfreq_period_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. If the combined hash really is 0, it is recomputed on every call, which is harmless
    // because the message is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Absent periods add 0 before each multiply by 37, so a null period and an empty list both
      // leave only the multiplication step.
      result = result * 37 + (meminfo_period_ms?.hashCode() ?: 0)
      result = result * 37 + meminfo_counters.hashCode()
      result = result * 37 + (vmstat_period_ms?.hashCode() ?: 0)
      result = result * 37 + vmstat_counters.hashCode()
      result = result * 37 + (stat_period_ms?.hashCode() ?: 0)
      result = result * 37 + stat_counters.hashCode()
      result = result * 37 + (devfreq_period_ms?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null periods and empty lists are left out. A config with only stat_period_ms = 500 prints as
    // SysStatsConfig{stat_period_ms=500}.
    val result = mutableListOf<String>()
    if (meminfo_period_ms != null) result += """meminfo_period_ms=$meminfo_period_ms"""
    if (meminfo_counters.isNotEmpty()) result += """meminfo_counters=$meminfo_counters"""
    if (vmstat_period_ms != null) result += """vmstat_period_ms=$vmstat_period_ms"""
    if (vmstat_counters.isNotEmpty()) result += """vmstat_counters=$vmstat_counters"""
    if (stat_period_ms != null) result += """stat_period_ms=$stat_period_ms"""
    if (stat_counters.isNotEmpty()) result += """stat_counters=$stat_counters"""
    if (devfreq_period_ms != null) result += """devfreq_period_ms=$devfreq_period_ms"""
    return result.joinToString(prefix = "SysStatsConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    meminfo_period_ms: Int? = this.meminfo_period_ms,
    meminfo_counters: List<MeminfoCounters> = this.meminfo_counters,
    vmstat_period_ms: Int? = this.vmstat_period_ms,
    vmstat_counters: List<VmstatCounters> = this.vmstat_counters,
    stat_period_ms: Int? = this.stat_period_ms,
    stat_counters: List<StatCounters> = this.stat_counters,
    devfreq_period_ms: Int? = this.devfreq_period_ms,
    unknownFields: ByteString = this.unknownFields,
  ): SysStatsConfig = SysStatsConfig(meminfo_period_ms, meminfo_counters, vmstat_period_ms,
      vmstat_counters, stat_period_ms, stat_counters, devfreq_period_ms, unknownFields)

  public enum class StatCounters(
    override val `value`: Int,
  ) : WireEnum {
    STAT_UNSPECIFIED(0),
    STAT_CPU_TIMES(1),
    STAT_IRQ_COUNTS(2),
    STAT_SOFTIRQ_COUNTS(3),
    STAT_FORK_COUNT(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<StatCounters> =
          object : EnumAdapter<StatCounters>(StatCounters::class, Syntax.PROTO_2, STAT_UNSPECIFIED)
              {
            // The adapter passes decoding to fromValue below. A null result means the number has
            // no constant, and the adapter then reports it as EnumConstantNotFoundException.
            override fun fromValue(`value`: Int): StatCounters? = StatCounters.fromValue(value)
          }

      @JvmStatic
      public fun fromValue(`value`: Int): StatCounters? = when (value) {
        0 -> STAT_UNSPECIFIED
        1 -> STAT_CPU_TIMES
        2 -> STAT_IRQ_COUNTS
        3 -> STAT_SOFTIRQ_COUNTS
        4 -> STAT_FORK_COUNT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SysStatsConfig> = object :
        ProtoAdapter<SysStatsConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          SysStatsConfig::class, 
          "type.googleapis.com/perfetto.protos.SysStatsConfig", 
          Syntax.PROTO_2, 
          null, 
          "perfetto_config.proto"
        ) {
      override fun encodedSize(`value`: SysStatsConfig): Int {
        // Sizes must add up to exactly what encode writes. Null periods and empty lists add 0. For
        // example, meminfo_period_ms = 1000 adds 3 bytes: one byte for the tag and two bytes for
        // the varint 1000.
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.meminfo_period_ms)
        size += MeminfoCounters.ADAPTER.asRepeated().encodedSizeWithTag(2, value.meminfo_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vmstat_period_ms)
        size += VmstatCounters.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vmstat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.stat_period_ms)
        size += StatCounters.ADAPTER.asRepeated().encodedSizeWithTag(6, value.stat_counters)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.devfreq_period_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SysStatsConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        // Unknown fields are written last, after the known tags 1 to 7.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SysStatsConfig) {
        // ReverseProtoWriter builds its output from the end backwards, so the steps run in
        // reverse. The final bytes come out in the same order as the forward encode: tags 1 to 7,
        // then unknownFields.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
        StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
        VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
        MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
      }

      override fun decode(reader: ProtoReader): SysStatsConfig {
        var meminfo_period_ms: Int? = null
        val meminfo_counters = mutableListOf<MeminfoCounters>()
        var vmstat_period_ms: Int? = null
        val vmstat_counters = mutableListOf<VmstatCounters>()
        var stat_period_ms: Int? = null
        val stat_counters = mutableListOf<StatCounters>()
        var devfreq_period_ms: Int? = null
        // forEachTag loops over every field in the input and returns the bytes of any fields
        // recorded as unknown. Scalar tags overwrite their variable, so the last occurrence wins.
        // Repeated tags append to their list each time they appear.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> meminfo_period_ms = ProtoAdapter.UINT32.decode(reader)
            // If the counter number has no matching constant, the exception carries the raw
            // number. It is stored as an unknown varint under tag 2, so it is neither lost nor
            // added to the list. Tags 4 and 6 do the same.
            2 -> try {
              MeminfoCounters.ADAPTER.tryDecode(reader, meminfo_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> vmstat_period_ms = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              VmstatCounters.ADAPTER.tryDecode(reader, vmstat_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> stat_period_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> try {
              StatCounters.ADAPTER.tryDecode(reader, stat_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> devfreq_period_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which copies them into read-only lists.
        return SysStatsConfig(
          meminfo_period_ms = meminfo_period_ms,
          meminfo_counters = meminfo_counters,
          vmstat_period_ms = vmstat_period_ms,
          vmstat_counters = vmstat_counters,
          stat_period_ms = stat_period_ms,
          stat_counters = stat_counters,
          devfreq_period_ms = devfreq_period_ms,
          unknownFields = unknownFields
        )
      }

      // Redaction only removes unknownFields. None of the fields here are marked for redaction, so
      // every period and counter list is kept unchanged.
      override fun redact(`value`: SysStatsConfig): SysStatsConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
