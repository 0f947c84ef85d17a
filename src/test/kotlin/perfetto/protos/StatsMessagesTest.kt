/*
 * Round-trips stats and metric messages through hand-written protobuf bytes. Each test builds the
 * hex from key bytes and the shared double constants, decodes it and checks selected decoded
 * fields. It then calls writes, which compares the decoded message with one built in Kotlin,
 * re-encodes that message through both Wire writers and compares its size. Encoding is compared
 * byte for byte, so each hex string follows its adapter's encode order, which in places differs
 * from tag order.
 */
package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import perfetto.protos.AndroidMemoryMetric.Counter
import perfetto.protos.AndroidMemoryMetric.PriorityBreakdown
import perfetto.protos.AndroidMemoryMetric.ProcessMemoryCounters
import perfetto.protos.AndroidNetworkMetric.CorePacketStatistic
import perfetto.protos.AndroidNetworkMetric.PacketStatistic
import perfetto.protos.AndroidSimpleperfMetric.PerfEventMetric

// Hex written out by hand from the @WireField tags, in each ADAPTER's encode() order.
class StatsMessagesTest {
  private val d1 = "000000000000f03f" // 1.0 as little-endian double
  private val d2 = "0000000000000040" // 2.0
  private val dh = "000000000000e03f" // 0.5
  private val d4 = "0000000000001040" // 4.0

  // Decodes [hex] into [msg] and gets [hex] back from both writers; encodedSize agrees.
  private fun <M : Any> ProtoAdapter<M>.writes(msg: M, hex: String) {
    // writes is an extension on the adapter, so decode, encodeByteString and encodedSize here
    // belong to the adapter under test. Equality also covers unknownFields, so any byte the
    // adapter did not claim fails here.
    assertEquals(msg, decode(hex.decodeHex()))
    assertEquals(hex, encodeByteString(msg).hex())
    // The ProtoWriter path takes nested lengths from encodedSize, so a wrong size shows up as
    // different bytes here as well as in the next check.
    assertEquals(hex, Buffer().also { encode(ProtoWriter(it), msg) }.readByteString().hex())
    assertEquals(hex.length / 2, encodedSize(msg))
  }

  @Test fun memoryProcessMetrics() {
    // Counter keeps min, max, avg and delta as doubles at tags 1..4 (keys 09, 11, 19, 21), and
    // ProcessMemoryCounters holds five Counters at tags 1..5. pmc totals 82 bytes (38 + 4 × 11),
    // which is 0x52, hence "1252".
    val pmc = "0a24" + "09" + d1 + "11" + d2 + "19" + dh + "21" + d4 + // anon_rss: min, max, avg, delta
      "1209" + "09" + d2 + "1a09" + "11" + d2 + // file_rss.min, swap.max
      "2209" + "19" + d2 + "2a09" + "21" + d2 // anon_and_swap.avg, java_heap.delta
    // Breakdown "p" is 16 bytes (3 + 2 + 11). "q" has no counters, so only its name is written and
    // its counters decode as null.
    val hex = "0a016e" + "1252" + pmc + // process_name "n", total_counters
      "1a10" + "0a0170" + "120b" + "2a09" + "21" + d1 + // breakdown "p", counters.java_heap.delta
      "1a03" + "0a0171" // breakdown "q"
    // Positional Counter arguments run min, max, avg, delta. The other four counters each set one
    // field, so a counter read from the wrong tag fails.
    val msg = AndroidMemoryMetric.ProcessMetrics(
      "n",
      ProcessMemoryCounters(
        Counter(1.0, 2.0, 0.5, 4.0), Counter(min = 2.0), Counter(max = 2.0), Counter(avg = 2.0),
        Counter(delta = 2.0),
      ),
      listOf(PriorityBreakdown("p", ProcessMemoryCounters(java_heap = Counter(delta = 1.0))), PriorityBreakdown("q")),
    )
    // The field checks run on the decoded message before writes compares whole messages, so a
    // failure points at one field.
    val d = AndroidMemoryMetric.ProcessMetrics.ADAPTER.decode(hex.decodeHex())
    assertEquals("n", d.process_name)
    assertEquals(Counter(1.0, 2.0, 0.5, 4.0), d.total_counters!!.anon_rss)
    assertEquals(2.0, d.total_counters!!.java_heap!!.delta)
    assertEquals(listOf("p", "q"), d.priority_breakdown.map { it.priority })
    assertEquals(1.0, d.priority_breakdown[0].counters!!.java_heap!!.delta)
    AndroidMemoryMetric.ProcessMetrics.ADAPTER.writes(msg, hex)
  }

