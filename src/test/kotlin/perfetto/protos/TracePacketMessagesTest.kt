/*
 * Round-trips trace packet, service state and trace processor RPC messages through hand-written
 * bytes. check decodes the hex, compares it with the built message, re-encodes through both Wire
 * writers, checks encodedSize and returns the decoded copy. The hex and message pairs for
 * TrackEvent, TrackDescriptor, DataSourceDescriptor and QueryResult are declared once as fields
 * and then nested inside larger messages. Each enclosing length prefix must therefore match the
 * shared hex's own length. Tests then read fields back from the decoded copy.
 */
package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import perfetto.protos.GpuCounterDescriptor.GpuCounterBlock
import perfetto.protos.GpuCounterDescriptor.GpuCounterGroup
import perfetto.protos.GpuCounterDescriptor.GpuCounterSpec
import perfetto.protos.GpuCounterDescriptor.MeasureUnit
import perfetto.protos.QueryResult.CellsBatch
import perfetto.protos.QueryResult.CellsBatch.CellType
import perfetto.protos.TraceProcessorRpc.TraceProcessorMethod

// Hex worked out by hand from the @WireField tags and adapters, in each ADAPTER's encode() order.
// UINT32 fields hold values >= 2^31 (negative Ints, 5 bytes) and INT32/INT64 negative values
// (10 bytes), so a changed adapter gives other bytes.
class TracePacketMessagesTest {
  /**
   * Categories are tag 22, so each key takes two bytes: 22 << 3 | 2 = 178 gives "b201". The encode
   * order is 22, 9, 11, 23, not tag order. eventHex totals 17 bytes, which TracePacket's "5a11"
   * prefix relies on.
   */
  private val eventHex = "b2010163" + "b2010164" + // categories "c", "d" (22)
    "4802" + "58ac02" + "ba01016e" // type END (9), track_uuid 300 (11), name "n" (23)
  private val event = TrackEvent(listOf("c", "d"), name = "n", type = TrackEvent.Type.TYPE_SLICE_END, track_uuid = 300)

  /**
   * The empty ThreadDescriptor is still written as a key and a zero length ("2200"), so an empty
   * message stays distinct from null.
   */
  private val descHex = "08ac02" + "120174" + "2200" + "4801" // uuid 300, name "t", thread, disallow true
  private val desc = TrackDescriptor(300, "t", ThreadDescriptor(), true)

  /**
   * will_notify_on_start is false yet written as "1800", so a set false is kept apart from an
   * unset field. dsdHex is 15 bytes, matching "0a0f" in the service state hex.
   */
  private val dsdHex = "0a0164" + "1001" + "1800" + "2001" + // name "d", stop true, start false, clear true
    "2a022801" + "3200" // gpu_counter_descriptor{supports_instrumented_sampling}, track_event_descriptor
  private val dsd = DataSourceDescriptor("d", true, false, true, GpuCounterDescriptor(supports_instrumented_sampling = true), TrackEventDescriptor())

  /**
   * cells is packed: one key, a length of 5, then one byte per enum value. varint_cells packs 7
   * and -1, where -1 takes ten bytes, and the first batch "1a26" is 38 bytes in all. The second
   * batch writes is_last_batch false explicitly, and the two counts take five bytes each.
   */
  private val qrHex = "0a0161" + "0a0162" + "120172" + // column_names "a", "b"; error "r"
    "1a26" + "0a050203040501" + // batch: packed cells VARINT FLOAT64 STRING BLOB NULL
    "120b07ffffffffffffffffff01" + "1a08000000000000e03f" + // packed varint_cells 7, -1; float64_cells 0.5
    "2201ab" + "2a0178" + "3001" + // blob_cells ab, string_cells "x", is_last_batch true
    "1a023000" + "20ffffffff0f" + "28feffffff0f" // batch{is_last_batch false}, counts -1, -2
  private val qr = QueryResult(
    listOf("a", "b"), "r",
    listOf(
      CellsBatch(
        listOf(CellType.CELL_VARINT, CellType.CELL_FLOAT64, CellType.CELL_STRING, CellType.CELL_BLOB, CellType.CELL_NULL),
        listOf(7L, -1L), listOf(0.5), listOf("ab".decodeHex()), "x", true,
      ),
      CellsBatch(is_last_batch = false),
    ),
    -1, -2,
  )

