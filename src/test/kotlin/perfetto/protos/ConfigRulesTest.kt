/*
 * Checks decode and encode rules shared across the config messages rather than single layouts.
 * These cover unlisted enum numbers, undeclared tags, packed versus unpacked repeats, oneof checks
 * in constructors, unsigned values past the signed range, recursive redact and toString
 * formatting. Where bytes must round-trip, the tests reuse ConfigMessagesTest's encodes helper.
 */
package perfetto.protos

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import perfetto.protos.AndroidPowerConfig.BatteryCounters.BATTERY_COUNTER_CHARGE
import perfetto.protos.AndroidPowerConfig.BatteryCounters.BATTERY_COUNTER_CURRENT_AVG
import perfetto.protos.ConfigMessagesTest.Companion.encodes

class ConfigRulesTest {
  @Test fun unlistedEnumNumbersAreKeptAsUnknownFieldsUnderTheirTag() {
    // Key 20 is tag 4 as a varint. The value 9 has no ClientPriority constant, so the field stays
    // null and its two raw bytes are kept.
    val chrome = ChromeConfig.ADAPTER.decode("0a01742009".decodeHex()) // trace_config "t", client_priority 9
    assertNull(chrome.client_priority)
    assertEquals("2009", chrome.unknownFields.hex())
    // The output matches the input only because the unknown tag came last; kept bytes are written
    // after every declared field.
    assertEquals("0a01742009", ChromeConfig.ADAPTER.encodeByteString(chrome).hex())
    // battery_counters 1, 7, 4 (read through tryDecode): 7 is unlisted, so it moves behind the known fields.
    val power = AndroidPowerConfig.ADAPTER.decode("100110071004".decodeHex())
    assertEquals(listOf(BATTERY_COUNTER_CHARGE, BATTERY_COUNTER_CURRENT_AVG), power.battery_counters)
    assertEquals("1007", power.unknownFields.hex())
    // Known counters are written first and the kept 1007 after them, so the original order 1, 7, 4
    // is not restored.
    assertEquals("100110041007", AndroidPowerConfig.ADAPTER.encodeByteString(power).hex())
  }

  @Test fun undeclaredTagsSurviveDecodeAndEncode() {
    // Tags 1 (varint), 5 (length-delimited), 9 (fixed32) and 10 (fixed64) are not declared; tag 2 is.
    val d = ProcessStatsConfig.ADAPTER.decode(("0801" + "1001" + "2a0178" + "4d01020304" + "510102030405060708").decodeHex())
    // Each unknown field keeps its own key and payload bytes in arrival order, with the declared
    // tag 2 removed.
    val unknown = "0801" + "2a0178" + "4d01020304" + "510102030405060708"
    assertEquals(true, d.scan_all_processes_on_start)
    assertEquals(unknown, d.unknownFields.hex())
    encodes(ProcessStatsConfig.ADAPTER, ProcessStatsConfig(true, unknownFields = unknown.decodeHex()),
      "1001" + unknown, d)
  }

  @Test fun repeatedScalarsAndEnumsDecodeAlikePackedAndUnpacked() {
    // 120301ac02 is the packed form: key 12 is tag 2 with wire type 2, then length 3 holding
    // varints 01 and ac 02. 100110ac02 holds the same values unpacked.
    val ids = listOf("120301ac02", "100110ac02").map { GpuCounterConfig.ADAPTER.decode(it.decodeHex()) }
    assertEquals(listOf(listOf(1, 300), listOf(1, 300)), ids.map { it.counter_ids })
    // Both inputs must give equal messages, so the packed form leaves nothing behind in
    // unknownFields.
    assertEquals(ids[0], ids[1])
    val power = listOf("12020104", "10011004").map { AndroidPowerConfig.ADAPTER.decode(it.decodeHex()) }
    assertEquals(listOf(BATTERY_COUNTER_CHARGE, BATTERY_COUNTER_CURRENT_AVG), power[0].battery_counters)
    assertEquals(power[0], power[1])
  }

