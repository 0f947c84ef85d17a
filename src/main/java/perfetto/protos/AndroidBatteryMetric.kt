/*
 * Defines three proto2 message value classes for battery metrics (counter samples, suspend periods
 * and screen/sleep aggregates), each paired with a Wire ProtoAdapter in its companion. Decoding
 * runs through the adapter's decode. It walks the tags with forEachTag, assigns each recognised
 * field and keeps unrecognised tags as raw bytes. Encoding goes the other way: it writes the set
 * fields in tag order and then those raw bytes. Instances are immutable; equals, hashCode and
 * toString cover every field, and copy derives changed messages. The hash is cached in the Message
 * base after its first computation.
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

// Holds the battery metric message types; not instantiable itself.
class AndroidBatteryMetric private constructor() {
  /**
   * One battery counter sample. Every field is nullable because proto2 tracks presence, and a null
   * field is left out of the encoded bytes entirely. unknownFields holds tags this class does not
   * recognise, so they survive a decode followed by a re-encode.
   */
  public class BatteryCounters(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val timestamp_ns: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val charge_counter_uah: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    public val capacity_percent: Float? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val current_ua: Double? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val current_avg_ua: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BatteryCounters, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers because this message type has no builder. Calling it, for example
     * from Java, always throws AssertionError; use the constructor or copy instead.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when unknownFields and all five fields match. A message decoded
     * with an extra unknown tag therefore differs from one built without it, even if the known
     * values agree. A null field equals only another null, so an absent current differs from a
     * current of 0.0.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BatteryCounters) return false
      if (unknownFields != other.unknownFields) return false
      if (timestamp_ns != other.timestamp_ns) return false
      if (charge_counter_uah != other.charge_counter_uah) return false
      if (capacity_percent != other.capacity_percent) return false
      if (current_ua != other.current_ua) return false
      if (current_avg_ua != other.current_avg_ua) return false
      return true
    }

    public override fun hashCode(): Int {
      // hashCode here is the cache field inherited from Message, and 0 means not yet computed. A
      // hash that really comes out as 0 is recomputed on every call, which yields the same value
      // because the message is immutable.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each null field contributes 0, and the running total is multiplied by 37 before each
        // field is added. The order of these lines therefore fixes the hash value, though not
        // equality.
        result = result * 37 + (timestamp_ns?.hashCode() ?: 0)
        result = result * 37 + (charge_counter_uah?.hashCode() ?: 0)
        result = result * 37 + (capacity_percent?.hashCode() ?: 0)
        result = result * 37 + (current_ua?.hashCode() ?: 0)
        result = result * 37 + (current_avg_ua?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear, in tag order, and unknownFields are never printed. A message
     * with nothing set prints as BatteryCounters{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (timestamp_ns != null) result += """timestamp_ns=$timestamp_ns"""
      if (charge_counter_uah != null) result +=
          """charge_counter_uah=$charge_counter_uah"""
      if (capacity_percent != null) result += """capacity_percent=$capacity_percent"""
      if (current_ua != null) result += """current_ua=$current_ua"""
      if (current_avg_ua != null) result += """current_avg_ua=$current_avg_ua"""
      return result.joinToString(prefix = "BatteryCounters{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(current_ua = 5.0) changes one field
     * and keeps the rest, unknownFields included. Pass null explicitly to clear a field.
     */
    public fun copy(
      timestamp_ns: Long? = this.timestamp_ns,
      charge_counter_uah: Double? = this.charge_counter_uah,
      capacity_percent: Float? = this.capacity_percent,
      current_ua: Double? = this.current_ua,
      current_avg_ua: Double? = this.current_avg_ua,
      unknownFields: ByteString = this.unknownFields,
    ): BatteryCounters = BatteryCounters(timestamp_ns, charge_counter_uah, capacity_percent,
        current_ua, current_avg_ua, unknownFields)

    public companion object {
      // The single adapter handed to the Message base for encoding and decoding. LENGTH_DELIMITED
      // means a nested instance is written as a length-prefixed blob, and PROTO_2 matches the
      // nullable, presence-tracking fields.
      @JvmField
      public val ADAPTER: ProtoAdapter<BatteryCounters> = object :
          ProtoAdapter<BatteryCounters>(
        FieldEncoding.LENGTH_DELIMITED, 
        BatteryCounters::class, 
        "type.googleapis.com/perfetto.protos.AndroidBatteryMetric.BatteryCounters", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Must agree byte for byte with encode, because writers rely on this size for length
        // prefixes, and null fields add 0. Example: timestamp_ns = 1000 costs 3 bytes (1 key byte
        // plus 2 varint bytes), three doubles cost 9 each (1 + 8, so 27), and the float costs 5 (1
        // + 4). That gives 35 bytes plus any unknown bytes. A negative timestamp costs 1 + 10 = 11
        // bytes, since INT64 writes negatives as ten-byte varints.
        public override fun encodedSize(`value`: BatteryCounters): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_ns)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.charge_counter_uah)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.capacity_percent)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.current_ua)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.current_avg_ua)
          return size
        }

        // Writes the set fields in ascending tag order, with encodeWithTag skipping nulls, then
        // appends the preserved unknown bytes verbatim at the end.
        public override fun encode(writer: ProtoWriter, `value`: BatteryCounters) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_ns)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.charge_counter_uah)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.capacity_percent)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.current_ua)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.current_avg_ua)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so each step here mirrors
        // the forward encode: unknown bytes first, then tags 5 down to 1. The resulting bytes
        // match the forward version's; swapping two lines would reorder the fields in the output.
        public override fun encode(writer: ReverseProtoWriter, `value`: BatteryCounters) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.current_avg_ua)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.current_ua)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.capacity_percent)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.charge_counter_uah)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_ns)
        }

        // Every local starts as null, so a tag absent from the input stays null rather than taking
        // a default. If a tag repeats, the later value overwrites the earlier one.
        public override fun decode(reader: ProtoReader): BatteryCounters {
          var timestamp_ns: Long? = null
          var charge_counter_uah: Double? = null
          var capacity_percent: Float? = null
          var current_ua: Double? = null
          var current_avg_ua: Double? = null
          // forEachTag consumes the whole message and returns the bytes of every tag handed to
          // readUnknownField. Those bytes become unknownFields, so unlisted tags are kept rather
          // than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> timestamp_ns = ProtoAdapter.INT64.decode(reader)
              2 -> charge_counter_uah = ProtoAdapter.DOUBLE.decode(reader)
              3 -> capacity_percent = ProtoAdapter.FLOAT.decode(reader)
              4 -> current_ua = ProtoAdapter.DOUBLE.decode(reader)
              5 -> current_avg_ua = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BatteryCounters(timestamp_ns, charge_counter_uah, capacity_percent, current_ua,
              current_avg_ua, unknownFields)
        }

        // Redaction only strips unknownFields. No field here is marked for redaction, so every
        // known value, timestamps and currents included, is kept.
        public override fun redact(`value`: BatteryCounters): BatteryCounters = value.copy(unknownFields = ByteString.EMPTY)
      }

      // Fixed serialization version identifier for this message class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A suspend period held as two signed 64-bit values, either of which may be absent. Nothing here
   * checks that they are non-negative or that their sum fits in a Long.
   */
  public class SuspendPeriod(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val timestamp_ns: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val duration_ns: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuspendPeriod, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin; it always throws AssertionError because no builder exists for this type.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields, timestamp_ns and duration_ns all match. An absent duration is
     * not equal to a duration of 0.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuspendPeriod) return false
      if (unknownFields != other.unknownFields) return false
      if (timestamp_ns != other.timestamp_ns) return false
      if (duration_ns != other.duration_ns) return false
      return true
    }

    public override fun hashCode(): Int {
      // Cached in the inherited hashCode field. Example: with no unknown bytes, timestamp_ns = 5
      // and duration_ns = null, the result is (h × 37 + 5) × 37 + 0, where h is the hash of the
      // empty ByteString.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (timestamp_ns?.hashCode() ?: 0)
        result = result * 37 + (duration_ns?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the set fields, so a message with only duration_ns = 7 prints as
     * SuspendPeriod{duration_ns=7}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (timestamp_ns != null) result += """timestamp_ns=$timestamp_ns"""
      if (duration_ns != null) result += """duration_ns=$duration_ns"""
      return result.joinToString(prefix = "SuspendPeriod{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults each argument to the current value; unknownFields carry over unless replaced.
     */
    public fun copy(
      timestamp_ns: Long? = this.timestamp_ns,
      duration_ns: Long? = this.duration_ns,
      unknownFields: ByteString = this.unknownFields,
    ): SuspendPeriod = SuspendPeriod(timestamp_ns, duration_ns, unknownFields)

    public companion object {
      // The adapter for this message, configured like the BatteryCounters one but covering only
      // tags 1 and 2.
      @JvmField
      public val ADAPTER: ProtoAdapter<SuspendPeriod> = object : ProtoAdapter<SuspendPeriod>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuspendPeriod::class, 
        "type.googleapis.com/perfetto.protos.AndroidBatteryMetric.SuspendPeriod", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Example: timestamp_ns = 5 with duration_ns = null gives 1 key byte plus 1 varint byte, 2
        // bytes in total. The null duration contributes 0.
        public override fun encodedSize(`value`: SuspendPeriod): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.duration_ns)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes, with nulls skipped. This must stay
        // consistent with encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: SuspendPeriod) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.duration_ns)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode, written back to front so that the final bytes come out the
        // same.
        public override fun encode(writer: ReverseProtoWriter, `value`: SuspendPeriod) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.duration_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_ns)
        }

        // Unset tags decode to null, and any tag other than 1 or 2 goes into unknownFields.
        public override fun decode(reader: ProtoReader): SuspendPeriod {
          var timestamp_ns: Long? = null
          var duration_ns: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> timestamp_ns = ProtoAdapter.INT64.decode(reader)
              2 -> duration_ns = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuspendPeriod(timestamp_ns, duration_ns, unknownFields)
        }

        // Drops the unknown bytes and keeps both known fields unchanged.
        public override fun redact(`value`: SuspendPeriod): SuspendPeriod = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Screen-state and sleep totals in eight INT64 fields, tags 1 to 8. The class holds whatever
   * values it is given. Nothing checks that the sleep_screen_* values sum to sleep_ns or that the
   * screen totals agree with each other.
   */
  public class BatteryAggregates(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val total_screen_off_ns: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val total_screen_on_ns: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val total_screen_doze_ns: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val total_wakelock_ns: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val sleep_ns: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val sleep_screen_off_ns: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val sleep_screen_on_ns: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val sleep_screen_doze_ns: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BatteryAggregates, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin; it always throws AssertionError.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields and then all eight fields in tag order, returning false at the first
     * mismatch. An absent total is never equal to a total of 0.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BatteryAggregates) return false
      if (unknownFields != other.unknownFields) return false
      if (total_screen_off_ns != other.total_screen_off_ns) return false
      if (total_screen_on_ns != other.total_screen_on_ns) return false
      if (total_screen_doze_ns != other.total_screen_doze_ns) return false
      if (total_wakelock_ns != other.total_wakelock_ns) return false
      if (sleep_ns != other.sleep_ns) return false
      if (sleep_screen_off_ns != other.sleep_screen_off_ns) return false
      if (sleep_screen_on_ns != other.sleep_screen_on_ns) return false
      if (sleep_screen_doze_ns != other.sleep_screen_doze_ns) return false
      return true
    }

    public override fun hashCode(): Int {
      // Uses the same lazily cached, 37-multiplier hash over unknownFields and the eight fields.
      // Adding a field means updating this method, equals, toString, copy and all four adapter
      // methods, keeping the tag order consistent.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total_screen_off_ns?.hashCode() ?: 0)
        result = result * 37 + (total_screen_on_ns?.hashCode() ?: 0)
        result = result * 37 + (total_screen_doze_ns?.hashCode() ?: 0)
        result = result * 37 + (total_wakelock_ns?.hashCode() ?: 0)
        result = result * 37 + (sleep_ns?.hashCode() ?: 0)
        result = result * 37 + (sleep_screen_off_ns?.hashCode() ?: 0)
        result = result * 37 + (sleep_screen_on_ns?.hashCode() ?: 0)
        result = result * 37 + (sleep_screen_doze_ns?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists only the non-null totals; if all eight are null the output is BatteryAggregates{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (total_screen_off_ns != null) result += """total_screen_off_ns=$total_screen_off_ns"""
      if (total_screen_on_ns != null) result += """total_screen_on_ns=$total_screen_on_ns"""
      if (total_screen_doze_ns != null) result += """total_screen_doze_ns=$total_screen_doze_ns"""
      if (total_wakelock_ns != null) result += """total_wakelock_ns=$total_wakelock_ns"""
      if (sleep_ns != null) result += """sleep_ns=$sleep_ns"""
      if (sleep_screen_off_ns != null) result += """sleep_screen_off_ns=$sleep_screen_off_ns"""
      if (sleep_screen_on_ns != null) result += """sleep_screen_on_ns=$sleep_screen_on_ns"""
      if (sleep_screen_doze_ns != null) result +=
          """sleep_screen_doze_ns=$sleep_screen_doze_ns"""
      return result.joinToString(prefix = "BatteryAggregates{", separator = ", ", postfix = "}")
    }

    /**
     * The constructor call below passes its arguments by position. All eight are Long?, so a
     * swapped pair would still compile while silently exchanging the values.
     */
    public fun copy(
      total_screen_off_ns: Long? = this.total_screen_off_ns,
      total_screen_on_ns: Long? = this.total_screen_on_ns,
      total_screen_doze_ns: Long? = this.total_screen_doze_ns,
      total_wakelock_ns: Long? = this.total_wakelock_ns,
      sleep_ns: Long? = this.sleep_ns,
      sleep_screen_off_ns: Long? = this.sleep_screen_off_ns,
      sleep_screen_on_ns: Long? = this.sleep_screen_on_ns,
      sleep_screen_doze_ns: Long? = this.sleep_screen_doze_ns,
      unknownFields: ByteString = this.unknownFields,
    ): BatteryAggregates = BatteryAggregates(total_screen_off_ns, total_screen_on_ns,
        total_screen_doze_ns, total_wakelock_ns, sleep_ns, sleep_screen_off_ns, sleep_screen_on_ns,
        sleep_screen_doze_ns, unknownFields)

    public companion object {
      // The adapter for this message, with the same settings as the other two apart from the class
      // and type URL.
      @JvmField
      public val ADAPTER: ProtoAdapter<BatteryAggregates> = object : ProtoAdapter<BatteryAggregates>(
        FieldEncoding.LENGTH_DELIMITED, 
        BatteryAggregates::class, 
        "type.googleapis.com/perfetto.protos.AndroidBatteryMetric.BatteryAggregates", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Each set value adds 1 key byte plus its varint length of 1 to 10 bytes. A message with
        // all eight set therefore takes between 16 and 88 bytes before unknownFields.
        public override fun encodedSize(`value`: BatteryAggregates): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_screen_off_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.total_screen_on_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total_screen_doze_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.total_wakelock_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.sleep_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.sleep_screen_off_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.sleep_screen_on_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.sleep_screen_doze_ns)
          return size
        }

        // Writes tags 1 to 8 in ascending order, then the unknown bytes; this must stay in step
        // with encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: BatteryAggregates) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_screen_off_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_screen_on_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total_screen_doze_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_wakelock_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.sleep_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.sleep_screen_off_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.sleep_screen_on_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 8, value.sleep_screen_doze_ns)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer takes the unknown bytes first and then tags 8 down to 1, producing
        // the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: BatteryAggregates) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 8, value.sleep_screen_doze_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.sleep_screen_on_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.sleep_screen_off_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.sleep_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_wakelock_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total_screen_doze_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_screen_on_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_screen_off_ns)
        }

        // All eight locals start null, and each recognised tag sets its own local. A repeated tag
        // keeps its last value, and any other tag is kept in unknownFields.
        public override fun decode(reader: ProtoReader): BatteryAggregates {
          var total_screen_off_ns: Long? = null
          var total_screen_on_ns: Long? = null
          var total_screen_doze_ns: Long? = null
          var total_wakelock_ns: Long? = null
          var sleep_ns: Long? = null
          var sleep_screen_off_ns: Long? = null
          var sleep_screen_on_ns: Long? = null
          var sleep_screen_doze_ns: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total_screen_off_ns = ProtoAdapter.INT64.decode(reader)
              2 -> total_screen_on_ns = ProtoAdapter.INT64.decode(reader)
              3 -> total_screen_doze_ns = ProtoAdapter.INT64.decode(reader)
              4 -> total_wakelock_ns = ProtoAdapter.INT64.decode(reader)
              5 -> sleep_ns = ProtoAdapter.INT64.decode(reader)
              6 -> sleep_screen_off_ns = ProtoAdapter.INT64.decode(reader)
              7 -> sleep_screen_on_ns = ProtoAdapter.INT64.decode(reader)
              8 -> sleep_screen_doze_ns = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The arguments are positional Long? values, so their order must match the constructor's
          // parameters exactly.
          return BatteryAggregates(total_screen_off_ns, total_screen_on_ns, total_screen_doze_ns,
              total_wakelock_ns, sleep_ns, sleep_screen_off_ns, sleep_screen_on_ns,
              sleep_screen_doze_ns, unknownFields)
        }

        // Strips the unknown bytes only; all eight totals pass through unchanged.
        public override fun redact(`value`: BatteryAggregates): BatteryAggregates = value.copy(unknownFields = ByteString.EMPTY)
      }

      // Serialization version constant, as in the other two messages.
      private const val serialVersionUID: Long = 0L
    }
  }
}