  /**
   * check follows the same steps as job in MetricMessagesTest. It returns the decoded copy, so
   * callers read fields from what was parsed rather than what was built.
   */
  private fun <T : Any> check(adapter: ProtoAdapter<T>, hex: String, msg: T): T {
    val decoded = adapter.decode(hex.decodeHex())
    assertEquals(msg, decoded)
    assertEquals(hex, adapter.encodeByteString(msg).hex()) // reverse writer
    val sink = Buffer().also { adapter.encode(ProtoWriter(it), msg) } // forward writer, sized by encodedSize
    assertEquals(hex, sink.readByteString().hex())
    assertEquals(hex.length / 2, adapter.encodedSize(msg))
    return decoded
  }

  @Test fun tracePacket() {
    // Keys for high tags take two bytes: timestamp_clock_id is tag 58 ("d003"),
    // incremental_state_cleared tag 41 ("c802") and trace_packet_defaults tag 59 ("da03").
    // track_event at tag 11 and trusted_packet_sequence_id at tag 10 come last. The empty
    // interned_data and defaults are still written as zero-length messages.
    val hex = "40e807" + "d003feffffff0f" + "6200" + // timestamp 1000, timestamp_clock_id -2, interned_data
      "68fdffffff0f" + "c80201" + "da0300" + // sequence_flags -3, incremental_state_cleared, trace_packet_defaults
      "5a11" + eventHex + "50fcffffff0f" // track_event (11), trusted_packet_sequence_id -4 (10)
    // The three nulls fill the positional slots between track_event and
    // trusted_packet_sequence_id, so none of those fields is written.
    val p = check(
      TracePacket.ADAPTER, hex,
      TracePacket(1000, -2, event, null, null, null, -4, InternedData(), -3, true, TracePacketDefaults()),
    )
    assertEquals(listOf(1000L, -2, -3, -4, true), listOf(p.timestamp, p.timestamp_clock_id, p.sequence_flags, p.trusted_packet_sequence_id, p.incremental_state_cleared))
    assertEquals(listOf("c", "d"), p.track_event!!.categories)
    assertEquals(InternedData(), p.interned_data)
    assertEquals(TracePacketDefaults(), p.trace_packet_defaults)
    // track_descriptor is tag 60 ("e203") with length 10, the size of descHex. ui_state is tag 78
    // ("f204") and compressed_packets is tag 50 ("9203").
    assertEquals("t", check(TracePacket.ADAPTER, "e2030a$descHex", TracePacket(track_descriptor = desc)).track_descriptor!!.name)
    assertEquals(UiState(), check(TracePacket.ADAPTER, "f20400", TracePacket(ui_state = UiState())).ui_state)
    assertEquals("00ff", check(TracePacket.ADAPTER, "92030200ff", TracePacket(compressed_packets = "00ff".decodeHex())).compressed_packets!!.hex())
  }

  @Test fun trackEvent() {
    val e = check(TrackEvent.ADAPTER, eventHex, event)
    assertEquals(listOf("c", "d"), e.categories)
    assertEquals(TrackEvent.Type.TYPE_SLICE_END, e.type)
    assertEquals(300L, e.track_uuid)
    assertEquals("n", e.name)
    // name_iid at tag 10 is a second TrackEvent case with only that field set.
    assertEquals(5L, check(TrackEvent.ADAPTER, "5005", TrackEvent(name_iid = 5)).name_iid) // name_iid (10)
  }

  @Test fun trackDescriptor() {
    val d = check(TrackDescriptor.ADAPTER, descHex, desc)
    assertEquals(listOf(300L, "t", ThreadDescriptor(), true), listOf(d.uuid, d.name, d.thread, d.disallow_merging_with_system_tracks))
  }

