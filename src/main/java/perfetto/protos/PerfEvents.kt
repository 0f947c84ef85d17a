/*
 * Defines immutable proto2 message types for a perf-events setup, together with the enums they
 * use, and a companion ProtoAdapter for each type that computes encoded size, writes bytes,
 * decodes bytes and redacts. Encoding runs in two directions: forward through ProtoWriter, and
 * backward through ReverseProtoWriter, which needs the same fields in mirrored order to produce
 * the same bytes. Timebase nests the other types, and its adapter hands each nested field to that
 * field's own adapter. Tags, and enum numbers the decoder does not recognise, are kept as
 * unknown-field bytes, so a decode followed by an encode preserves them.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.DeprecationLevel

/**
 * PerfEvents declares no fields, so everything it carries lives in unknownFields and is written
 * back out byte for byte.
 */
public class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws AssertionError, and the HIDDEN level keeps it out of reach of Kotlin
   * callers, so copy is the way to derive a changed instance.
   */
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes match;
   * the identity check only short-circuits that comparison.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result depends only on unknownFields, matching equals, which compares nothing else.
    return unknownFields.hashCode()
  }

  /**
   * No content is printed, so every instance renders as "PerfEvents{}" whatever unknown bytes it
   * holds.
   */
  public override fun toString(): String = "PerfEvents{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): PerfEvents =
      PerfEvents(unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER to Java as a static field, and the Message constructor above
    // receives this same adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED,
      PerfEvents::class,
      "type.googleapis.com/perfetto.protos.PerfEvents",
      PROTO_2,
      null,
      "perfetto_config.proto"
    ) {
      // The size is just the unknown-byte count, because nothing else is written; for example, 3
      // unknown bytes give 3. It must agree with encode, because an enclosing message writes this
      // number as the length prefix.
      public override fun encodedSize(`value`: PerfEvents): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag walks every tag to the end of the message, and readUnknownField records each
      // one; the accumulated bytes become unknownFields.
      public override fun decode(reader: ProtoReader): PerfEvents {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so the redacted result equals PerfEvents().
      public override fun redact(`value`: PerfEvents): PerfEvents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The wire value of each constant is its constructor argument, not its ordinal.
   */
  public enum class PerfClock(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_PERF_CLOCK(0),
    PERF_CLOCK_REALTIME(1),
    PERF_CLOCK_MONOTONIC(2),
    PERF_CLOCK_MONOTONIC_RAW(3),
    PERF_CLOCK_BOOTTIME(4),
    ;

    public companion object {
      /**
       * UNKNOWN_PERF_CLOCK is passed as the adapter's identity value; decoding goes through
       * fromValue below.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PerfClock> = object : EnumAdapter<PerfClock>(
        PerfClock::class,
        PROTO_2,
        UNKNOWN_PERF_CLOCK
      ) {
        // When this returns null, EnumAdapter.decode throws EnumConstantNotFoundException, which
        // the Timebase decoder catches.
        public override fun fromValue(`value`: Int): PerfClock? = PerfClock.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): PerfClock? = when (value) {
        0 -> UNKNOWN_PERF_CLOCK
        1 -> PERF_CLOCK_REALTIME
        2 -> PERF_CLOCK_MONOTONIC
        3 -> PERF_CLOCK_MONOTONIC_RAW
        4 -> PERF_CLOCK_BOOTTIME
        else -> null
      }
    }
  }

  /**
   * The numbers are not contiguous: 0 to 2 and then 10 and 11, so any of 3 to 9 has no constant.
   */
  public enum class Counter(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_COUNTER(0),
    SW_CPU_CLOCK(1),
    SW_PAGE_FAULTS(2),
    HW_CPU_CYCLES(10),
    HW_INSTRUCTIONS(11),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Counter> = object : EnumAdapter<Counter>(
        Counter::class,
        PROTO_2,
        UNKNOWN_COUNTER
      ) {
        // A null result from Counter.fromValue turns into EnumConstantNotFoundException during
        // decode.
        public override fun fromValue(`value`: Int): Counter? = Counter.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Counter? = when (value) {
        0 -> UNKNOWN_COUNTER
        1 -> SW_CPU_CLOCK
        2 -> SW_PAGE_FAULTS
        10 -> HW_CPU_CYCLES
        11 -> HW_INSTRUCTIONS
        else -> null
      }
    }
  }

  /**
   * Timebase holds two mutually exclusive groups, interval (frequency or period) and event
   * (counter, tracepoint or raw_event); timestamp_clock and name can be set alongside either
   * group.
   */
  public class Timebase(
    /**
     * may not be used together.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      oneofName = "interval",
      schemaIndex = 0,
    )
    public val frequency: Long? = null,
    /**
     * Wire oneof, only one of these may be set at a time:
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      oneofName = "interval",
      schemaIndex = 1,
    )
    public val period: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.PerfEvents${'$'}Counter#ADAPTER",
      oneofName = "event",
      schemaIndex = 2,
    )
    public val counter: Counter? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.PerfEvents${'$'}Tracepoint#ADAPTER",
      oneofName = "event",
      schemaIndex = 3,
    )
    public val tracepoint: Tracepoint? = null,
    /**
     * Only one of counter, tracepoint, raw_event may be set.
     */
    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.PerfEvents${'$'}RawEvent#ADAPTER",
      oneofName = "event",
      schemaIndex = 4,
    )
    public val raw_event: RawEvent? = null,
    @field:WireField(
      tag = 11,
      adapter = "perfetto.protos.PerfEvents${'$'}PerfClock#ADAPTER",
      schemaIndex = 5,
    )
    public val timestamp_clock: PerfClock? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6,
    )
    public val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    /**
     * These checks run on every construction path, including copy and decode. Timebase(frequency =
     * 100, period = 1) makes countNonNull return 2 and throws IllegalArgumentException, and so
     * does decoding input that carries both tag 1 and tag 2.
     */
    init {
      require(countNonNull(frequency, period) <= 1) { "At most one of frequency, period may be non-null" }

      require(countNonNull(counter, tracepoint, raw_event) <= 1) { "At most one of counter, tracepoint, raw_event may be non-null" }

    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared first, then each field; nested Tracepoint and RawEvent values
     * compare through their own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (raw_event != other.raw_event) return false
      if (timestamp_clock != other.timestamp_clock) return false
      if (name != other.name) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is cached in Message's hashCode slot, where 0 means not yet computed, so a hash
      // that really is 0 is recomputed on every call. Null fields contribute 0 through Kotlin's
      // nullable hashCode, and the caching relies on every field being a val.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + frequency.hashCode()
        result = result * 37 + period.hashCode()
        result = result * 37 + counter.hashCode()
        result = result * 37 + tracepoint.hashCode()
        result = result * 37 + raw_event.hashCode()
        result = result * 37 + timestamp_clock.hashCode()
        result = result * 37 + name.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed; for example, period = 1000 with counter = HW_CPU_CYCLES
     * gives "Timebase{period=1000, counter=HW_CPU_CYCLES}". Only name passes through sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (raw_event != null) result += """raw_event=$raw_event"""
      if (timestamp_clock != null) result += """timestamp_clock=$timestamp_clock"""
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "Timebase{", separator = ", ", postfix = "}")
    }

    /**
     * copy goes through the constructor, so the oneof checks run again. Calling copy(period = 5)
     * on an instance with frequency set throws unless frequency = null is passed as well.
     */
    public fun copy(
      frequency: Long? = this.frequency,
      period: Long? = this.period,
      counter: Counter? = this.counter,
      tracepoint: Tracepoint? = this.tracepoint,
      raw_event: RawEvent? = this.raw_event,
      timestamp_clock: PerfClock? = this.timestamp_clock,
      name: String? = this.name,
      unknownFields: ByteString = this.unknownFields,
    ): Timebase = Timebase(frequency, period, counter, tracepoint, raw_event, timestamp_clock,
        name, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED,
        Timebase::class,
        "type.googleapis.com/perfetto.protos.PerfEvents.Timebase",
        PROTO_2,
        null,
        "perfetto_config.proto"
      ) {
        // encodedSizeWithTag counts 0 for a null value, so absent fields add nothing, and each
        // nested message's size includes its own length prefix.
        public override fun encodedSize(`value`: Timebase): Int {
          var size = value.unknownFields.size
          size += UINT64.encodedSizeWithTag(2, value.frequency)
          size += UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.raw_event)
          size += PerfClock.ADAPTER.encodedSizeWithTag(11, value.timestamp_clock)
          size += STRING.encodedSizeWithTag(10, value.name)
          return size
        }

        // encodeWithTag skips null values. The fields go out in this fixed order, which is not tag
        // order, and the unknown bytes come last.
        public override fun encode(writer: ProtoWriter, `value`: Timebase) {
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestamp_clock)
          STRING.encodeWithTag(writer, 10, value.name)
          UINT64.encodeWithTag(writer, 2, value.frequency)
          UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these calls must stay the exact
        // reverse of the forward encode, with unknown bytes first, for both paths to emit
        // identical bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: Timebase) {
          writer.writeBytes(value.unknownFields)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          UINT64.encodeWithTag(writer, 1, value.period)
          UINT64.encodeWithTag(writer, 2, value.frequency)
          STRING.encodeWithTag(writer, 10, value.name)
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestamp_clock)
        }

        // Every local starts as null. If a tag repeats, the later value overwrites the earlier
        // one.
        public override fun decode(reader: ProtoReader): Timebase {
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var raw_event: RawEvent? = null
          var timestamp_clock: PerfClock? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Tag 1 is period and tag 2 is frequency, the reverse of their declaration order;
              // these numbers must match the ones used in encodedSize and encode.
              1 -> period = UINT64.decode(reader)
              2 -> frequency = UINT64.decode(reader)
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              // For an unrecognised counter number such as 7, counter stays null and the number is
              // stored as a varint unknown field under tag 4, so re-encoding keeps it.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> raw_event = RawEvent.ADAPTER.decode(reader)
              10 -> name = STRING.decode(reader)
              // The same fallback applies to the clock: an unrecognised number such as 9 leaves
              // timestamp_clock null and survives in unknownFields under tag 11.
              11 -> try {
                timestamp_clock = PerfClock.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Constructing the result runs the init checks, so conflicting oneof members in the
          // input fail here and not while reading.
          return Timebase(
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            raw_event = raw_event,
            timestamp_clock = timestamp_clock,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into the nested messages and clears unknown bytes at each level,
        // while scalars, enums and name are kept unchanged.
        public override fun redact(`value`: Timebase): Timebase = value.copy(
          tracepoint = value.tracepoint?.let(Tracepoint.ADAPTER::redact),
          raw_event = value.raw_event?.let(RawEvent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tracepoint has two independent optional strings, with no oneof and so no init checks.
   */
  public class Tracepoint(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality requires matching unknown bytes, name and filter.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    /**
     * The hash is cached just as in Timebase, and a hash that really is 0 is recomputed each time.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + filter.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings pass through sanitize before they are joined, and null ones are left out, so an
     * empty instance prints "Tracepoint{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      return result.joinToString(prefix = "Tracepoint{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      filter: String? = this.filter,
      unknownFields: ByteString = this.unknownFields,
    ): Tracepoint = Tracepoint(name, filter, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED,
        Tracepoint::class,
        "type.googleapis.com/perfetto.protos.PerfEvents.Tracepoint",
        PROTO_2,
        null,
        "perfetto_config.proto"
      ) {
        // Null strings add 0, so an instance with neither string set and no unknown bytes has size
        // 0.
        public override fun encodedSize(`value`: Tracepoint): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.name)
          size += STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Tracepoint) {
          STRING.encodeWithTag(writer, 1, value.name)
          STRING.encodeWithTag(writer, 2, value.filter)
          writer.writeBytes(value.unknownFields)
        }

        // The mirror of the forward encode: unknown bytes, then filter, then name.
        public override fun encode(writer: ReverseProtoWriter, `value`: Tracepoint) {
          writer.writeBytes(value.unknownFields)
          STRING.encodeWithTag(writer, 2, value.filter)
          STRING.encodeWithTag(writer, 1, value.name)
        }

        // Tags other than 1 and 2 are copied into unknownFields; a repeated tag keeps its last
        // value.
        public override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = STRING.decode(reader)
              2 -> filter = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; name and filter stay visible.
        public override fun redact(`value`: Tracepoint): Tracepoint = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * UINT32 values are held in an Int and UINT64 values in a Long, so unsigned values above the
   * signed maximum read back negative; for example, 4294967295 in type becomes -1.
   */
  public class RawEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val type: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    public val config: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    public val config1: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    public val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality compares unknown bytes and then all four numeric fields.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    /**
     * The hash is cached in Message's hashCode slot, with 0 meaning not yet computed.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + config1.hashCode()
        result = result * 37 + config2.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are omitted, and the numbers print as signed values, so large unsigned inputs
     * show as negative.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ", postfix = "}")
    }

    public fun copy(
      type: Int? = this.type,
      config: Long? = this.config,
      config1: Long? = this.config1,
      config2: Long? = this.config2,
      unknownFields: ByteString = this.unknownFields,
    ): RawEvent = RawEvent(type, config, config1, config2, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED,
        RawEvent::class,
        "type.googleapis.com/perfetto.protos.PerfEvents.RawEvent",
        PROTO_2,
        null,
        "perfetto_config.proto"
      ) {
        // Each non-null field adds its tag and varint length, and null fields add 0.
        public override fun encodedSize(`value`: RawEvent): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.type)
          size += UINT64.encodedSizeWithTag(2, value.config)
          size += UINT64.encodedSizeWithTag(3, value.config1)
          size += UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        // Fields are written in tag order 1 to 4, followed by the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: RawEvent) {
          UINT32.encodeWithTag(writer, 1, value.type)
          UINT64.encodeWithTag(writer, 2, value.config)
          UINT64.encodeWithTag(writer, 3, value.config1)
          UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        // The exact reverse of the forward encode, as ReverseProtoWriter requires.
        public override fun encode(writer: ReverseProtoWriter, `value`: RawEvent) {
          writer.writeBytes(value.unknownFields)
          UINT64.encodeWithTag(writer, 4, value.config2)
          UINT64.encodeWithTag(writer, 3, value.config1)
          UINT64.encodeWithTag(writer, 2, value.config)
          UINT32.encodeWithTag(writer, 1, value.type)
        }

        // Each tag overwrites its local, and unrecognised tags are preserved as unknown bytes;
        // nothing is validated, so any combination of fields decodes.
        public override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = UINT32.decode(reader)
              2 -> config = UINT64.decode(reader)
              3 -> config1 = UINT64.decode(reader)
              4 -> config2 = UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed; type and the three config values are kept.
        public override fun redact(`value`: RawEvent): RawEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
