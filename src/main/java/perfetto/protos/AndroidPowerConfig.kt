/*
 * Models a proto2 configuration message for battery polling and Android power data collection as
 * an immutable Wire message. The companion ADAPTER converts between instances and wire bytes.
 * Encoding writes fields 1 to 4 and then the preserved unknown bytes. Decoding loops over tags,
 * collects known fields and buffers everything else as unknown fields. Repeated battery counter
 * values with numbers outside the enum are kept as unknown varints, so they survive a decode and
 * re-encode round trip.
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
import kotlin.DeprecationLevel
import okio.ByteString

public class AndroidPowerConfig(
  /**
   * If battery counters data source is enabled, what is the polling
   * interval?
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val battery_poll_ms: Int? = null,
  battery_counters: List<BatteryCounters> = emptyList(),
  /**
   * Allows to enable collection of Android power rails.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val collect_power_rails: Boolean? = null,
  /**
   * Allows to enable collection of the Android energy estimation
   * breakdown.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val collect_energy_estimation_breakdown: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidPowerConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter =
        "perfetto.protos.AndroidPowerConfig${'$'}BatteryCounters#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Declared in the class body because the constructor parameter of the same name is passed
   * through immutableCopyOf, with the field name as its label, before being stored.
   */
  public val battery_counters: List<BatteryCounters> =
      immutableCopyOf("battery_counters", battery_counters)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so instances are changed only
   * through copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Also compares unknownFields, so two messages that differ only in unrecognized bytes are not
   * equal; the lists are compared element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidPowerConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (battery_poll_ms != other.battery_poll_ms) return false
    if (battery_counters != other.battery_counters) return false
    if (collect_power_rails != other.collect_power_rails) return false
    if (collect_energy_estimation_breakdown !=
        other.collect_energy_estimation_breakdown) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A message
   * whose hash really is 0 is therefore recomputed on every call. Null fields contribute 0 through
   * Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + battery_poll_ms.hashCode()
      result = result * 37 + battery_counters.hashCode()
      result = result * 37 + collect_power_rails.hashCode()
      result = result * 37 + collect_energy_estimation_breakdown.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Omits null fields, an empty counters list and unknownFields. For example, setting only
   * battery_poll_ms to 1000 gives AndroidPowerConfig{battery_poll_ms=1000}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (battery_poll_ms != null) result += """battery_poll_ms=$battery_poll_ms"""
    if (battery_counters.isNotEmpty()) result +=
        """battery_counters=$battery_counters"""
    if (collect_power_rails != null) result +=
        """collect_power_rails=$collect_power_rails"""
    if (collect_energy_estimation_breakdown != null) result +=
        """collect_energy_estimation_breakdown=$collect_energy_estimation_breakdown"""
    return result.joinToString(
        prefix = "AndroidPowerConfig{",
        separator = ", ",
        postfix = "}",
    )
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change.
   */
  public fun copy(
    battery_poll_ms: Int? = this.battery_poll_ms,
    battery_counters: List<BatteryCounters> = this.battery_counters,
    collect_power_rails: Boolean? = this.collect_power_rails,
    collect_energy_estimation_breakdown: Boolean? =
        this.collect_energy_estimation_breakdown,
    unknownFields: ByteString = this.unknownFields,
  ): AndroidPowerConfig = AndroidPowerConfig(
    battery_poll_ms = battery_poll_ms,
    battery_counters = battery_counters,
    collect_power_rails = collect_power_rails,
    collect_energy_estimation_breakdown = collect_energy_estimation_breakdown,
    unknownFields = unknownFields
  )

  /**
   * Each constant carries the integer written on the wire, which is not its ordinal.
   */
  public enum class BatteryCounters(
    override val `value`: Int,
  ) : WireEnum {
    BATTERY_COUNTER_UNSPECIFIED(0),
    BATTERY_COUNTER_CHARGE(1),
    BATTERY_COUNTER_CAPACITY_PERCENT(2),
    BATTERY_COUNTER_CURRENT(3),
    BATTERY_COUNTER_CURRENT_AVG(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BatteryCounters> = object :
          EnumAdapter<BatteryCounters>(
        BatteryCounters::class,
        Syntax.PROTO_2,
        BATTERY_COUNTER_UNSPECIFIED,
      ) {
        // Delegates to the companion fromValue, so both lookups share a single mapping table.
        override fun fromValue(`value`: Int): BatteryCounters? = BatteryCounters.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): BatteryCounters? = when (value) {
        0 -> BATTERY_COUNTER_UNSPECIFIED
        1 -> BATTERY_COUNTER_CHARGE
        2 -> BATTERY_COUNTER_CAPACITY_PERCENT
        3 -> BATTERY_COUNTER_CURRENT
        4 -> BATTERY_COUNTER_CURRENT_AVG
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AndroidPowerConfig> = object :
        ProtoAdapter<AndroidPowerConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidPowerConfig::class, 
      "type.googleapis.com/perfetto.protos.AndroidPowerConfig", 
      Syntax.PROTO_2, 
      null,
      "perfetto_config.proto"
    ) {
      // Null optional fields add no bytes. Each counter is sized with its own tag because
      // asRepeated is used, not a packed encoding. The total must match what encode writes.
      override fun encodedSize(`value`: AndroidPowerConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.battery_poll_ms)
        size += BatteryCounters.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.battery_counters)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.collect_power_rails)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.collect_energy_estimation_breakdown)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: AndroidPowerConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
        BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.battery_counters)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.collect_energy_estimation_breakdown)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order
      // to produce the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: AndroidPowerConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.collect_energy_estimation_breakdown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.collect_power_rails)
        BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.battery_counters)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.battery_poll_ms)
      }

      override fun decode(reader: ProtoReader): AndroidPowerConfig {
        var battery_poll_ms: Int? = null
        // A mutable list is used because tag 2 can appear many times, and every occurrence appends
        // to it.
        val battery_counters = mutableListOf<BatteryCounters>()
        var collect_power_rails: Boolean? = null
        var collect_energy_estimation_breakdown: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated occurrence of a scalar tag overwrites the earlier value, so the last one
            // wins.
            1 -> battery_poll_ms = ProtoAdapter.UINT32.decode(reader)
            // tryDecode appends a known constant to the list. An unknown number, for example 7,
            // raises the exception instead, and that value is then recorded as an unknown varint
            // under tag 2 rather than lost.
            2 -> try {
              BatteryCounters.ADAPTER.tryDecode(reader, battery_counters)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> collect_power_rails = ProtoAdapter.BOOL.decode(reader)
            4 -> collect_energy_estimation_breakdown =
                ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AndroidPowerConfig(
          battery_poll_ms = battery_poll_ms,
          battery_counters = battery_counters,
          collect_power_rails = collect_power_rails,
          collect_energy_estimation_breakdown =
              collect_energy_estimation_breakdown,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields are cleared; none of the four known fields is marked redacted, so all
      // of them are kept.
      override fun redact(`value`: AndroidPowerConfig): AndroidPowerConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

  }
}