  @Test fun tracingServiceState() {
    // Producer id and uid, producer_id and both session counts are negative signed varints, ten
    // bytes each. The second producer holds only id 2. Each "0a1c" or "121c" entry is 28 bytes,
    // and the data source entry holds dsdHex under "0a0f".
    val hex = "0a1c" + "08ffffffffffffffffff01" + "120170" + // producer: id -1, name "p"
      "18feffffffffffffffff01" + "220173" + "0a020802" + // uid -2, sdk_version "s"; producer: id 2
      "121c" + "0a0f" + dsdHex + "10fdffffffffffffffff01" + // data source: ds_descriptor, producer_id -3
      "18fcffffffffffffffff01" + "20fbffffffffffffffff01" + "2a027631" // num_sessions -4, started -5, "v1"
    val s = check(
      TracingServiceState.ADAPTER, hex,
      TracingServiceState(
        listOf(TracingServiceState.Producer(-1, "p", -2, "s"), TracingServiceState.Producer(2)),
        listOf(TracingServiceState.DataSource(dsd, -3)), -4, -5, "v1",
      ),
    )
    assertEquals(listOf(-1, 2), s.producers.map { it.id })
    assertEquals(listOf("p", -2, "s"), s.producers[0].let { listOf(it.name, it.uid, it.sdk_version) })
    assertEquals(-3, s.data_sources.single().producer_id)
    assertEquals(true, s.data_sources.single().ds_descriptor!!.gpu_counter_descriptor!!.supports_instrumented_sampling)
    assertEquals(listOf(-4, -5, "v1"), listOf(s.num_sessions, s.num_sessions_started, s.tracing_service_version))
  }

  @Test fun dataSourceDescriptor() {
    val d = check(DataSourceDescriptor.ADAPTER, dsdHex, dsd)
    assertEquals(listOf("d", true, false, true), listOf(d.name, d.will_notify_on_stop, d.will_notify_on_start, d.handles_incremental_state_clear))
    assertEquals(GpuCounterDescriptor(supports_instrumented_sampling = true), d.gpu_counter_descriptor)
    assertEquals(TrackEventDescriptor(), d.track_event_descriptor)
  }

  @Test fun gpuCounterDescriptor() {
    // numerator_units, denominator_units, groups and the block's counter_ids are written unpacked,
    // one key per element ("3807", "3826"). counter_id, block_id, block_capacity and the -1
    // counter id take five bytes as unsigned 32-bit values, while int_peak_value -2 takes ten and
    // comes after groups. max 1000000 is "c0843d": 0x40 with the continue bit, then 7812 gives
    // 0x84, then 61 = 0x3d.
    val hex = "0a23" + "08ffffffff0f" + "120161" + "1a0162" + // spec: counter_id -1, name "a", description "b"
      "3807" + "3826" + "4016" + "4801" + // numerator BYTE PRIMITIVE, denominator SECOND, select_by_default
      "5001" + "5006" + "28feffffffffffffffff01" + // groups SYSTEM COMPUTE, int_peak_value -2 (written last)
      "0a0b" + "0802" + "31000000000000f83f" + // spec: counter_id 2, double_peak_value 1.5
      "121a" + "08fdffffff0f" + "10fcffffff0f" + // block: block_id -3, block_capacity -4
      "1a016b" + "22016c" + "2801" + "28ffffffff0f" + // name "k", description "l", counter_ids 1, -1
      "18e807" + "20c0843d" + "2801" // min 1000, max 1000000, supports_instrumented_sampling
    val g = check(
      GpuCounterDescriptor.ADAPTER, hex,
      GpuCounterDescriptor(
        listOf(
          GpuCounterSpec(
            -1, "a", "b", -2, null, listOf(MeasureUnit.BYTE, MeasureUnit.PRIMITIVE), listOf(MeasureUnit.SECOND),
            true, listOf(GpuCounterGroup.SYSTEM, GpuCounterGroup.COMPUTE),
          ),
          GpuCounterSpec(2, double_peak_value = 1.5),
        ),
        listOf(GpuCounterBlock(-3, -4, "k", "l", listOf(1, -1))),
        1000, 1000000, true,
      ),
    )
    val a = g.specs[0]
    assertEquals(listOf(-1, "a", "b", -2L, true), listOf(a.counter_id, a.name, a.description, a.int_peak_value, a.select_by_default))
    // Numerator and denominator units are joined so one assertion checks their order across both
    // lists.
    assertEquals(listOf(MeasureUnit.BYTE, MeasureUnit.PRIMITIVE, MeasureUnit.SECOND), a.numerator_units + a.denominator_units)
    assertEquals(listOf(GpuCounterGroup.SYSTEM, GpuCounterGroup.COMPUTE), a.groups)
    assertEquals(1.5, g.specs[1].double_peak_value)
    val b = g.blocks.single()
    assertEquals(listOf(-3, -4, "k", "l", listOf(1, -1)), listOf(b.block_id, b.block_capacity, b.name, b.description, b.counter_ids))
    assertEquals(listOf(1000L, 1000000L, true), listOf(g.min_sampling_period_ns, g.max_sampling_period_ns, g.supports_instrumented_sampling))
  }

