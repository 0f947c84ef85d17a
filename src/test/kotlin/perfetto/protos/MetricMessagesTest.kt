/*
 * Checks Wire-generated metric messages against protobuf bytes written by hand. Each test hands an
 * adapter, the expected hex and a message built in Kotlin to job. job decodes the hex, compares it
 * with the built message, encodes the built message through both Wire writers, compares the size
 * and returns the decoded copy. The tests then read every decoded field into one list and compare
 * it with a list of expected values, so a field bound to the wrong tag or type fails even when the
 * two messages agree. The hex must follow each adapter's encode order exactly, because encoding is
 * compared byte for byte.
 */
package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

// Hex written out by hand from the @WireField tags and adapters, in each ADAPTER's encode() order.
// Doubles are little-endian fixed64: 1.0 = 000000000000f03f, 0.5 = ...e03f, 1.5 = ...f83f,
// 2.0 = 0000000000000040, 4.0 = 0000000000001040; a UINT32 of -1 is ffffffff0f.
class MetricMessagesTest {
  /** Decodes [hex]; [built] must equal it and encode to [hex] (both writers, encodedSize too). */
  private fun <M : Any> job(adapter: ProtoAdapter<M>, hex: String, built: M): M {
    // Decoding runs first and is compared with the built message, so decoding is checked on its
    // own before any encoding check. Equals on generated messages also compares unknownFields, so
    // a tag the adapter does not claim fails here.
    val decoded = adapter.decode(hex.decodeHex())
    assertEquals(built, decoded)
    // encodeByteString takes Wire's reverse-writer path. The forward ProtoWriter below writes each
    // length prefix from encodedSize, so the two paths can disagree when a size is wrong.
    assertEquals(hex, adapter.encodeByteString(built).hex())
    assertEquals(hex, Buffer().also { adapter.encode(ProtoWriter(it), built) }.readByteString().hex())
    // There are two hex characters per byte: "08021003" is 8 characters and 4 bytes.
    assertEquals(hex.length / 2, adapter.encodedSize(built))
    return decoded
  }

  /**
   * Keys are (tag << 3) | wire type. "0801" is tag 1 varint, "11" is tag 2 fixed64 double and "1d"
   * is tag 3 fixed32 float, so the five BatteryCounters fields sit at tags 1..5.
   */
  @Test fun batteryMetricMessages() {
    val c = job(
      AndroidBatteryMetric.BatteryCounters.ADAPTER,
      "0801" + "11000000000000f03f" + "1d00004842" + // timestamp 1, charge 1.0, capacity 50f
        "210000000000000040" + "29000000000000e03f", // current 2.0, current_avg 0.5
      AndroidBatteryMetric.BatteryCounters(1, 1.0, 50f, 2.0, 0.5),
    )
    // The list is typed Any? and uses 1L because timestamp_ns is a Long; an Int 1 would not equal
    // a Long 1.
    assertEquals(listOf<Any?>(1L, 1.0, 50f, 2.0, 0.5),
      listOf(c.timestamp_ns, c.charge_counter_uah, c.capacity_percent, c.current_ua, c.current_avg_ua))
    val s = job(AndroidBatteryMetric.SuspendPeriod.ADAPTER, "08021003",
      AndroidBatteryMetric.SuspendPeriod(timestamp_ns = 2, duration_ns = 3))
    assertEquals(listOf(2L, 3L), listOf(s.timestamp_ns, s.duration_ns))
    // Keys 08, 10, ..., 40 are tags 1..8 as varints, and each holds its own tag number, so a
    // swapped pair of fields shows up in the list check below.
    val a = job(AndroidBatteryMetric.BatteryAggregates.ADAPTER, "08011002180320042805300638074008",
      AndroidBatteryMetric.BatteryAggregates(1, 2, 3, 4, 5, 6, 7, 8))
    assertEquals((1L..8L).toList(), with(a) {
      listOf(total_screen_off_ns, total_screen_on_ns, total_screen_doze_ns, total_wakelock_ns,
        sleep_ns, sleep_screen_off_ns, sleep_screen_on_ns, sleep_screen_doze_ns)
    })
  }

