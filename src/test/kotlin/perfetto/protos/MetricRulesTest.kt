/*
 * Checks rules that hold across generated messages, one small test per rule. Enum numbers that are
 * not listed go to unknownFields, and undeclared tags survive a round trip. redact strips unknown
 * fields from nested and repeated messages, and toString omits unset fields while escaping
 * separators.
 */
package perfetto.protos

import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import perfetto.protos.AndroidMemoryMetric.Counter
import perfetto.protos.AndroidMemoryMetric.PriorityBreakdown
import perfetto.protos.AndroidMemoryMetric.ProcessMemoryCounters
import perfetto.protos.AndroidMemoryMetric.ProcessMetrics
import perfetto.protos.AndroidMultiuserMetric.EventData

// One test per rule, shared by the metric and stats messages.
class MetricRulesTest {
  /**
   * Tags 3 and 4 carry 99 and 9, which the enums do not list. Both fields decode as null, and
   * their raw key and value bytes are kept.
   */
  @Test fun unlistedEnumNumberGoesToUnknownFieldsAndIsWrittenBack() {
    // name "s", severity 99, source 9, count 100: neither enum lists its number.
    val stat = TraceAnalysisStats.Stat.ADAPTER.decode("0a0173186320092864".decodeHex())
    assertNull(stat.severity)
    assertNull(stat.source)
    assertEquals(100L, stat.count)
    assertEquals("18632009", stat.unknownFields.hex())
    // On encode the declared fields come first and the kept unknown bytes are appended after them,
    // so "2864" now comes before "18632009".
    assertEquals("0a0173" + "2864" + "18632009", TraceAnalysisStats.Stat.ADAPTER.encodeByteString(stat).hex())
  }

  @Test fun undeclaredTagSurvivesDecodeAndEncode() {
    // G2dInstance declares 1 and 5..9; tags 2 (varint), 3 (bytes) and 4 (fixed32) are not its own.
    val inst = G2dMetrics.G2dInstance.ADAPTER.decode("0a0169100128021a01782501000000".decodeHex())
    assertEquals(G2dMetrics.G2dInstance("i", frame_count = 2, unknownFields = "10011a01782501000000".decodeHex()), inst)
    assertEquals("0a0169" + "2802" + "10011a01782501000000", G2dMetrics.G2dInstance.ADAPTER.encodeByteString(inst).hex())
  }

  @Test fun redactDropsUnknownFieldsAtEveryLevelAndKeepsFields() {
    // The same bytes are put at every level, nested and inside the repeated breakdown, so any
    // level redact misses leaves the two sides unequal.
    val u = "4801".decodeHex() // tag 9 varint, declared nowhere below
    val metrics = ProcessMetrics(
      "n",
      ProcessMemoryCounters(anon_rss = Counter(min = 1.0, unknownFields = u), unknownFields = u),
      listOf(PriorityBreakdown("p", ProcessMemoryCounters(java_heap = Counter(delta = 2.0, unknownFields = u), unknownFields = u), u)),
      u,
    )
    assertEquals(
      ProcessMetrics(
        "n", ProcessMemoryCounters(anon_rss = Counter(min = 1.0)),
        listOf(PriorityBreakdown("p", ProcessMemoryCounters(java_heap = Counter(delta = 2.0)))),
      ),
      ProcessMetrics.ADAPTER.redact(metrics),
    )
    // EventData and CpuUsage redact through methods written in the classes themselves.
    val event = EventData(5, listOf(EventData.CpuUsage(1, "p", 2, 0.5f, "i", u)), u)
    assertEquals(EventData(5, listOf(EventData.CpuUsage(1, "p", 2, 0.5f, "i"))), EventData.ADAPTER.redact(event))
  }

  @Test fun toStringSkipsNullAndEmptyAndSanitizesStrings() {
    // pid and uid_package_name are unset, so toString leaves them out. Commas and braces inside
    // values, including list elements, are escaped with a backslash.
    val p = AndroidTaskNames.Process(process_name = "a,b", thread_name = listOf("x{y}", "z"), uid = 3)
    // "\\," in the Kotlin source is a single backslash followed by a comma in the string.
    assertEquals("Process{process_name=a\\,b, thread_name=[x\\{y\\}, z], uid=3}", p.toString())
  }
}
