/*
 * Holds the process stats settings as an immutable protobuf message with six optional fields, and
 * its companion ADAPTER turns instances into wire bytes and back. Any tag the decoder does not
 * recognize is kept as raw bytes in unknownFields and written out again on encode, so unfamiliar
 * data survives a round trip. Changed instances are made through copy, and the hash value is
 * computed once and then cached.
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
 * A null field means absent and is never written. Only tags 2, 3, 4, 6, 7 and 8 are mapped, so
 * data under any other tag, such as 1 or 5, ends up in unknownFields.
 */
public class ProcessStatsConfig(
  /**
   * Whether all processes are scanned when tracing starts.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val scan_all_processes_on_start: Boolean? = null,
  /**
   * Whether thread names are recorded.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val record_thread_names: Boolean? = null,
  /**
   * Polling period of the process stats, in milliseconds.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val proc_stats_poll_ms: Int? = null,
  /**
   * Time-to-live of the process stats cache, in milliseconds.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val proc_stats_cache_ttl_ms: Int? = null,
  /**
   * Whether thread time-in-state is recorded.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val record_thread_time_in_state: Boolean? = null,
  /**
   * Size of the thread time-in-state cache.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val thread_time_in_state_cache_size: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProcessStatsConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This method always throws AssertionError and is hidden from Kotlin callers, so new values are
   * built with the constructor or with copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages with the same six fields but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessStatsConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_all_processes_on_start != other.scan_all_processes_on_start) return false
    if (record_thread_names != other.record_thread_names) return false
    if (proc_stats_poll_ms != other.proc_stats_poll_ms) return false
    if (proc_stats_cache_ttl_ms != other.proc_stats_cache_ttl_ms) return false
    if (record_thread_time_in_state != other.record_thread_time_in_state) return false
    if (thread_time_in_state_cache_size != other.thread_time_in_state_cache_size) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a message
   * whose hash truly comes out as 0 is recomputed on every call. For example, if the unknownFields
   * hash is h and only proc_stats_poll_ms = 10 is set, the result is h*37^6 + 10*37^3 = h*37^6 +
   * 506530, with Int wraparound.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scan_all_processes_on_start?.hashCode() ?: 0)
      result = result * 37 + (record_thread_names?.hashCode() ?: 0)
      result = result * 37 + (proc_stats_poll_ms?.hashCode() ?: 0)
      result = result * 37 + (proc_stats_cache_ttl_ms?.hashCode() ?: 0)
      result = result * 37 + (record_thread_time_in_state?.hashCode() ?: 0)
      result = result * 37 + (thread_time_in_state_cache_size?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknownFields is never shown. Setting only
   * proc_stats_poll_ms = 100 gives "ProcessStatsConfig{proc_stats_poll_ms=100}", and a message
   * with all fields null prints "ProcessStatsConfig{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (scan_all_processes_on_start != null)
      result += """scan_all_processes_on_start=$scan_all_processes_on_start"""
    if (record_thread_names != null) result += """record_thread_names=$record_thread_names"""
    if (proc_stats_poll_ms != null) result += """proc_stats_poll_ms=$proc_stats_poll_ms"""
    if (proc_stats_cache_ttl_ms != null) result +=
        """proc_stats_cache_ttl_ms=$proc_stats_cache_ttl_ms"""
    if (record_thread_time_in_state != null) result +=
        """record_thread_time_in_state=$record_thread_time_in_state"""
    if (thread_time_in_state_cache_size != null) result +=
        """thread_time_in_state_cache_size=$thread_time_in_state_cache_size"""
    return result.joinToString(prefix = "ProcessStatsConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so passing an explicit null clears that field
   * in the new message.
   */
  public fun copy(
    scan_all_processes_on_start: Boolean? = this.scan_all_processes_on_start,
    record_thread_names: Boolean? = this.record_thread_names,
    proc_stats_poll_ms: Int? = this.proc_stats_poll_ms,
    proc_stats_cache_ttl_ms: Int? = this.proc_stats_cache_ttl_ms,
    record_thread_time_in_state: Boolean? = this.record_thread_time_in_state,
    thread_time_in_state_cache_size: Int? = this.thread_time_in_state_cache_size,
    unknownFields: ByteString = this.unknownFields,
  ): ProcessStatsConfig = ProcessStatsConfig(scan_all_processes_on_start, record_thread_names,
      proc_stats_poll_ms, proc_stats_cache_ttl_ms, record_thread_time_in_state,
      thread_time_in_state_cache_size, unknownFields)

  public companion object {
    // The adapter is LENGTH_DELIMITED because an embedded message is written as a length-prefixed
    // block, and it declares proto2 syntax, where every field is optional.
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object :
        ProtoAdapter<ProcessStatsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessStatsConfig::class, 
      "type.googleapis.com/perfetto.protos.ProcessStatsConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Null fields add zero bytes. For example, scan_all_processes_on_start = true costs 2 bytes
      // (one tag byte and one value byte), and proc_stats_poll_ms = 1000 costs 3 bytes, because
      // 1000 needs a two-byte varint. This total has to match exactly what encode writes.
      public override fun encodedSize(`value`: ProcessStatsConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scan_all_processes_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.record_thread_names)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.proc_stats_poll_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.proc_stats_cache_ttl_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.record_thread_time_in_state)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.thread_time_in_state_cache_size)
        return size
      }

      // Fields are written in ascending tag order and null fields are skipped, with the preserved
      // unknown bytes appended last.
      public override fun encode(writer: ProtoWriter, `value`: ProcessStatsConfig): Unit {
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in the
      // opposite order. The unknown bytes go first here and therefore land last, which gives the
      // same byte layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: ProcessStatsConfig): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
      }

      // Each local starts as null and stays null when its tag never appears. If a tag repeats, the
      // last value read wins. An unsigned 32-bit value above Int.MAX_VALUE is held as a negative
      // Int, so 3000000000 decodes as -1294967296.
      public override fun decode(reader: ProtoReader): ProcessStatsConfig {
        var scan_all_processes_on_start: Boolean? = null
        var record_thread_names: Boolean? = null
        var proc_stats_poll_ms: Int? = null
        var proc_stats_cache_ttl_ms: Int? = null
        var record_thread_time_in_state: Boolean? = null
        var thread_time_in_state_cache_size: Int? = null
        // forEachTag loops over the tags until the message ends and returns the bytes that
        // readUnknownField collected for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> scan_all_processes_on_start = ProtoAdapter.BOOL.decode(reader)
            3 -> record_thread_names = ProtoAdapter.BOOL.decode(reader)
            4 -> proc_stats_poll_ms = ProtoAdapter.UINT32.decode(reader)
            6 -> proc_stats_cache_ttl_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> record_thread_time_in_state = ProtoAdapter.BOOL.decode(reader)
            8 -> thread_time_in_state_cache_size = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessStatsConfig(
          scan_all_processes_on_start = scan_all_processes_on_start,
          record_thread_names = record_thread_names,
          proc_stats_poll_ms = proc_stats_poll_ms,
          proc_stats_cache_ttl_ms = proc_stats_cache_ttl_ms,
          record_thread_time_in_state = record_thread_time_in_state,
          thread_time_in_state_cache_size = thread_time_in_state_cache_size,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; no field here is marked as redacted, so all six known
      // values are kept.
      public override fun redact(`value`: ProcessStatsConfig): ProcessStatsConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