  /**
   * count -1 takes five bytes (ffffffff0f) because the adapter writes it as an unsigned 32-bit
   * varint; a signed INT32 of -1 would take ten.
   */
  @Test fun displayRefreshRateStat() {
    val d = job(
      AndroidDisplayMetrics.RefreshRateStat.ADAPTER,
      "083c" + "10ffffffff0f" + "19000000000000f83f" + "21000000000000e03f", // 60, -1, 1.5, 0.5
      AndroidDisplayMetrics.RefreshRateStat(60, -1, 1.5, 0.5),
    )
    assertEquals(listOf<Any?>(60, -1, 1.5, 0.5),
      listOf(d.refresh_rate_fps, d.count, d.total_dur_ms, d.avg_dur_ms))
  }

  /**
   * "0a04" is tag 1 length-delimited with 4 bytes for "cdsp", and the four doubles follow at tags
   * 2..5.
   */
  @Test fun fastrpcSubsystem() {
    val s = job(
      AndroidFastrpcMetric.Subsystem.ADAPTER,
      "0a0463647370" + "11000000000000f03f" + "19000000000000e03f" + // "cdsp", 1.0, 0.5
        "210000000000000040" + "290000000000001040", // 2.0, 4.0
      AndroidFastrpcMetric.Subsystem("cdsp", 1.0, 0.5, 2.0, 4.0),
    )
    assertEquals(listOf<Any?>("cdsp", 1.0, 0.5, 2.0, 4.0),
      listOf(s.name, s.avg_size_bytes, s.min_size_bytes, s.max_size_bytes, s.total_alloc_size_bytes))
  }