  @Test fun oneofConstructorGivenTwoMembersThrows() {
    // Setting two members of the same oneof is rejected when the object is built, before any
    // encoding.
    assertThrows<IllegalArgumentException> { PerfEvents.Timebase(frequency = 1L, period = 2L) }
    assertThrows<IllegalArgumentException> {
      PerfEvents.Timebase(counter = PerfEvents.Counter.SW_CPU_CLOCK, raw_event = PerfEvents.RawEvent(type = 1))
    }
  }

  @Test fun unsignedValuesAboveTheSignedRangeReadNegativeAndEncodeBack() {
    // ffffffff0f is 2^32 - 1, which does not fit a signed Int and reads back as -1. 2^63 likewise
    // becomes Long.MIN_VALUE, and encoding writes the same varints back.
    val hex = "10ffffffff0f" + "2080808080808080808001" // target_buffer 2^32 - 1, tracing_session_id 2^63
    val d = DataSourceConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(-1, d.target_buffer)
    assertEquals(Long.MIN_VALUE, d.tracing_session_id)
    encodes(DataSourceConfig.ADAPTER, DataSourceConfig(target_buffer = -1, tracing_session_id = Long.MIN_VALUE), hex, d)
  }

  @Test fun redactDropsUnknownFieldsAtEveryLevelAndKeepsDeclaredFields() {
    fun build(u: ByteString) = DataSourceConfig(
      name = "n",
      ftrace_config = FtraceConfig(listOf("e"), compact_sched = FtraceConfig.CompactSchedConfig(true, u), unknownFields = u),
      inode_file_config = InodeFileConfig(
        mount_point_mapping = listOf(InodeFileConfig.MountPointMappingEntry("/m", unknownFields = u)), unknownFields = u),
      process_stats_config = ProcessStatsConfig(true, unknownFields = u),
      sys_stats_config = SysStatsConfig(1, unknownFields = u),
      heapprofd_config = HeapprofdConfig(
        continuous_dump_config = HeapprofdConfig.ContinuousDumpConfig(1, unknownFields = u), unknownFields = u),
      java_hprof_config = JavaHprofConfig(
        continuous_dump_config = JavaHprofConfig.ContinuousDumpConfig(1, unknownFields = u), unknownFields = u),
      android_power_config = AndroidPowerConfig(1, unknownFields = u),
      android_log_config = AndroidLogConfig(u),
      gpu_counter_config = GpuCounterConfig(1L, unknownFields = u),
      packages_list_config = PackagesListConfig(u),
      perf_event_config = PerfEventConfig(
        PerfEvents.Timebase(tracepoint = PerfEvents.Tracepoint("t", unknownFields = u), unknownFields = u),
        PerfEventConfig.CallstackSampling(PerfEventConfig.Scope(listOf(1), unknownFields = u), unknownFields = u),
        unknownFields = u),
      vulkan_memory_config = VulkanMemoryConfig(u),
      track_event_config = TrackEventConfig(u),
      android_polled_state_config = AndroidPolledStateConfig(u),
      chrome_config = ChromeConfig("c", unknownFields = u),
      interceptor_config = InterceptorConfig(u),
      for_testing = TestConfig(dummy_fields = TestConfig.DummyFields(field_string = "s", unknownFields = u),
        unknownFields = u),
      unknownFields = u,
    )
    // Redact must strip unknownFields from the top message and from every nested one while keeping
    // declared fields such as name and the ftrace events. The result must therefore equal the
    // build made with empty bytes.
    assertEquals(build(ByteString.EMPTY), DataSourceConfig.ADAPTER.redact(build("f80701".decodeHex())))
  }

  @Test fun toStringLeavesOutNullAndEmptyFieldsAndSanitizesStrings() {
    val config = DataSourceConfig(name = "{a,b}", ftrace_config = FtraceConfig(listOf("x[1]"), buffer_size_kb = 4))
    // Null and empty fields are omitted, and braces, commas and brackets inside strings are
    // escaped with a backslash.
    assertEquals("DataSourceConfig{name=\\{a\\,b\\}, ftrace_config=FtraceConfig{ftrace_events=[x\\[1\\]], buffer_size_kb=4}}",
      config.toString())
  }
}