  @Test fun traceProcessorRpc() {
    // seq is a signed 64-bit -1 and takes ten bytes. query_result is tag 203, whose key 203 << 3 |
    // 2 = 1626 encodes as "da0c". Its length 0x41 = 65 is the size of qrHex.
    val hex = "08ffffffffffffffffff01" + "2a0165" + "1003" + // seq -1, fatal_error "e" (5), request QUERY_STREAMING (2)
      "da0c41" + qrHex // query_result (203)
    val r = check(TraceProcessorRpc.ADAPTER, hex, TraceProcessorRpc(-1, "e", TraceProcessorMethod.TPM_QUERY_STREAMING, query_result = qr))
    assertEquals(listOf(-1L, "e", TraceProcessorMethod.TPM_QUERY_STREAMING), listOf(r.seq, r.fatal_error, r.request))
    assertEquals(listOf(7L, -1L), r.query_result!!.batch[0].varint_cells)
    // The other members of both oneofs, one message each.
    mapOf(
      "180a" + "aa0601ff" to TraceProcessorRpc(response = TraceProcessorMethod.TPM_GET_STATUS, append_trace_data = "ff".decodeHex()),
      "2005" + "ba0600" to TraceProcessorRpc(invalid_request = TraceProcessorMethod.TPM_COMPUTE_METRIC, query_args = QueryArgs()),
      "ca0600" to TraceProcessorRpc(compute_metric_args = ComputeMetricArgs()),
      "ca0c00" to TraceProcessorRpc(append_result = AppendTraceDataResult()),
      "ea0c00" to TraceProcessorRpc(metric_result = ComputeMetricResult()),
      "f20c00" to TraceProcessorRpc(metric_descriptors = DescriptorSet()),
      "8a0d00" to TraceProcessorRpc(metatrace = DisableAndReadMetatraceResult()),
      "920d00" to TraceProcessorRpc(status = StatusResult()),
    ).forEach { (h, m) -> check(TraceProcessorRpc.ADAPTER, h, m) }
  }

  @Test fun queryResult() {
    // qrHex is checked here on its own, outside the RPC wrapper.
    val q = check(QueryResult.ADAPTER, qrHex, qr)
    assertEquals(listOf(listOf("a", "b"), "r", -1, -2), listOf(q.column_names, q.error, q.statement_count, q.statement_with_output_count))
    val c = q.batch[0]
    assertEquals(listOf(CellType.CELL_VARINT, CellType.CELL_FLOAT64, CellType.CELL_STRING, CellType.CELL_BLOB, CellType.CELL_NULL), c.cells)
    assertEquals(listOf(listOf(7L, -1L), listOf(0.5), listOf("ab".decodeHex()), "x", true), listOf(c.varint_cells, c.float64_cells, c.blob_cells, c.string_cells, c.is_last_batch))
    // The second batch decodes is_last_batch as false, not null, because the hex writes it.
    assertEquals(false, q.batch[1].is_last_batch)
  }
}
