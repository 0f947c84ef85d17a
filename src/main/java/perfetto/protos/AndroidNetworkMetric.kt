/*
 * Holds immutable protobuf message types for network statistics, each paired with a Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. NetDevice carries a name plus Rx and
 * Tx blocks. Those carry a total PacketStatistic and a per-core list of CorePacketStatistic, each
 * wrapping its own PacketStatistic. NetRxAction and NetTxAction pair a total action statistic with
 * per-core entries, while IpiAction holds a total only. Encoding recurses through the nested
 * adapters in ascending tag order and then appends any unknown fields kept from decoding, so bytes
 * that are read and rewritten keep fields these classes do not name.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Cannot be instantiated and carries no fields of its own; it only scopes the nested message
 * classes. Their WireField annotations reference one another's adapters through $-separated nested
 * class names, so renaming a nested class means updating those adapter strings too.
 */
public class AndroidNetworkMetric private constructor() {
  /**
   * Counts and timing for one stream of packets, held as six optional proto2 scalars where null
   * means the field was absent on the wire rather than zero. The constructor stores values as
   * given and checks no relation between them, so any combination of timestamps, counts and rate
   * decodes and re-encodes unchanged.
   */
  public class PacketStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val packets: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val bytes: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val first_packet_timestamp_ns: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val last_packet_timestamp_ns: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val interval_ns: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val data_rate_kbps: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PacketStatistic, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers by DeprecationLevel.HIDDEN, and it always throws AssertionError.
     * No builder exists in this form, so a changed message has to come from copy or the
     * constructor.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * After a cheap identity check, compares field by field, starting with unknownFields. Two
     * messages with identical known values but different leftover wire bytes are therefore
     * unequal, and a field that is null on one side but set on the other also fails the
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PacketStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (packets != other.packets) return false
      if (bytes != other.bytes) return false
      if (first_packet_timestamp_ns != other.first_packet_timestamp_ns) return false
      if (last_packet_timestamp_ns != other.last_packet_timestamp_ns) return false
      if (interval_ns != other.interval_ns) return false
      if (data_rate_kbps != other.data_rate_kbps) return false
      return true
    }

    /**
     * Reuses the hashCode slot cached in the Message base class, where zero means not yet
     * computed, so a message whose real hash is zero is recomputed on every call. Each field folds
     * in as result * 37 plus its hash, with 0 for null, and Int arithmetic wraps on overflow. For
     * packets = 5 and every other field null, the result is h * 37^6 + 5 * 37^5 (69343957),
     * wrapped to 32 bits, where h is the unknownFields hash. Caching holds only because every
     * field is a val.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (packets?.hashCode() ?: 0)
        result = result * 37 + (bytes?.hashCode() ?: 0)
        result = result * 37 + (first_packet_timestamp_ns?.hashCode() ?: 0)
        result = result * 37 + (last_packet_timestamp_ns?.hashCode() ?: 0)
        result = result * 37 + (interval_ns?.hashCode() ?: 0)
        result = result * 37 + (data_rate_kbps?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, in tag order, and never prints unknownFields. With packets = 5
     * and bytes = 300 the text is PacketStatistic{packets=5, bytes=300}, and with nothing set it
     * is PacketStatistic{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (packets != null) result += """packets=$packets"""
      if (bytes != null) result += """bytes=$bytes"""
      if (first_packet_timestamp_ns != null) result += """first_packet_timestamp_ns=$first_packet_timestamp_ns"""
      if (last_packet_timestamp_ns != null) result += """last_packet_timestamp_ns=$last_packet_timestamp_ns"""
      if (interval_ns != null) result += """interval_ns=$interval_ns"""
      if (data_rate_kbps != null) result += """data_rate_kbps=$data_rate_kbps"""
      return result.joinToString(prefix = "PacketStatistic{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance, so the copy starts with an uncomputed hash cache. Any argument left
     * out keeps the current value, and passing null explicitly clears a field. For example,
     * copy(bytes = null) drops tag 2 from the next encode, while unknownFields carry over unless
     * replaced.
     */
    public fun copy(
      packets: Long? = this.packets,
      bytes: Long? = this.bytes,
      first_packet_timestamp_ns: Long? = this.first_packet_timestamp_ns,
      last_packet_timestamp_ns: Long? = this.last_packet_timestamp_ns,
      interval_ns: Long? = this.interval_ns,
      data_rate_kbps: Double? = this.data_rate_kbps,
      unknownFields: ByteString = this.unknownFields,
    ): PacketStatistic = PacketStatistic(packets, bytes, first_packet_timestamp_ns,
        last_packet_timestamp_ns, interval_ns, data_rate_kbps, unknownFields)

    public companion object {
      // This is the one codec for the type. It is also the adapter handed to the Message base in
      // the constructor, which is how encode() on an instance finds it. It is registered as
      // LENGTH_DELIMITED because an embedded message is written as a length prefix plus bytes. It
      // uses the type URL for packing into google.protobuf.Any, applies proto2 presence rules and
      // has no identity value.
      @JvmField
      public val ADAPTER: ProtoAdapter<PacketStatistic> = object : ProtoAdapter<PacketStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        PacketStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.PacketStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Must return exactly the byte count that the forward encode writes, because a parent
        // writing this message as a field prefixes it with that length; a mismatch would misframe
        // every byte after it. Null fields add nothing. With packets = 5, bytes = 300 and
        // data_rate_kbps = 2.5, tag 1 takes a key byte plus one varint byte (2), tag 2 a key plus
        // two varint bytes (3), and tag 6 a key plus eight fixed bytes (9). That makes 14 plus the
        // unknown-field bytes. A negative INT64 always costs a ten-byte varint.
        override fun encodedSize(value: PacketStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.packets)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.bytes)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.first_packet_timestamp_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_packet_timestamp_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.interval_ns)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.data_rate_kbps)
          return size
        }

        // Writes present fields in ascending tag order and then the raw unknown-field bytes
        // verbatim. This keeps unrecognised tags in the output of a decode-then-encode round trip.
        override fun encode(writer: ProtoWriter, value: PacketStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packets)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.bytes)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.first_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.interval_ns)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.data_rate_kbps)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
        // the opposite order to the forward encoder: unknown fields first, then tag 6 down to tag
        // 1. The finished bytes read the same as the forward encoder's output. Lengths of nested
        // data can be written after that data, without a separate encodedSize pass.
        override fun encode(writer: ReverseProtoWriter, value: PacketStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.data_rate_kbps)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.interval_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.first_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.bytes)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packets)
        }

        // Starts every field as null and assigns whichever tags appear, in any order. Tags 1 to 6
        // go to the matching scalar adapter. Empty input yields a message with all six fields null
        // and no unknown bytes.
        override fun decode(reader: ProtoReader): PacketStatistic {
          var packets: Long? = null
          var bytes: Long? = null
          var first_packet_timestamp_ns: Long? = null
          var last_packet_timestamp_ns: Long? = null
          var interval_ns: Long? = null
          var data_rate_kbps: Double? = null
          // forEachTag runs the lambda once per field key until the end of this message's bytes.
          // Routing other tags to readUnknownField is what makes the returned ByteString hold
          // them.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Because the local is reassigned on each match, a repeated tag 1 keeps only its
              // last value.
              1 -> packets = ProtoAdapter.INT64.decode(reader)
              2 -> bytes = ProtoAdapter.INT64.decode(reader)
              3 -> first_packet_timestamp_ns = ProtoAdapter.INT64.decode(reader)
              4 -> last_packet_timestamp_ns = ProtoAdapter.INT64.decode(reader)
              5 -> interval_ns = ProtoAdapter.INT64.decode(reader)
              6 -> data_rate_kbps = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each local to its parameter. Adding a field means changing the
          // locals, the when branch, this call, encodedSize, both encoders, equals, hashCode,
          // toString and copy together.
          return PacketStatistic(
            packets = packets,
            bytes = bytes,
            first_packet_timestamp_ns = first_packet_timestamp_ns,
            last_packet_timestamp_ns = last_packet_timestamp_ns,
            interval_ns = interval_ns,
            data_rate_kbps = data_rate_kbps,
            unknownFields = unknownFields
          )
        }

        // Redaction here only drops unknownFields. No field carries a redaction marker, so all six
        // values, timestamps included, survive. Parent messages holding a PacketStatistic reach
        // this through their own redact.
        override fun redact(value: PacketStatistic): PacketStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed version number for Java serialization of the message. Changing it makes previously
      // serialized instances unreadable.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Transmit side of a NetDevice: an aggregate PacketStatistic under tag 1 plus a repeated list of
   * CorePacketStatistic under tag 2. The list is a plain constructor parameter rather than a
   * property, so it can pass through immutableCopyOf before it is stored.
   */
  public class Tx(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}PacketStatistic#ADAPTER",
    )
    public val total: PacketStatistic? = null,
    core: List<CorePacketStatistic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tx, Nothing>(ADAPTER, unknownFields) {
    /**
     * Marked REPEATED, so each list element is its own tag-2 entry on the wire. The elements are
     * embedded messages and are therefore never packed.
     */
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CorePacketStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * immutableCopyOf stores a read-only copy, so later changes to the list the caller or decoder
     * passed in do not reach this message. Its string argument names the field in the error raised
     * for null elements.
     */
    public val core: List<CorePacketStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * List equality is element-wise and order-sensitive, so the same per-core entries in a
     * different order make two Tx values unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tx) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      if (core != other.core) return false
      return true
    }

    /**
     * The core list always folds in its own hash, even when empty, while a null total contributes
     * 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        result = result * 37 + core.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty core list is left out of the text just as a null total is, so Tx{} means both are
     * absent.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      if (core.isNotEmpty()) result += """core=$core"""
      return result.joinToString(prefix = "Tx{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: PacketStatistic? = this.total,
      core: List<CorePacketStatistic> = this.core,
      unknownFields: ByteString = this.unknownFields,
    ): Tx = Tx(total, core, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Tx> = object : ProtoAdapter<Tx>(
        FieldEncoding.LENGTH_DELIMITED,
        Tx::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.Tx",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Sums the nested sizes, including each key and length prefix. Take total =
        // PacketStatistic{packets=5}, which is 2 bytes inside, and two core entries that each hold
        // only id = 1, also 2 bytes inside. Total costs 1 key + 1 length + 2 = 4, and each core
        // entry costs 1 + 1 + 2 = 4, giving 12 plus unknown bytes. An empty list adds 0.
        override fun encodedSize(value: Tx): Int {
          var size = value.unknownFields.size
          size += PacketStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          size += CorePacketStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          return size
        }

        // Total goes before the per-core entries and the unknown bytes go last, keeping the tag
        // order ascending.
        override fun encode(writer: ProtoWriter, value: Tx) {
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          writer.writeBytes(value.unknownFields)
        }

        // Reversed again: unknown bytes, then the core list, then total. The final byte layout
        // therefore equals the forward encoder's.
        override fun encode(writer: ReverseProtoWriter, value: Tx) {
          writer.writeBytes(value.unknownFields)
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        // Collects tag-2 entries into a mutable list as they arrive, and the constructor then
        // copies that list into the immutable core property. A second tag-1 entry replaces the
        // earlier total rather than merging with it.
        override fun decode(reader: ProtoReader): Tx {
          var total: PacketStatistic? = null
          val core = mutableListOf<CorePacketStatistic>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = PacketStatistic.ADAPTER.decode(reader)
              2 -> core.add(CorePacketStatistic.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Tx(
            total = total,
            core = core,
            unknownFields = unknownFields
          )
        }

        // Redacts recursively. Total and each core element go through their own adapters' redact,
        // so unknownFields are dropped at every depth, not just at this level. A null total stays
        // null through the safe call.
        override fun redact(value: Tx): Tx = value.copy(
          total = value.total?.let(PacketStatistic.ADAPTER::redact),
          core = value.core.redactElements(CorePacketStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Links one PacketStatistic to a numeric id; Rx and Tx each keep a list of these beside their
   * totals. Nothing requires ids to be unique within a list, so duplicates decode and compare as
   * separate entries.
   */
  public class CorePacketStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}PacketStatistic#ADAPTER",
    )
    public val packet_statistic: PacketStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CorePacketStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CorePacketStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (packet_statistic != other.packet_statistic) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (packet_statistic?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (packet_statistic != null) result += """packet_statistic=$packet_statistic"""
      return result.joinToString(prefix = "CorePacketStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: Int? = this.id,
      packet_statistic: PacketStatistic? = this.packet_statistic,
      unknownFields: ByteString = this.unknownFields,
    ): CorePacketStatistic = CorePacketStatistic(id, packet_statistic, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CorePacketStatistic> = object :
          ProtoAdapter<CorePacketStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        CorePacketStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.CorePacketStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // The id is UINT32 but held as a Kotlin Int, so values above Int.MAX_VALUE appear
        // negative. Encoding treats the bits as unsigned, so id = 300 costs 1 key + 2 varint bytes
        // = 3. Likewise id = -1 costs 1 + 5 = 6, not the eleven an INT64 -1 would take.
        override fun encodedSize(value: CorePacketStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          size += PacketStatistic.ADAPTER.encodedSizeWithTag(2, value.packet_statistic)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CorePacketStatistic) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 2, value.packet_statistic)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CorePacketStatistic) {
          writer.writeBytes(value.unknownFields)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 2, value.packet_statistic)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): CorePacketStatistic {
          var id: Int? = null
          var packet_statistic: PacketStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A wire value of 4294967295 comes back as -1 here. Re-encoding it writes the same
              // five-byte varint, so the round trip keeps the value even though the Kotlin number
              // looks negative.
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              2 -> packet_statistic = PacketStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CorePacketStatistic(
            id = id,
            packet_statistic = packet_statistic,
            unknownFields = unknownFields
          )
        }

        // Keeps id and runs the nested PacketStatistic through its own redact, clearing unknown
        // bytes at both levels.
        override fun redact(value: CorePacketStatistic): CorePacketStatistic = value.copy(
          packet_statistic = value.packet_statistic?.let(PacketStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Groups a total NetRxActionStatistic, a per-core list of CoreNetRxActionStatistic and a
   * standalone avg_interstack_latency_ms double. The average is stored as given and is not derived
   * here from the nested statistics.
   */
  public class NetRxAction(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetRxActionStatistic#ADAPTER",
    )
    public val total: NetRxActionStatistic? = null,
    core: List<CoreNetRxActionStatistic> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_interstack_latency_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetRxAction, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CoreNetRxActionStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * Same immutable copy as in Tx. Neither the decoder's working list nor a caller's list is kept
     * by reference.
     */
    public val core: List<CoreNetRxActionStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetRxAction) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      if (core != other.core) return false
      // Double? fields compare by value, and a present 0.5 against an absent null fails the check
      // like any other mismatch.
      if (avg_interstack_latency_ms != other.avg_interstack_latency_ms) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        result = result * 37 + core.hashCode()
        result = result * 37 + (avg_interstack_latency_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      if (core.isNotEmpty()) result += """core=$core"""
      if (avg_interstack_latency_ms != null) result += """avg_interstack_latency_ms=$avg_interstack_latency_ms"""
      return result.joinToString(prefix = "NetRxAction{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: NetRxActionStatistic? = this.total,
      core: List<CoreNetRxActionStatistic> = this.core,
      avg_interstack_latency_ms: Double? = this.avg_interstack_latency_ms,
      unknownFields: ByteString = this.unknownFields,
    ): NetRxAction = NetRxAction(total, core, avg_interstack_latency_ms, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetRxAction> = object : ProtoAdapter<NetRxAction>(
        FieldEncoding.LENGTH_DELIMITED,
        NetRxAction::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetRxAction",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // When present, the tag-3 double always costs 9 bytes (1 key + 8 fixed), whatever its
        // value. Total and each core entry add a key, a length prefix and their nested size.
        override fun encodedSize(value: NetRxAction): Int {
          var size = value.unknownFields.size
          size += NetRxActionStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          size += CoreNetRxActionStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_interstack_latency_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetRxAction) {
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          CoreNetRxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_interstack_latency_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Order is unknown bytes, tag 3, the core list, then total. Read front to back, the output
        // is still total, core entries, latency, unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: NetRxAction) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_interstack_latency_ms)
          CoreNetRxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        // Tag-2 occurrences accumulate into core in arrival order, even when interleaved with
        // other tags, while tags 1 and 3 keep only their last occurrence.
        override fun decode(reader: ProtoReader): NetRxAction {
          var total: NetRxActionStatistic? = null
          val core = mutableListOf<CoreNetRxActionStatistic>()
          var avg_interstack_latency_ms: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = NetRxActionStatistic.ADAPTER.decode(reader)
              2 -> core.add(CoreNetRxActionStatistic.ADAPTER.decode(reader))
              3 -> avg_interstack_latency_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetRxAction(
            total = total,
            core = core,
            avg_interstack_latency_ms = avg_interstack_latency_ms,
            unknownFields = unknownFields
          )
        }

        // avg_interstack_latency_ms is kept. Only unknown bytes go, both here and inside total and
        // each core element.
        override fun redact(value: NetRxAction): NetRxAction = value.copy(
          total = value.total?.let(NetRxActionStatistic.ADAPTER::redact),
          core = value.core.redactElements(CoreNetRxActionStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs a UINT32 id with one NetRxActionStatistic, with the same shape as CorePacketStatistic.
   * NetRxAction stores a list of these under tag 2.
   */
  public class CoreNetRxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetRxActionStatistic#ADAPTER",
    )
    public val net_rx_action_statistic: NetRxActionStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CoreNetRxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CoreNetRxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (net_rx_action_statistic != other.net_rx_action_statistic) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (net_rx_action_statistic?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (net_rx_action_statistic != null) result += """net_rx_action_statistic=$net_rx_action_statistic"""
      return result.joinToString(prefix = "CoreNetRxActionStatistic{", separator = ", ", postfix =
          "}")
    }

    public fun copy(
      id: Int? = this.id,
      net_rx_action_statistic: NetRxActionStatistic? = this.net_rx_action_statistic,
      unknownFields: ByteString = this.unknownFields,
    ): CoreNetRxActionStatistic = CoreNetRxActionStatistic(id, net_rx_action_statistic,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CoreNetRxActionStatistic> = object :
          ProtoAdapter<CoreNetRxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        CoreNetRxActionStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.CoreNetRxActionStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Sizes id as UINT32, and the nested statistic with its key and length prefix. With id = 2
        // and an empty nested statistic the size is 2 + 2 = 4, because a present but empty message
        // still writes its key and a zero length.
        override fun encodedSize(value: CoreNetRxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          size += NetRxActionStatistic.ADAPTER.encodedSizeWithTag(2,
              value.net_rx_action_statistic)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CoreNetRxActionStatistic) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_rx_action_statistic)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CoreNetRxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_rx_action_statistic)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        // A missing tag leaves id or net_rx_action_statistic null. An empty nested message on the
        // wire decodes to a non-null statistic with every field null, which equals does not treat
        // as the same as null.
        override fun decode(reader: ProtoReader): CoreNetRxActionStatistic {
          var id: Int? = null
          var net_rx_action_statistic: NetRxActionStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              2 -> net_rx_action_statistic = NetRxActionStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CoreNetRxActionStatistic(
            id = id,
            net_rx_action_statistic = net_rx_action_statistic,
            unknownFields = unknownFields
          )
        }

        // Clears unknown bytes here and inside the nested statistic; id and all nested
        // measurements are kept.
        override fun redact(value: CoreNetRxActionStatistic): CoreNetRxActionStatistic = value.copy(
          net_rx_action_statistic =
              value.net_rx_action_statistic?.let(NetRxActionStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Five optional measurements: an INT64 count, the doubles runtime_ms and avg_runtime_ms, and the
   * INT64s mcycles and avg_freq_khz. The class does not compute avg_runtime_ms from runtime_ms and
   * count; each value is carried exactly as set.
   */
  public class NetRxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val count: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val runtime_ms: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_runtime_ms: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mcycles: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val avg_freq_khz: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetRxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetRxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      if (runtime_ms != other.runtime_ms) return false
      if (avg_runtime_ms != other.avg_runtime_ms) return false
      if (mcycles != other.mcycles) return false
      if (avg_freq_khz != other.avg_freq_khz) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (mcycles?.hashCode() ?: 0)
        result = result * 37 + (avg_freq_khz?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (count != null) result += """count=$count"""
      if (runtime_ms != null) result += """runtime_ms=$runtime_ms"""
      if (avg_runtime_ms != null) result += """avg_runtime_ms=$avg_runtime_ms"""
      if (mcycles != null) result += """mcycles=$mcycles"""
      if (avg_freq_khz != null) result += """avg_freq_khz=$avg_freq_khz"""
      return result.joinToString(prefix = "NetRxActionStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      count: Long? = this.count,
      runtime_ms: Double? = this.runtime_ms,
      avg_runtime_ms: Double? = this.avg_runtime_ms,
      mcycles: Long? = this.mcycles,
      avg_freq_khz: Long? = this.avg_freq_khz,
      unknownFields: ByteString = this.unknownFields,
    ): NetRxActionStatistic = NetRxActionStatistic(count, runtime_ms, avg_runtime_ms, mcycles,
        avg_freq_khz, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetRxActionStatistic> = object :
          ProtoAdapter<NetRxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        NetRxActionStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetRxActionStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // With count = 3, runtime_ms = 1.5, avg_runtime_ms = 0.5, mcycles = 300 and avg_freq_khz =
        // 1000, the sum is 2 + 9 + 9 + 3 + 3 = 26 bytes. Each INT64 costs a key byte plus its
        // varint (1, 2 and 2 bytes here), and each double costs a key plus eight bytes.
        override fun encodedSize(value: NetRxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.runtime_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_runtime_ms)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.mcycles)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.avg_freq_khz)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetRxActionStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          writer.writeBytes(value.unknownFields)
        }

        // Written from tag 5 down to tag 1 after the unknown bytes, so the finished buffer begins
        // with count.
        override fun encode(writer: ReverseProtoWriter, value: NetRxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
        }

        // Each of the five tags overwrites its local, so a repeated tag keeps its last value. Tags
        // beyond 5 become unknown bytes and are re-emitted on encode.
        override fun decode(reader: ProtoReader): NetRxActionStatistic {
          var count: Long? = null
          var runtime_ms: Double? = null
          var avg_runtime_ms: Double? = null
          var mcycles: Long? = null
          var avg_freq_khz: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT64.decode(reader)
              2 -> runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg_runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              4 -> mcycles = ProtoAdapter.INT64.decode(reader)
              5 -> avg_freq_khz = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetRxActionStatistic(
            count = count,
            runtime_ms = runtime_ms,
            avg_runtime_ms = avg_runtime_ms,
            mcycles = mcycles,
            avg_freq_khz = avg_freq_khz,
            unknownFields = unknownFields
          )
        }

        // There is nothing nested to recurse into, so redaction only clears unknownFields and
        // leaves all five measurements.
        override fun redact(value: NetRxActionStatistic): NetRxActionStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Uses the same tags and types as the first three fields of NetRxActionStatistic, without
   * mcycles or avg_freq_khz. Bytes from that class would decode here with tags 4 and 5 landing in
   * unknownFields.
   */
  public class IpiActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val count: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val runtime_ms: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_runtime_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IpiActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IpiActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      if (runtime_ms != other.runtime_ms) return false
      if (avg_runtime_ms != other.avg_runtime_ms) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_runtime_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (count != null) result += """count=$count"""
      if (runtime_ms != null) result += """runtime_ms=$runtime_ms"""
      if (avg_runtime_ms != null) result += """avg_runtime_ms=$avg_runtime_ms"""
      return result.joinToString(prefix = "IpiActionStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      count: Long? = this.count,
      runtime_ms: Double? = this.runtime_ms,
      avg_runtime_ms: Double? = this.avg_runtime_ms,
      unknownFields: ByteString = this.unknownFields,
    ): IpiActionStatistic = IpiActionStatistic(count, runtime_ms, avg_runtime_ms, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IpiActionStatistic> = object :
          ProtoAdapter<IpiActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        IpiActionStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.IpiActionStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // With count = 2, runtime_ms = 4.0 and avg_runtime_ms = 2.0 the size is 2 + 9 + 9 = 20
        // bytes, plus any unknown bytes.
        override fun encodedSize(value: IpiActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.runtime_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_runtime_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: IpiActionStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: IpiActionStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
        }

        // Missing tags stay null, and a repeated tag keeps its last value; anything beyond tag 3
        // is held as unknown bytes.
        override fun decode(reader: ProtoReader): IpiActionStatistic {
          var count: Long? = null
          var runtime_ms: Double? = null
          var avg_runtime_ms: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT64.decode(reader)
              2 -> runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg_runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IpiActionStatistic(
            count = count,
            runtime_ms = runtime_ms,
            avg_runtime_ms = avg_runtime_ms,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; count and both runtimes survive.
        override fun redact(value: IpiActionStatistic): IpiActionStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps a single optional IpiActionStatistic total. Unlike NetRxAction and NetTxAction, it has
   * no per-core list.
   */
  public class IpiAction(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}IpiActionStatistic#ADAPTER",
    )
    public val total: IpiActionStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IpiAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IpiAction) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      return result.joinToString(prefix = "IpiAction{", separator = ", ", postfix = "}")
    }

    /**
     * copy(total = null) removes the total, and the next encode then writes only the unknown
     * bytes.
     */
    public fun copy(total: IpiActionStatistic? = this.total, unknownFields: ByteString =
        this.unknownFields): IpiAction = IpiAction(total, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IpiAction> = object : ProtoAdapter<IpiAction>(
        FieldEncoding.LENGTH_DELIMITED,
        IpiAction::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.IpiAction",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Embedding the 20-byte statistic from the example above costs 1 key + 1 length + 20 = 22
        // bytes; a null total costs 0.
        override fun encodedSize(value: IpiAction): Int {
          var size = value.unknownFields.size
          size += IpiActionStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          return size
        }

        override fun encode(writer: ProtoWriter, value: IpiAction) {
          IpiActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: IpiAction) {
          writer.writeBytes(value.unknownFields)
          IpiActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): IpiAction {
          var total: IpiActionStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = IpiActionStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A repeated tag 1 replaces the earlier total rather than merging the two statistics.
          return IpiAction(
            total = total,
            unknownFields = unknownFields
          )
        }

        // Recurses into the total's redact, so unknown bytes are cleared at both levels.
        override fun redact(value: IpiAction): IpiAction = value.copy(
          total = value.total?.let(IpiActionStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Transmit-action counterpart of NetRxAction, with a total and a per-core list but no latency
   * field. A tag-3 double written by NetRxAction would end up in unknownFields here.
   */
  public class NetTxAction(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetTxActionStatistic#ADAPTER",
    )
    public val total: NetTxActionStatistic? = null,
    core: List<CoreNetTxActionStatistic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetTxAction, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CoreNetTxActionStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * Copied into an immutable list, as in the other classes with a core field.
     */
    public val core: List<CoreNetTxActionStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetTxAction) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      if (core != other.core) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        result = result * 37 + core.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      if (core.isNotEmpty()) result += """core=$core"""
      return result.joinToString(prefix = "NetTxAction{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: NetTxActionStatistic? = this.total,
      core: List<CoreNetTxActionStatistic> = this.core,
      unknownFields: ByteString = this.unknownFields,
    ): NetTxAction = NetTxAction(total, core, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetTxAction> = object : ProtoAdapter<NetTxAction>(
        FieldEncoding.LENGTH_DELIMITED,
        NetTxAction::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetTxAction",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Each CoreNetTxActionStatistic element is framed separately: three entries of 4 bytes
        // inside each cost 3 × (1 + 1 + 4) = 18 bytes. That is added to the framed total.
        override fun encodedSize(value: NetTxAction): Int {
          var size = value.unknownFields.size
          size += NetTxActionStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          size += CoreNetTxActionStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetTxAction) {
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          CoreNetTxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: NetTxAction) {
          writer.writeBytes(value.unknownFields)
          CoreNetTxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        // Core entries keep their wire order; a repeated tag 1 keeps only the last total.
        override fun decode(reader: ProtoReader): NetTxAction {
          var total: NetTxActionStatistic? = null
          val core = mutableListOf<CoreNetTxActionStatistic>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = NetTxActionStatistic.ADAPTER.decode(reader)
              2 -> core.add(CoreNetTxActionStatistic.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return NetTxAction(
            total = total,
            core = core,
            unknownFields = unknownFields
          )
        }

        // Redacts the total and every core element through their own adapters, and clears this
        // level's unknown bytes.
        override fun redact(value: NetTxAction): NetTxAction = value.copy(
          total = value.total?.let(NetTxActionStatistic.ADAPTER::redact),
          core = value.core.redactElements(CoreNetTxActionStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs a UINT32 id with one NetTxActionStatistic. NetTxAction stores a list of these under tag
   * 2.
   */
  public class CoreNetTxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetTxActionStatistic#ADAPTER",
    )
    public val net_tx_action_statistic: NetTxActionStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CoreNetTxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CoreNetTxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (net_tx_action_statistic != other.net_tx_action_statistic) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (net_tx_action_statistic?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (net_tx_action_statistic != null) result +=
          """net_tx_action_statistic=$net_tx_action_statistic"""
      return result.joinToString(prefix = "CoreNetTxActionStatistic{", separator = ", ", postfix =
          "}")
    }

    public fun copy(
      id: Int? = this.id,
      net_tx_action_statistic: NetTxActionStatistic? = this.net_tx_action_statistic,
      unknownFields: ByteString = this.unknownFields,
    ): CoreNetTxActionStatistic = CoreNetTxActionStatistic(id, net_tx_action_statistic,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CoreNetTxActionStatistic> = object :
          ProtoAdapter<CoreNetTxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        CoreNetTxActionStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.CoreNetTxActionStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Sizing follows CoreNetRxActionStatistic: id = 2 with an empty nested statistic gives 2 +
        // 2 = 4 bytes.
        override fun encodedSize(value: CoreNetTxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          size += NetTxActionStatistic.ADAPTER.encodedSizeWithTag(2,
              value.net_tx_action_statistic)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CoreNetTxActionStatistic) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_tx_action_statistic)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CoreNetTxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_tx_action_statistic)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        // Absent tags leave null, and ids that overflow Int come back negative, as in the other
        // UINT32 ids.
        override fun decode(reader: ProtoReader): CoreNetTxActionStatistic {
          var id: Int? = null
          var net_tx_action_statistic: NetTxActionStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              2 -> net_tx_action_statistic = NetTxActionStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CoreNetTxActionStatistic(
            id = id,
            net_tx_action_statistic = net_tx_action_statistic,
            unknownFields = unknownFields
          )
        }

        // Keeps id, redacts the nested statistic, and drops unknown bytes.
        override fun redact(value: CoreNetTxActionStatistic): CoreNetTxActionStatistic = value.copy(
          net_tx_action_statistic =
              value.net_tx_action_statistic?.let(NetTxActionStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape and tags as NetRxActionStatistic, so the same bytes decode into either. The
   * two are still distinct types, and an instance of one never equals an instance of the other
   * because equals checks the exact class.
   */
  public class NetTxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val count: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val runtime_ms: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_runtime_ms: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mcycles: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val avg_freq_khz: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetTxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetTxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      if (runtime_ms != other.runtime_ms) return false
      if (avg_runtime_ms != other.avg_runtime_ms) return false
      if (mcycles != other.mcycles) return false
      if (avg_freq_khz != other.avg_freq_khz) return false
      return true
    }

    /**
     * The five fields fold in the same order as their tags. Reordering these lines would change
     * hash values but not equality.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (mcycles?.hashCode() ?: 0)
        result = result * 37 + (avg_freq_khz?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (count != null) result += """count=$count"""
      if (runtime_ms != null) result += """runtime_ms=$runtime_ms"""
      if (avg_runtime_ms != null) result += """avg_runtime_ms=$avg_runtime_ms"""
      if (mcycles != null) result += """mcycles=$mcycles"""
      if (avg_freq_khz != null) result += """avg_freq_khz=$avg_freq_khz"""
      return result.joinToString(prefix = "NetTxActionStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      count: Long? = this.count,
      runtime_ms: Double? = this.runtime_ms,
      avg_runtime_ms: Double? = this.avg_runtime_ms,
      mcycles: Long? = this.mcycles,
      avg_freq_khz: Long? = this.avg_freq_khz,
      unknownFields: ByteString = this.unknownFields,
    ): NetTxActionStatistic = NetTxActionStatistic(count, runtime_ms, avg_runtime_ms, mcycles,
        avg_freq_khz, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetTxActionStatistic> = object :
          ProtoAdapter<NetTxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED,
        NetTxActionStatistic::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetTxActionStatistic",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // Costs the same 26 bytes as the NetRxActionStatistic example for the same five values.
        override fun encodedSize(value: NetTxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.runtime_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_runtime_ms)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.mcycles)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.avg_freq_khz)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetTxActionStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          writer.writeBytes(value.unknownFields)
        }

        // Runs from tag 5 down to tag 1 after the unknown bytes, so the bytes read front to back
        // in tag order.
        override fun encode(writer: ReverseProtoWriter, value: NetTxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
        }

        override fun decode(reader: ProtoReader): NetTxActionStatistic {
          var count: Long? = null
          var runtime_ms: Double? = null
          var avg_runtime_ms: Double? = null
          var mcycles: Long? = null
          var avg_freq_khz: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT64.decode(reader)
              2 -> runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg_runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              4 -> mcycles = ProtoAdapter.INT64.decode(reader)
              5 -> avg_freq_khz = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetTxActionStatistic(
            count = count,
            runtime_ms = runtime_ms,
            avg_runtime_ms = avg_runtime_ms,
            mcycles = mcycles,
            avg_freq_khz = avg_freq_khz,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields, since no field here is a nested message.
        override fun redact(value: NetTxActionStatistic): NetTxActionStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Java serialization version, shared in value by every class in this holder.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Receive side of a NetDevice: a total PacketStatistic, a per-core CorePacketStatistic list, and
   * gro_aggregation_ratio. The ratio is held as a string, not a number, so it is carried as text
   * and never parsed or computed here.
   */
  public class Rx(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}PacketStatistic#ADAPTER",
    )
    public val total: PacketStatistic? = null,
    core: List<CorePacketStatistic> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val gro_aggregation_ratio: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Rx, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CorePacketStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * Stored as an immutable copy, as in Tx.
     */
    public val core: List<CorePacketStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Rx) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      if (core != other.core) return false
      if (gro_aggregation_ratio != other.gro_aggregation_ratio) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        result = result * 37 + core.hashCode()
        result = result * 37 + (gro_aggregation_ratio?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      if (core.isNotEmpty()) result += """core=$core"""
      // sanitize escapes characters in the string that would clash with the braces, commas and
      // brackets of this output, so the printed form stays unambiguous. The stored value itself is
      // untouched.
      if (gro_aggregation_ratio != null) result += """gro_aggregation_ratio=${sanitize(gro_aggregation_ratio)}"""
      return result.joinToString(prefix = "Rx{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: PacketStatistic? = this.total,
      core: List<CorePacketStatistic> = this.core,
      gro_aggregation_ratio: String? = this.gro_aggregation_ratio,
      unknownFields: ByteString = this.unknownFields,
    ): Rx = Rx(total, core, gro_aggregation_ratio, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Rx> = object : ProtoAdapter<Rx>(
        FieldEncoding.LENGTH_DELIMITED,
        Rx::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.Rx",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: Rx): Int {
          var size = value.unknownFields.size
          size += PacketStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          size += CorePacketStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          // A string costs its UTF-8 length plus its own length prefix: a 3-byte value costs 1 key
          // + 1 length + 3 = 5.
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gro_aggregation_ratio)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Rx) {
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gro_aggregation_ratio)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the string first and total last, because the reverse writer puts the last call at
        // the front.
        override fun encode(writer: ReverseProtoWriter, value: Rx) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gro_aggregation_ratio)
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): Rx {
          var total: PacketStatistic? = null
          val core = mutableListOf<CorePacketStatistic>()
          var gro_aggregation_ratio: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = PacketStatistic.ADAPTER.decode(reader)
              2 -> core.add(CorePacketStatistic.ADAPTER.decode(reader))
              // Decodes the bytes as UTF-8 text; a repeated tag 3 keeps the last string.
              3 -> gro_aggregation_ratio = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Rx(
            total = total,
            core = core,
            gro_aggregation_ratio = gro_aggregation_ratio,
            unknownFields = unknownFields
          )
        }

        // gro_aggregation_ratio is kept. Only unknown bytes go, both here and inside total and
        // each core entry.
        override fun redact(value: Rx): Rx = value.copy(
          total = value.total?.let(PacketStatistic.ADAPTER::redact),
          core = value.core.redactElements(CorePacketStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top of the network tree: a device name plus optional Rx and Tx blocks, each of which nests
   * totals and per-core PacketStatistic data.
   */
  public class NetDevice(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}Rx#ADAPTER",
    )
    public val rx: Rx? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}Tx#ADAPTER",
    )
    public val tx: Tx? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetDevice, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * This throws like every other newBuilder here, so change a device with copy, for example
     * copy(tx = null).
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetDevice) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (rx != other.rx) return false
      if (tx != other.tx) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (rx?.hashCode() ?: 0)
        result = result * 37 + (tx?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The name passes through sanitize before printing, so separator characters inside it cannot
      // be mistaken for the layout of the output.
      if (name != null) result += """name=${sanitize(name)}"""
      if (rx != null) result += """rx=$rx"""
      if (tx != null) result += """tx=$tx"""
      return result.joinToString(prefix = "NetDevice{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      rx: Rx? = this.rx,
      tx: Tx? = this.tx,
      unknownFields: ByteString = this.unknownFields,
    ): NetDevice = NetDevice(name, rx, tx, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetDevice> = object : ProtoAdapter<NetDevice>(
        FieldEncoding.LENGTH_DELIMITED,
        NetDevice::class,
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetDevice",
        PROTO_2,
        null,
        "perfetto_merged_metrics.proto"
      ) {
        // A four-character name costs 1 + 1 + 4 = 6 bytes. rx and tx each add their full nested
        // size plus a key and length prefix, so sizing a device walks the whole Rx and Tx subtree.
        override fun encodedSize(value: NetDevice): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += Rx.ADAPTER.encodedSizeWithTag(2, value.rx)
          size += Tx.ADAPTER.encodedSizeWithTag(3, value.tx)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetDevice) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          Rx.ADAPTER.encodeWithTag(writer, 2, value.rx)
          Tx.ADAPTER.encodeWithTag(writer, 3, value.tx)
          writer.writeBytes(value.unknownFields)
        }

        // tx is written before rx here so that, read front to back, the bytes come out as name,
        // rx, tx, unknown.
        override fun encode(writer: ReverseProtoWriter, value: NetDevice) {
          writer.writeBytes(value.unknownFields)
          Tx.ADAPTER.encodeWithTag(writer, 3, value.tx)
          Rx.ADAPTER.encodeWithTag(writer, 2, value.rx)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // rx and tx are decoded by recursing into Rx.ADAPTER and Tx.ADAPTER, which in turn decode
        // their totals and per-core entries. If the reader throws on malformed or truncated bytes
        // at any depth, the exception leaves this call and no partial NetDevice is returned.
        override fun decode(reader: ProtoReader): NetDevice {
          var name: String? = null
          var rx: Rx? = null
          var tx: Tx? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> rx = Rx.ADAPTER.decode(reader)
              3 -> tx = Tx.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetDevice(
            name = name,
            rx = rx,
            tx = tx,
            unknownFields = unknownFields
          )
        }

        // Redacting a device clears unknown bytes at every level of its Rx and Tx trees but keeps
        // the name and all measurements.
        override fun redact(value: NetDevice): NetDevice = value.copy(
          rx = value.rx?.let(Rx.ADAPTER::redact),
          tx = value.tx?.let(Tx.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Java serialization version for NetDevice. Changing it breaks reading instances serialized
      // with the current value.
      private const val serialVersionUID: Long = 0L
    }
  }
}
