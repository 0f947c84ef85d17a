/*
 * Round-trips hand-built protobuf bytes through the config adapters. Each test decodes a hex
 * string and checks the decoded fields one by one. It then passes the expected message, the hex
 * and the decoded value to encodes. That helper requires equality, byte-exact output from both
 * writers and a matching encodedSize. The hex follows each encode()'s field order rather than tag
 * order, so changing that order breaks these tests even when the wire meaning is unchanged.
 */
package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Hex written out by hand from the @WireField tags and adapters, in each encode()'s field order.
class ConfigMessagesTest {
  /**
   * Decodes through TraceConfig.DataSource so that DataSourceConfig is tested as a nested
   * length-delimited field. The outer key 0a is field 1 with wire type 2, and 0x49 gives the
   * 73-byte body.
   */
  @Test fun dataSourceConfigInsideTraceConfigDataSource() {
    // A tag above 15 needs a two-byte key. For legacy_config, 1000 << 3 | 2 = 8002, written as
    // varint c2 3e. Each empty submessage, such as b20600, is key b2 06 for tag 102 followed by
    // length 0.
    val hex = "0a49" + // DataSource.config, 73 bytes
      "0a016e" + "1001" + "1802" + "3803" + "3001" + "4001" + "2005" + // name "n", tags 2 3 7 6 8 4
      "a206030a0165" + // 100 ftrace_config: ftrace_events ["e"]
      "b20600" + "ba0600" + "c20600" + "ca0600" + "f20600" + "d20600" + "da0600" + // 102 103 104 105 110 106 107
      "e20600" + "ea0600" + "fa0600" + "820700" + "8a0700" + "920700" + "aa0600" + "9a0700" + // 108 109 111 112 113 114 101 115
      "c23e016c" + "ca3e00" // 1000 legacy_config "l", 1001 for_testing
    // config!! fails the test outright if the wrapper carried no field 1.
    val d = TraceConfig.DataSource.ADAPTER.decode(hex.decodeHex()).config!!
    assertEquals(
      listOf("n", 1, 2, 3, true, DataSourceConfig.SessionInitiator.SESSION_INITIATOR_TRUSTED_SYSTEM, 5L,
        listOf("e"), "l"),
      with(d) { listOf(name, target_buffer, trace_duration_ms, stop_timeout_ms, enable_extra_guardrails,
        session_initiator, tracing_session_id, ftrace_config!!.ftrace_events, legacy_config) })
    // A present but empty submessage decodes to an instance equal to its default-constructed form,
    // because its body is zero bytes and unknownFields stays empty.
    assertEquals(
      listOf(InodeFileConfig(), ProcessStatsConfig(), SysStatsConfig(), HeapprofdConfig(), JavaHprofConfig(),
        AndroidPowerConfig(), AndroidLogConfig(), GpuCounterConfig(), PackagesListConfig(), PerfEventConfig(),
        VulkanMemoryConfig(), TrackEventConfig(), AndroidPolledStateConfig(), ChromeConfig(), InterceptorConfig(),
        TestConfig()),
      with(d) { listOf(inode_file_config, process_stats_config, sys_stats_config, heapprofd_config,
        java_hprof_config, android_power_config, android_log_config, gpu_counter_config, packages_list_config,
        perf_event_config, vulkan_memory_config, track_event_config, android_polled_state_config, chrome_config,
        interceptor_config, for_testing) })
    // Positional arguments follow the constructor's parameter order: legacy_config comes after
    // interceptor_config, and for_testing is last.
    val config = DataSourceConfig("n", 1, 2, 3, true,
      DataSourceConfig.SessionInitiator.SESSION_INITIATOR_TRUSTED_SYSTEM, 5L, FtraceConfig(listOf("e")),
      InodeFileConfig(), ProcessStatsConfig(), SysStatsConfig(), HeapprofdConfig(), JavaHprofConfig(),
      AndroidPowerConfig(), AndroidLogConfig(), GpuCounterConfig(), PackagesListConfig(), PerfEventConfig(),
      VulkanMemoryConfig(), TrackEventConfig(), AndroidPolledStateConfig(), ChromeConfig(), InterceptorConfig(),
      "l", TestConfig())
    assertEquals(config, d)
    // Re-encoding the wrapper must reproduce the whole hex, including every zero-length
    // submessage.
    encodes(TraceConfig.DataSource.ADAPTER, TraceConfig.DataSource(config = config), hex)
  }