  @Test fun multiuserEventData() {
    // 300 as a varint: the low seven bits 0x2c with the continue bit give 0xac, then 300 >> 7 = 2,
    // so "ac02". cpu_percentage is a fixed32 float at tag 4 ("25"), and the second CpuUsage holds
    // only user_id.
    val hex = "08ac02" + // duration_ms 300
      "120f" + "080a" + "120170" + "1807" + "250000003f" + "2a0169" + // cpu_usage 10, "p", 7, 0.5f, "i"
      "1202" + "080b" // cpu_usage user_id 11
    val msg = AndroidMultiuserMetric.EventData(
      300,
      listOf(AndroidMultiuserMetric.EventData.CpuUsage(10, "p", 7, 0.5f, "i"), AndroidMultiuserMetric.EventData.CpuUsage(11)),
    )
    val d = AndroidMultiuserMetric.EventData.ADAPTER.decode(hex.decodeHex())
    assertEquals(300, d.duration_ms)
    assertEquals(listOf(10, 11), d.cpu_usage.map { it.user_id })
    assertEquals(0.5f, d.cpu_usage[0].cpu_percentage)
    assertEquals("i", d.cpu_usage[0].identifier)
    AndroidMultiuserMetric.EventData.ADAPTER.writes(msg, hex)
  }

  @Test fun networkDeviceAndActions() {
    // ps sets packets through interval at tags 1..5 and the rate as a double at tag 6. rx "1220"
    // is 32 bytes: total 21, one core 8 and gro_aggregation_ratio 3. tx "1a0c" is 12 bytes: a
    // total with only bytes 7 at tag 2, plus one core.
    val ps = "0801" + "1002" + "1803" + "2004" + "2805" + "31" + d1 // packets 1 .. interval 5, rate 1.0
    val device = "0a0164" + // name "d"
      "1220" + "0a13" + ps + "1206" + "0801" + "12020809" + "1a0167" + // rx: total, core 1 (packets 9), "g"
      "1a0c" + "0a021007" + "1206" + "08ffffffff0f" // tx: total.bytes 7, core id 4294967295
    val dev = AndroidNetworkMetric.NetDevice(
      "d",
      AndroidNetworkMetric.Rx(PacketStatistic(1, 2, 3, 4, 5, 1.0), listOf(CorePacketStatistic(1, PacketStatistic(packets = 9))), "g"),
      AndroidNetworkMetric.Tx(PacketStatistic(bytes = 7), listOf(CorePacketStatistic(-1))),
    )
    val d = AndroidNetworkMetric.NetDevice.ADAPTER.decode(device.decodeHex())
    assertEquals("d", d.name)
    assertEquals(1.0, d.rx!!.total!!.data_rate_kbps)
    assertEquals(9L, d.rx!!.core.single().packet_statistic!!.packets)
    assertEquals("g", d.rx!!.gro_aggregation_ratio)
    assertEquals(-1, d.tx!!.core.single().id) // UINT32 in a signed Int
    AndroidNetworkMetric.NetDevice.ADAPTER.writes(dev, device)

    // Each statistic field holds a different value, so any two swapped tags fail. NetRxAction adds
    // avg_interstack_latency_ms at tag 3, after total and core.
    val stat = "0801" + "11" + d1 + "19" + dh + "2004" + "2805" // count, runtime, avg, mcycles, freq
    val core = "1206" + "0803" + "12020806" // core id 3, statistic count 6
    val rx = AndroidNetworkMetric.NetRxAction.ADAPTER.decode(("0a18" + stat + core + "19" + d2).decodeHex())
    assertEquals(5L, rx.total!!.avg_freq_khz)
    assertEquals(6L, rx.core.single().net_rx_action_statistic!!.count)
    assertEquals(2.0, rx.avg_interstack_latency_ms)
    AndroidNetworkMetric.NetRxAction.ADAPTER.writes(
      AndroidNetworkMetric.NetRxAction(
        AndroidNetworkMetric.NetRxActionStatistic(1, 1.0, 0.5, 4, 5),
        listOf(AndroidNetworkMetric.CoreNetRxActionStatistic(3, AndroidNetworkMetric.NetRxActionStatistic(count = 6))),
        2.0,
      ),
      "0a18" + stat + core + "19" + d2,
    )
    // NetTxAction reads the same total and core bytes as NetRxAction but has no latency field.
    val tx = AndroidNetworkMetric.NetTxAction.ADAPTER.decode(("0a18" + stat + core).decodeHex())
    assertEquals(0.5, tx.total!!.avg_runtime_ms)
    assertEquals(3, tx.core.single().id)
    AndroidNetworkMetric.NetTxAction.ADAPTER.writes(
      AndroidNetworkMetric.NetTxAction(
        AndroidNetworkMetric.NetTxActionStatistic(1, 1.0, 0.5, 4, 5),
        listOf(AndroidNetworkMetric.CoreNetTxActionStatistic(3, AndroidNetworkMetric.NetTxActionStatistic(count = 6))),
      ),
      "0a18" + stat + core,
    )
    // "0a14" holds 20 bytes: count (2) plus two doubles (9 + 9).
    val ipi = "0a14" + "0801" + "11" + d1 + "19" + dh
    assertEquals(1.0, AndroidNetworkMetric.IpiAction.ADAPTER.decode(ipi.decodeHex()).total!!.runtime_ms)
    AndroidNetworkMetric.IpiAction.ADAPTER.writes(AndroidNetworkMetric.IpiAction(AndroidNetworkMetric.IpiActionStatistic(1, 1.0, 0.5)), ipi)
  }