  /**
   * The first key is 0x20, which is tag 4, so tags 1..3 are unused here. The last pair "680a" is
   * tag 13 (13 << 3 = 0x68) with value 10.
   */
  @Test fun frameTimelineProcessBreakdown() {
    val p = job(
      AndroidFrameTimelineMetric.ProcessBreakdown.ADAPTER,
      "200128023003380440054806500758086009680a", // tags 4..13 hold 1..10
      AndroidFrameTimelineMetric.ProcessBreakdown(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
    )
    assertEquals((1L..10L).toList(), with(p) {
      listOf(total_frames, missed_frames, missed_app_frames, missed_sf_frames, frame_dur_max,
        frame_dur_avg, frame_dur_p50, frame_dur_p90, frame_dur_p95, frame_dur_p99)
    })
  }

  /**
   * used_freqs is repeated, so each element has its own key and length. The first "2a14" holds 20
   * bytes (2 + 9 + 9). The second "2a02" holds only freq, since unset fields are not written.
   */
  @Test fun gpuFrequencyMetricAndProcess() {
    val f = job(
      AndroidGpuMetric.FrequencyMetric.ADAPTER,
      "08ffffffff0f" + "1002" + "1803" + "21000000000000f83f" + // gpu_id -1, max 2, min 3, avg 1.5
        "2a14" + "0804" + "11000000000000f03f" + "19000000000000e03f" + // used_freqs: 4, 1.0, 0.5
        "2a02" + "0805", // used_freqs: freq 5
      AndroidGpuMetric.FrequencyMetric(-1, 2, 3, 1.5, listOf(
        AndroidGpuMetric.FrequencyMetric.MetricsPerFrequency(4, 1.0, 0.5),
        AndroidGpuMetric.FrequencyMetric.MetricsPerFrequency(freq = 5),
      )),
    )
    // gpu_id comes back as Int -1 while the frequencies are Longs, hence the mixed literals.
    assertEquals(listOf<Any?>(-1, 2L, 3L, 1.5), listOf(f.gpu_id, f.freq_max, f.freq_min, f.freq_avg))
    assertEquals(listOf<Any?>(4L, 1.0, 0.5, 5L), with(f.used_freqs) {
      listOf(this[0].freq, this[0].dur_ms, this[0].percentage, this[1].freq)
    })
    // The values 3, 1 and 2 differ from the tag numbers 2, 3 and 4 and from each other, so mixing
    // up two mem fields fails.
    val p = job(AndroidGpuMetric.Process.ADAPTER, "0a02676c" + "1003" + "1801" + "2002",
      AndroidGpuMetric.Process("gl", mem_max = 3, mem_min = 1, mem_avg = 2))
    assertEquals(listOf<Any?>("gl", 3L, 1L, 2L), listOf(p.name, p.mem_max, p.mem_min, p.mem_avg))
  }

  /**
   * tid -1 takes five bytes, so the adapter writes it as an unsigned 32-bit varint. The four
   * doubles at tags 2..5 all hold different values, so no two can be swapped unnoticed.
   */
  @Test fun hwcomposerDpuVoteMetrics() {
    val d = job(
      AndroidHwcomposerMetrics.DpuVoteMetrics.ADAPTER,
      "08ffffffff0f" + "11000000000000f03f" + "190000000000000040" + // tid -1, 1.0, 2.0
        "210000000000001040" + "29000000000000e03f", // 4.0, 0.5
      AndroidHwcomposerMetrics.DpuVoteMetrics(-1, 1.0, 2.0, 4.0, 0.5),
    )
    assertEquals(listOf<Any?>(-1, 1.0, 2.0, 4.0, 0.5), with(d) {
      listOf(tid, avg_dpu_vote_clock, avg_dpu_vote_avg_bw, avg_dpu_vote_peak_bw, avg_dpu_vote_rt_bw)
    })
  }

  /**
   * This has the same shape as the fastrpc Subsystem: a name at tag 1 and four doubles at tags
   * 2..5.
   */
  @Test fun ionBuffer() {
    val b = job(
      AndroidIonMetric.Buffer.ADAPTER,
      "0a03737973" + "11000000000000f03f" + "19000000000000e03f" + // "sys", 1.0, 0.5
        "210000000000000040" + "290000000000001040", // 2.0, 4.0
      AndroidIonMetric.Buffer("sys", 1.0, 0.5, 2.0, 4.0),
    )
    assertEquals(listOf<Any?>("sys", 1.0, 0.5, 2.0, 4.0),
      listOf(b.name, b.avg_size_bytes, b.min_size_bytes, b.max_size_bytes, b.total_alloc_size_bytes))
  }

  /**
   * threshold_metric "1a10" holds 16 bytes (5 + 2 + 9), and each IrqSlice "2207" holds 7 (3 + 2 +
   * 2). The two slices keep their order through decode.
   */
  @Test fun irqRuntimeMetric() {
    val m = job(
      AndroidIrqRuntimeMetric.IrqRuntimeMetric.ADAPTER,
      "0801" + "1002" + // max_runtime 1, total_count 2
        "1a10" + "0a03316d73" + "1003" + "19000000000000e03f" + // threshold_metric "1ms", 3, 0.5
        "2207" + "0a0161" + "1004" + "1805" + "2207" + "0a0162" + "1006" + "1807", // two slices
      AndroidIrqRuntimeMetric.IrqRuntimeMetric(1, 2,
        AndroidIrqRuntimeMetric.ThresholdMetric("1ms", 3, 0.5),
        listOf(AndroidIrqRuntimeMetric.IrqSlice("a", 4, 5), AndroidIrqRuntimeMetric.IrqSlice("b", 6, 7)),
      ),
    )
    assertEquals(listOf<Any?>(1L, 2L), listOf(m.max_runtime, m.total_count))
    // The !! throws if threshold_metric did not decode, rather than letting null pass.
    val t = m.threshold_metric!!
    assertEquals(listOf<Any?>("1ms", 3L, 0.5), listOf(t.threshold, t.over_threshold_count, t.anomaly_ratio))
    assertEquals(listOf<Any?>("a", 4L, 5L, "b", 6L, 7L),
      m.longest_irq_slices.flatMap { listOf(it.irq_name, it.ts, it.dur) })
  }

  /**
   * Encode order here is not tag order. Tag 3 is skipped, and frame writes tags 1, 2, 3 and 4,
   * then 7, before 5 and 6. sf_frame at tag 10 ("52") comes before counter_metrics,
   * timeline_metrics and trace_metrics at tags 7, 8 and 9. Decoding accepts any order, but
   * encoding is compared byte for byte. counter_metrics "3a16" is 22 bytes, eleven two-byte pairs.
   */
  @Test fun jankCuj() {
    val c = job(
      AndroidJankCujMetric.Cuj.ADAPTER,
      "0801" + "120163" + "2002" + "2803" + // id 1, name "c", ts 2, dur 3
        "320e" + "08011002180320043808" + "28013001" + // frame: tags 1,2,3,4,7 then 5,6
        "52020809" + // sf_frame (tag 10, written before 7..9): frame_number 9
        "3a16" + "080110021803200428053006380740084809500a580b" + // counter_metrics 1..11
        "42020805" + "4a021006", // timeline_metrics total 5, trace_metrics missed 6
      AndroidJankCujMetric.Cuj(1, "c", 2, 3,
        listOf(AndroidJankCujMetric.Frame(1, 2, 3, 4, dur_expected = 8, app_missed = true, sf_missed = true)),
        listOf(AndroidJankCujMetric.Frame(frame_number = 9)),
        AndroidJankCujMetric.Metrics(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11),
        AndroidJankCujMetric.Metrics(total_frames = 5),
        AndroidJankCujMetric.Metrics(missed_frames = 6),
      ),
    )
    assertEquals(listOf<Any?>(1, "c", 2L, 3L), listOf(c.id, c.name, c.ts, c.dur))
    // single() also asserts that exactly one frame decoded.
    assertEquals(listOf<Any?>(1L, 2L, 3L, 4L, 8L, true, true), with(c.frame.single()) {
      listOf(frame_number, vsync, ts, dur, dur_expected, app_missed, sf_missed)
    })
    assertEquals(9L, c.sf_frame.single().frame_number)
    assertEquals((1L..11L).toList(), with(c.counter_metrics!!) {
      listOf(total_frames, missed_frames, missed_app_frames, missed_sf_frames,
        missed_frames_max_successive, frame_dur_max, frame_dur_avg, frame_dur_p50, frame_dur_p90,
        frame_dur_p95, frame_dur_p99)
    })
    assertEquals(5L, c.timeline_metrics!!.total_frames)
    assertEquals(6L, c.trace_metrics!!.missed_frames)
  }

  /**
   * Lmk writes ion_heaps_bytes (tag 4) before system_ion_heap_size (tag 2), and the positional
   * constructor arguments 1, 4, 2 follow that same order. The first process "1a0c" holds six
   * two-byte pairs at tags 2..7.
   */
  @Test fun lmkReasonLmk() {
    val l = job(
      AndroidLmkReasonMetric.Lmk.ADAPTER,
      "0801" + "2004" + "1002" + // oom_score_adj 1, ion_heaps_bytes 4 (tag 4), system_ion_heap_size 2
        "1a0c" + "100118022003280430053806" + // process: tags 2..7 hold 1..6
        "1a02" + "1809", // process: size 9
      AndroidLmkReasonMetric.Lmk(1, 4, 2, listOf(
        AndroidLmkReasonMetric.Process(1, 2, 3, 4, 5, 6),
        AndroidLmkReasonMetric.Process(size = 9),
      )),
    )
    // ion_heaps_bytes holds 4 and system_ion_heap_size holds 2, so swapping their tags would fail
    // here.
    assertEquals(listOf<Any?>(1, 4L, 2L), listOf(l.oom_score_adj, l.ion_heaps_bytes, l.system_ion_heap_size))
    assertEquals(listOf<Any?>(1, 2L, 3L, 4L, 5L, 6L, 9L), with(l.processes) {
      listOf(this[0].oom_score_adj, this[0].size, this[0].file_rss_bytes, this[0].anon_rss_bytes,
        this[0].shmem_rss_bytes, this[0].swap_bytes, this[1].size)
    })
  }
}