  @Test fun androidPowerConfig() {
    // battery_counters is repeated and written unpacked, one 10 key per value. 1000 becomes varint
    // e8 07, since 1000 = 7 * 128 + 104 and 104 | 0x80 = 0xe8.
    val hex = "08e807" + "1001" + "1004" + "1801" + "2000" // 1000, [CHARGE, CURRENT_AVG], true, false
    val d = AndroidPowerConfig.ADAPTER.decode(hex.decodeHex())
    val counters = listOf(AndroidPowerConfig.BatteryCounters.BATTERY_COUNTER_CHARGE,
      AndroidPowerConfig.BatteryCounters.BATTERY_COUNTER_CURRENT_AVG)
    assertEquals(listOf(1000, counters, true, false),
      with(d) { listOf(battery_poll_ms, battery_counters, collect_power_rails, collect_energy_estimation_breakdown) })
    encodes(AndroidPowerConfig.ADAPTER, AndroidPowerConfig(1000, counters, true, false), hex, d)
  }

  @Test fun chromeConfig() {
    // client_priority is read as varint 2 and must map to USER_INITIATED; an unlisted number would
    // go to unknownFields instead.
    val hex = "0a027463" + "1001" + "1800" + "2002" + "2a016a" // "tc", true, false, USER_INITIATED, "j"
    val d = ChromeConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf("tc", true, false, ChromeConfig.ClientPriority.USER_INITIATED, "j"),
      with(d) { listOf(trace_config, privacy_filtering_enabled, convert_to_legacy_json, client_priority,
        json_agent_label_filter) })
    encodes(ChromeConfig.ADAPTER, ChromeConfig("tc", true, false, ChromeConfig.ClientPriority.USER_INITIATED, "j"),
      hex, d)
  }

  @Test fun ftraceConfig() {
    // buffer_size_kb 512 is varint 80 04 under key 50 (tag 10). compact_sched is the two-byte
    // nested body 0801 under key 62 (tag 12).
    val hex = "0a0161" + "0a0162" + "120163" + "1a0164" + // events [a, b], categories [c], apps [d]
      "508004" + "5864" + "62020801" + "6801" + "7000" // 512, 100, compact_sched{enabled}, true, false
    val d = FtraceConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf(listOf("a", "b"), listOf("c"), listOf("d"), 512, 100, true, true, false),
      with(d) { listOf(ftrace_events, atrace_categories, atrace_apps, buffer_size_kb, drain_period_ms,
        compact_sched!!.enabled, symbolize_ksyms, initialize_ksyms_synchronously_for_testing) })
    encodes(FtraceConfig.ADAPTER, FtraceConfig(listOf("a", "b"), listOf("c"), listOf("d"), 512, 100,
      FtraceConfig.CompactSchedConfig(true), true, false), hex, d)
  }

  @Test fun gpuCounterConfig() {
    // counter_ids are written as two separate 10 entries; 300 = 2 * 128 + 44 gives varint ac 02.
    val hex = "08c0843d" + "1001" + "10ac02" + "1801" + "2000" // 1000000 ns, ids [1, 300], true, false
    val d = GpuCounterConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf(1000000L, listOf(1, 300), true, false),
      with(d) { listOf(counter_period_ns, counter_ids, instrumented_sampling, fix_gpu_clock) })
    encodes(GpuCounterConfig.ADAPTER, GpuCounterConfig(1000000L, listOf(1, 300), true, false), hex, d)
  }

  @Test fun heapprofdConfig() {
    // Fields are laid out in the order HeapprofdConfig's encode writes them, not by tag, so the
    // expected hex matches only while that order is kept. For example, 4096 = 32 * 128 gives 80
    // 20.
    val hex = "088020" + "c00102" + "c80103" + "120170" + "2007" + "d2010174" + // 1, 24, 25, 2, 4, 26
      "a2010168" + "da010178" + "b80101" + "b00105" + "a80100" + "2801" + // 20, 27, 23, 22, 21, 5
      "780a" + "80010b" + "88010c" + "3a0173" + "320428053006" + // 15, 16, 17, 7, 6 {5: 5, 6: 6}
      "408040" + "4801" + "700d" + "5000" + "5801" + "6800" + "900101" + "980100" // 8, 9, 14, 10, 11, 13, 18, 19
    val d = HeapprofdConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(
      listOf(4096L, 2L, 3L, listOf("p"), listOf(7L), listOf("t"), listOf("h"), listOf("x"), true, listOf(5L),
        false, true, 10, 11, 12L, listOf("s"), 5, 6, 8192L, true, 13, false, true, false, true, false),
      with(d) { listOf(sampling_interval_bytes, adaptive_sampling_shmem_threshold,
        adaptive_sampling_max_sampling_interval_bytes, process_cmdline, pid, target_installed_by, heaps,
        exclude_heaps, stream_allocations, heap_sampling_intervals, all_heaps, all, min_anonymous_memory_kb,
        max_heapprofd_memory_kb, max_heapprofd_cpu_secs, skip_symbol_prefix, continuous_dump_config!!.dump_phase_ms,
        continuous_dump_config!!.dump_interval_ms, shmem_size_bytes, block_client, block_client_timeout_us,
        no_startup, no_running, dump_at_max, disable_fork_teardown, disable_vfork_detection) })
    // The constructor takes 25 values in parameter order; the dump phase and interval go in as one
    // nested object.
    encodes(HeapprofdConfig.ADAPTER, HeapprofdConfig(4096L, 2L, 3L, listOf("p"), listOf(7L), listOf("t"),
      listOf("h"), listOf("x"), true, listOf(5L), false, true, 10, 11, 12L, listOf("s"),
      HeapprofdConfig.ContinuousDumpConfig(5, 6), 8192L, true, 13, false, true, false, true, false), hex, d)
  }

  @Test fun inodeFileConfig() {
    // mount_point_mapping is a repeated message: 320a is tag 6 with a 10-byte body holding the
    // mountpoint and two scan_roots entries.
    val hex = "0801" + "1002" + "1803" + "2001" + "2a022f64" + // 1, 2, 3, true, mount points ["/d"]
      "320a" + "0a022f6d" + "120172" + "120173" // mapping [{mountpoint "/m", scan_roots [r, s]}]
    val d = InodeFileConfig.ADAPTER.decode(hex.decodeHex())
    // single() fails unless exactly one mapping entry was decoded.
    val entry = d.mount_point_mapping.single()
    assertEquals(listOf(1, 2, 3, true, listOf("/d"), "/m", listOf("r", "s")),
      with(d) { listOf(scan_interval_ms, scan_delay_ms, scan_batch_size, do_not_scan, scan_mount_points,
        entry.mountpoint, entry.scan_roots) })
    encodes(InodeFileConfig.ADAPTER, InodeFileConfig(1, 2, 3, true, listOf("/d"),
      listOf(InodeFileConfig.MountPointMappingEntry("/m", listOf("r", "s")))), hex, d)
  }

  @Test fun javaHprofConfig() {
    // target_installed_by (tag 7) is written before continuous_dump_config (tag 3), following
    // encode order again.
    val hex = "0a0170" + "102a" + "3a0174" + "1a0408011002" + // ["p"], [42], tag 7 ["t"], dump {1, 2}
      "2064" + "2801" + "320169" // 100, true, ["i"]
    val d = JavaHprofConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf(listOf("p"), listOf(42L), listOf("t"), 1, 2, 100, true, listOf("i")),
      with(d) { listOf(process_cmdline, pid, target_installed_by, continuous_dump_config!!.dump_phase_ms,
        continuous_dump_config!!.dump_interval_ms, min_anonymous_memory_kb, dump_smaps, ignored_types) })
    encodes(JavaHprofConfig.ADAPTER, JavaHprofConfig(listOf("p"), listOf(42L), listOf("t"),
      JavaHprofConfig.ContinuousDumpConfig(1, 2), 100, true, listOf("i")), hex, d)
  }

  @Test fun perfEventConfig() {
    // The timebase sets only its counter member. The callstack body nests scope with target_pid
    // [1] ahead of kernel_frames.
    val hex = "7a02200a" + "820106" + "0a020801" + "1001" + // timebase{HW_CPU_CYCLES}, callstack{scope{[1]}, true}
      "4064" + "188002" + "880105" + "6806" + "4807" + "5008" + "92010174" + // 8, 3, 17, 13, 9, 10, 18
      "0801" + "1009" + "6000" + "200b" + "2a0163" + "300c" + "3a0165" + "580d" // 1, 2, 12, 4, 5, 6, 7, 11
    val d = PerfEventConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(
      listOf(PerfEvents.Counter.HW_CPU_CYCLES, listOf(1), true, 100, 256, 5L, 6, 7, 8, listOf("t"), true, 9, false,
        listOf(11), listOf("c"), listOf(12), listOf("e"), 13),
      with(d) { listOf(timebase!!.counter, callstack_sampling!!.scope!!.target_pid, callstack_sampling!!.kernel_frames,
        ring_buffer_read_period_ms, ring_buffer_pages, max_enqueued_footprint_kb, max_daemon_memory_kb,
        remote_descriptor_timeout_ms, unwind_state_clear_period_ms, target_installed_by, all_cpus,
        sampling_frequency, kernel_frames, target_pid, target_cmdline, exclude_pid, exclude_cmdline,
        additional_cmdline_count) })
    encodes(PerfEventConfig.ADAPTER, PerfEventConfig(PerfEvents.Timebase(counter = PerfEvents.Counter.HW_CPU_CYCLES),
      PerfEventConfig.CallstackSampling(PerfEventConfig.Scope(listOf(1)), true), 100, 256, 5L, 6, 7, 8,
      listOf("t"), true, 9, false, listOf(11), listOf("c"), listOf(12), listOf("e"), 13), hex, d)
  }

  /**
   * The two hex strings set different Timebase oneof members: the first uses frequency with
   * tracepoint, the second period with raw_event.
   */
  @Test fun perfEventsTimebase() {
    // clock MONOTONIC, name "n", frequency 4000, tracepoint {name "a:b", filter "f"}
    val hex1 = "5802" + "52016e" + "10a01f" + "1a08" + "0a03613a62" + "120166"
    val hex2 = "0801" + "2a08" + "0801100218032004" // period 1, raw_event {1, 2, 3, 4}
    val d1 = PerfEvents.Timebase.ADAPTER.decode(hex1.decodeHex())
    val d2 = PerfEvents.Timebase.ADAPTER.decode(hex2.decodeHex())
    assertEquals(listOf(PerfEvents.PerfClock.PERF_CLOCK_MONOTONIC, "n", 4000L, "a:b", "f", 1L, 1, 2L, 3L, 4L),
      listOf(d1.timestamp_clock, d1.name, d1.frequency, d1.tracepoint!!.name, d1.tracepoint!!.filter, d2.period,
        d2.raw_event!!.type, d2.raw_event!!.config, d2.raw_event!!.config1, d2.raw_event!!.config2))
    // Named arguments given in a different order still encode identically, because encode fixes
    // the output order.
    encodes(PerfEvents.Timebase.ADAPTER, PerfEvents.Timebase(frequency = 4000L,
      tracepoint = PerfEvents.Tracepoint("a:b", "f"), timestamp_clock = PerfEvents.PerfClock.PERF_CLOCK_MONOTONIC,
      name = "n"), hex1, d1)
    encodes(PerfEvents.Timebase.ADAPTER,
      PerfEvents.Timebase(period = 1L, raw_event = PerfEvents.RawEvent(1, 2L, 3L, 4L)), hex2, d2)
  }

  @Test fun processStatsConfig() {
    val hex = "1001" + "1800" + "20e807" + "30d00f" + "3801" + "4003" // true, false, 1000, 2000, true, 3
    val d = ProcessStatsConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf(true, false, 1000, 2000, true, 3),
      with(d) { listOf(scan_all_processes_on_start, record_thread_names, proc_stats_poll_ms, proc_stats_cache_ttl_ms,
        record_thread_time_in_state, thread_time_in_state_cache_size) })
    encodes(ProcessStatsConfig.ADAPTER, ProcessStatsConfig(true, false, 1000, 2000, true, 3), hex, d)
  }

  @Test fun sysStatsConfig() {
    // 1000, [MEMINFO_UNSPECIFIED], 2000, [VMSTAT_UNSPECIFIED], 3, [CPU_TIMES, FORK_COUNT], 4
    val hex = "08e807" + "1000" + "18d00f" + "2000" + "2803" + "3001" + "3004" + "3804"
    val d = SysStatsConfig.ADAPTER.decode(hex.decodeHex())
    val stat = listOf(SysStatsConfig.StatCounters.STAT_CPU_TIMES, SysStatsConfig.StatCounters.STAT_FORK_COUNT)
    // The UNSPECIFIED values are number 0, written as 1000 and 2000. Because they are listed
    // constants, they land in the typed lists rather than in unknownFields.
    assertEquals(listOf(1000, listOf(MeminfoCounters.MEMINFO_UNSPECIFIED), 2000, listOf(VmstatCounters.VMSTAT_UNSPECIFIED),
      3, stat, 4), with(d) { listOf(meminfo_period_ms, meminfo_counters, vmstat_period_ms, vmstat_counters,
        stat_period_ms, stat_counters, devfreq_period_ms) })
    encodes(SysStatsConfig.ADAPTER, SysStatsConfig(1000, listOf(MeminfoCounters.MEMINFO_UNSPECIFIED), 2000,
      listOf(VmstatCounters.VMSTAT_UNSPECIFIED), 3, stat, 4), hex, d)
  }

  @Test fun testConfig() {
    // dummy_fields covers each scalar wire form. int32 -1 is sign-extended into a ten-byte varint.
    // sint64 -3 zigzags to 5 and sint32 -4 to 7. Fixed, double and float values are little-endian,
    // so 2.5f is 00 00 20 40.
    val hex = "0801" + "1002" + "1803" + "2004" + "2801" + "324f" + // 1, 2, 3, 4, true, dummy_fields (79 bytes):
      "0801" + "10ffffffffffffffffff01" + "1803" + "20feffffffffffffffff01" + // uint32 1, int32 -1, uint64 3, int64 -2
      "290500000000000000" + "31faffffffffffffff" + "3d07000000" + "45f8ffffff" + // fixed64 5, sfixed64 -6, 7, -8
      "49000000000000f83f" + "5500002040" + "5805" + "6007" + // double 1.5, float 2.5, sint64 -3, sint32 -4
      "6a0173" + "72020102" // string "s", bytes 0102
    val d = TestConfig.ADAPTER.decode(hex.decodeHex())
    val f = d.dummy_fields!!
    assertEquals(listOf(1, 2, 3, 4, true), with(d) { listOf(message_count, max_messages_per_second, seed,
      message_size, send_batch_on_register) })
    assertEquals(listOf(1, -1, 3L, -2L, 5L, -6L, 7, -8, 1.5, 2.5f, -3L, -4, "s", "0102".decodeHex()),
      with(f) { listOf(field_uint32, field_int32, field_uint64, field_int64, field_fixed64, field_sfixed64,
        field_fixed32, field_sfixed32, field_double, field_float, field_sint64, field_sint32, field_string,
        field_bytes) })
    encodes(TestConfig.ADAPTER, TestConfig(1, 2, 3, 4, true, TestConfig.DummyFields(1, -1, 3L, -2L, 5L, -6L, 7, -8,
      1.5, 2.5f, -3L, -4, "s", "0102".decodeHex())), hex, d)
  }

  companion object {
    /** Checks [decoded] equals [msg], and that both writers and encodedSize give exactly [hex] for [msg]. */
    fun <M : Any> encodes(adapter: ProtoAdapter<M>, msg: M, hex: String, decoded: M? = null) {
      // Runs first, so a field mismatch is reported before any byte comparison.
      if (decoded != null) assertEquals(msg, decoded)
      // This is the adapter's default byte path. The next line forces the forward ProtoWriter into
      // a Buffer, so both writers are checked against the same hex.
      assertEquals(hex, adapter.encodeByteString(msg).hex())
      assertEquals(hex, Buffer().also { adapter.encode(ProtoWriter(it), msg) }.readByteString().hex())
      // There are two hex digits per byte, so a 12-character string must report encodedSize 6.
      assertEquals(hex.length / 2, adapter.encodedSize(msg))
    }
  }
}