  @Test fun simpleperfPerfEventMetric() {
    // The thread's double and the process total both use key "21" (tag 4), at different nesting
    // levels. The length prefixes, "1220" for 32 bytes and "1a10" for 16, decide which message
    // each belongs to. The metric's own total sits at tag 3.
    val hex = "0a0165" + // name "e"
      "1220" + "0805" + "120170" + // process pid 5, "p"
      "1a10" + "0806" + "120174" + "1801" + "21" + dh + "21" + d1 + // thread 6, "t", cpu 1, 0.5; process total 1.0
      "19" + d2 // total 2.0
    val msg = PerfEventMetric("e", listOf(PerfEventMetric.Process(5, "p", listOf(PerfEventMetric.Thread(6, "t", 1, 0.5)), 1.0)), 2.0)
    val d = PerfEventMetric.ADAPTER.decode(hex.decodeHex())
    assertEquals(2.0, d.total)
    assertEquals(1.0, d.processes.single().total)
    assertEquals(PerfEventMetric.Thread(6, "t", 1, 0.5), d.processes.single().threads.single())
    PerfEventMetric.ADAPTER.writes(msg, hex)
  }

  @Test fun sysUiFrame() {
    // vsync (tag 5) is written right after number, before ts and dur at tags 2 and 3. Each
    // jank_cause string is its own tag 4 entry.
    val hex = "0801" + "2802" + "1003" + "1804" + "220161" + "220162" // number, vsync (tag 5), ts, dur, causes
    val d = AndroidSysUiCujMetrics.Frame.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf(1L, 2L, 3L, 4L), listOf(d.number, d.vsync, d.ts, d.dur))
    assertEquals(listOf("a", "b"), d.jank_cause)
    AndroidSysUiCujMetrics.Frame.ADAPTER.writes(AndroidSysUiCujMetrics.Frame(1, 2, 3, 4, listOf("a", "b")), hex)
  }

  @Test fun taskNamesProcess() {
    // 200 encodes as "c801": 0x48 with the continue bit is 0xc8, then 200 >> 7 = 1. thread_name
    // repeats tag 3 once per string.
    val hex = "0801" + "120170" + "1a0174" + "1a0175" + "20c801" + "2a016b" // pid, name, threads, uid 200, pkg
    val d = AndroidTaskNames.Process.ADAPTER.decode(hex.decodeHex())
    assertEquals(1L, d.pid)
    assertEquals("p", d.process_name)
    assertEquals(listOf("t", "u"), d.thread_name)
    assertEquals(200L, d.uid)
    assertEquals(listOf("k"), d.uid_package_name)
    AndroidTaskNames.Process.ADAPTER.writes(AndroidTaskNames.Process(1, "p", listOf("t", "u"), 200, listOf("k")), hex)
  }

  @Test fun g2dMetric() {
    // The instance "0a22" is 34 bytes and uses tags 1 and 5..9. The metric reuses tags 5..9 for
    // its own counts and durations outside that length. The values differ between the two levels
    // (3 vs 4, 1 vs 2), so a field read from the wrong level fails.
    val hex = "0a22" + "0a0169" + "2803" + "3001" + "39" + d2 + "41" + dh + "49" + d1 + // instance "i", 3, 1, 2.0, 0.5, 1.0
      "2804" + "3002" + "39" + d4 + "41" + d1 + "49" + d2 // frames 4, errors 2, max 4.0, min 1.0, avg 2.0
    val d = G2dMetrics.G2dMetric.ADAPTER.decode(hex.decodeHex())
    assertEquals(G2dMetrics.G2dInstance("i", 3, 1, 2.0, 0.5, 1.0), d.instances.single())
    assertEquals(listOf(4, 2), listOf(d.frame_count, d.error_count))
    assertEquals(listOf(4.0, 1.0, 2.0), listOf(d.max_dur_ms, d.min_dur_ms, d.avg_dur_ms))
    G2dMetrics.G2dMetric.ADAPTER.writes(
      G2dMetrics.G2dMetric(listOf(G2dMetrics.G2dInstance("i", 3, 1, 2.0, 0.5, 1.0)), 4, 2, 4.0, 1.0, 2.0), hex,
    )
  }

  @Test fun javaHeapInstanceStats() {
    // The sample's keys run 1, 2, 8, 4, 3, 9, 5, 6, then roots at 7. heap_native_size is tag 8,
    // reachable_heap_size tag 3 and reachable_heap_native_size tag 9, so encoding follows the
    // constructor's order rather than tag numbers. samples "1a1a" is 26 bytes (16 + 2 + 8).
    val hex = "0805" + "1a1a" + // upid 5, sample:
      "0801" + "1002" + "4003" + "2004" + "1805" + "4806" + "2807" + "3008" + // tags 1, 2, 8, 4, 3, 9, 5, 6
      "3a08" + "0a0172" + "120174" + "1809" // root "r", "t", 9
    val sample = JavaHeapStats.Sample(1, 2, 3, 4, 5, 6, 7, 8, listOf(JavaHeapStats.HeapRoots("r", "t", 9)))
    val d = JavaHeapStats.InstanceStats.ADAPTER.decode(hex.decodeHex())
    assertEquals(5, d.upid)
    val s = d.samples.single()
    // The Long? element type turns the Int literals into Longs, so they equal the decoded Long
    // fields.
    assertEquals(listOf<Long?>(1, 2, 3, 4, 5, 6, 7, 8), listOf(s.ts, s.heap_size, s.heap_native_size, s.obj_count,
      s.reachable_heap_size, s.reachable_heap_native_size, s.reachable_obj_count, s.anon_rss_and_swap_size))
    assertEquals(JavaHeapStats.HeapRoots("r", "t", 9), s.roots.single())
    JavaHeapStats.InstanceStats.ADAPTER.writes(JavaHeapStats.InstanceStats(5, listOf(sample)), hex)
  }

  @Test fun traceAnalysisStat() {
    // Severity 3 and source 1 are numbers the enums list, so they decode to constants and nothing
    // goes to unknownFields.
    val hex = "0a0173" + "1007" + "1803" + "2001" + "2864" // name, idx 7, ERROR, TRACE, count 100
    val d = TraceAnalysisStats.Stat.ADAPTER.decode(hex.decodeHex())
    assertEquals("s", d.name)
    assertEquals(7, d.idx)
    assertEquals(TraceAnalysisStats.Severity.SEVERITY_ERROR, d.severity)
    assertEquals(TraceAnalysisStats.Source.SOURCE_TRACE, d.source)
    assertEquals(100L, d.count)
    TraceAnalysisStats.Stat.ADAPTER.writes(
      TraceAnalysisStats.Stat("s", 7, TraceAnalysisStats.Severity.SEVERITY_ERROR, TraceAnalysisStats.Source.SOURCE_TRACE, 100), hex,
    )
  }

  @Test fun unsymbolizedFrame() {
    // 4096 encodes as "8020": the low seven bits are 0, so with the continue bit the first byte is
    // 0x80, then 4096 >> 7 = 32 = 0x20. The lookup id at tag 4 is checked only through writes.
    val hex = "0a016d" + "120162" + "188020" + "220167" // module, build_id, address 4096, lookup id
    val d = UnsymbolizedFrames.Frame.ADAPTER.decode(hex.decodeHex())
    assertEquals("m", d.module)
    assertEquals("b", d.build_id)
    assertEquals(4096L, d.address)
    UnsymbolizedFrames.Frame.ADAPTER.writes(UnsymbolizedFrames.Frame("m", "b", 4096, "g"), hex)
  }
}
