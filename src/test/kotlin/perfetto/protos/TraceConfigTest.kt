/*
 * Checks the TraceConfig message tree in five ways. Hand-written bytes must decode to the built
 * config and encode back unchanged. Nested messages added by copy must round-trip under their own
 * tags, and LlmConfig must print and round-trip. redact must strip unknown fields at every level,
 * and constructors must keep their own copy of the lists they are given.
 */
package perfetto.protos

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TraceConfigTest {
  // Written out by hand from the tags in TraceConfig.kt, in its declaration order.
  private val hex =
    "0a050880082001" + // buffers: size_kb 1024, RING_BUFFER
      "0a0408402002" + // buffers: size_kb 64, DISCARD
      "1215" + "0a10" + "0a0c" + "linux.ftrace".encodeUtf8().hex() + "1001" + "120170" + // data source
      "18904e" + // duration_ms 10000
      "8a010e" + "0802" + "1206" + "0a0174" + "18f403" + "18e0d403" // trigger_config

  /**
   * config mirrors the hex. The DataSource config holds name and target_buffer, which the hex
   * nests inside "0a10".
   */
  private val config = TraceConfig(
    buffers = listOf(
      TraceConfig.BufferConfig(1024, TraceConfig.BufferConfig.FillPolicy.RING_BUFFER),
      TraceConfig.BufferConfig(64, TraceConfig.BufferConfig.FillPolicy.DISCARD),
    ),
    data_sources = listOf(
      TraceConfig.DataSource(
        config = DataSourceConfig(name = "linux.ftrace", target_buffer = 1),
        producer_name_filter = listOf("p"),
      ),
    ),
    duration_ms = 10000,
    trigger_config = TraceConfig.TriggerConfig(
      trigger_mode = TraceConfig.TriggerConfig.TriggerMode.STOP_TRACING,
      triggers = listOf(TraceConfig.TriggerConfig.Trigger(name = "t", stop_delay_ms = 500)),
      trigger_timeout_ms = 60000,
    ),
  )

  /**
   * Size 1024 encodes as "8008", and duration 10000 as "904e" (0x10 with the continue bit, then
   * 10000 >> 7 = 78 = 0x4e). trigger_config is tag 17, so its key 17 << 3 | 2 = 138 needs two
   * bytes, "8a01". It holds 14 bytes: mode 2, a 6-byte trigger and timeout 60000 as "e0d403".
   */
  @Test fun decodesAndEncodesHandWrittenBytes() {
    val decoded = TraceConfig.ADAPTER.decode(hex.decodeHex())
    assertEquals(listOf(1024, 64), decoded.buffers.map { it.size_kb })
    assertEquals(TraceConfig.BufferConfig.FillPolicy.DISCARD, decoded.buffers[1].fill_policy)
    assertEquals("linux.ftrace", decoded.data_sources.single().config!!.name)
    assertEquals(1, decoded.data_sources.single().config!!.target_buffer)
    assertEquals(listOf("p"), decoded.data_sources.single().producer_name_filter)
    assertEquals(10000, decoded.duration_ms)
    assertEquals(60000, decoded.trigger_config!!.trigger_timeout_ms)
    assertEquals(500, decoded.trigger_config!!.triggers.single().stop_delay_ms)
    // After the field checks, the whole decoded tree must equal config, which also needs empty
    // unknownFields throughout.
    assertEquals(config, decoded)
    // Encoding must give the same bytes, so TraceConfig writes its fields in the order the hex
    // lists them.
    assertEquals(hex, TraceConfig.ADAPTER.encodeByteString(config).hex())
  }

  @Test fun nestedMessagesRoundTripUnderTheirOwnTags() {
    // Tags above 15 take two key bytes: producers at tag 6 fit in "32", but tag 20 needs "a201"
    // and tag 32 needs "8202". The fragments are checked by containment, so their position in the
    // output is not pinned.
    val full = config.copy(
      producers = listOf(TraceConfig.ProducerConfig("producer", shm_size_kb = 256)),
      builtin_data_sources = TraceConfig.BuiltinDataSource(disable_clock_snapshotting = true),
      trace_filter = TraceConfig.TraceFilter("00ff".decodeHex()),
      output_path = "/data/trace",
    )
    // ADAPTER.encode returns a ByteArray, which toByteStringHex turns into hex for the search.
    val bytes = TraceConfig.ADAPTER.encode(full)
    assertEquals(full, TraceConfig.ADAPTER.decode(bytes))
    // producers at tag 6, builtin_data_sources at 20, output_path at 29, trace_filter at 32.
    val hexOut = bytes.toByteStringHex()
    listOf("320d0a0870726f6475636572108002", "a201020801", "ea010b", "8202040a0200ff")
      .forEach { assert(it in hexOut) { "$it not in $hexOut" } }
  }

  @Test fun llmConfigEqualsItsDecodedCopyAndPrintsItsFields() {
    // token_window_size -1 must survive the round trip, and the comma in model_id is escaped in
    // toString.
    val llm = TraceConfig.LlmConfig(model_id = "m,1", factual_decoding = true, token_window_size = -1)
    assertEquals(llm, TraceConfig.LlmConfig.ADAPTER.decode(TraceConfig.LlmConfig.ADAPTER.encode(llm)))
    assertEquals("LlmConfig{model_id=m\\,1, factual_decoding=true, token_window_size=-1}", llm.toString())
  }

  @Test fun redactDropsUnknownFieldsAtEveryLevelAndKeepsDeclaredFields() {
    // build is called twice, so both sides get the same declared values and differ only in
    // unknownFields. "f80701" is the key 1016 (tag 127, varint type) with value 1.
    fun build(u: ByteString) = TraceConfig(
      buffers = listOf(TraceConfig.BufferConfig(1024, unknownFields = u)),
      data_sources = listOf(TraceConfig.DataSource(DataSourceConfig(name = "n", unknownFields = u), listOf("p"), unknownFields = u)),
      builtin_data_sources = TraceConfig.BuiltinDataSource(disable_trace_config = true, unknownFields = u),
      duration_ms = 5,
      producers = listOf(TraceConfig.ProducerConfig("producer", unknownFields = u)),
      statsd_metadata = TraceConfig.StatsdMetadata(1L, unknownFields = u),
      guardrail_overrides = TraceConfig.GuardrailOverrides(2L, u),
      trigger_config = TraceConfig.TriggerConfig(triggers = listOf(TraceConfig.TriggerConfig.Trigger("t", unknownFields = u)),
        unknownFields = u),
      activate_triggers = listOf("a"),
      incremental_state_config = TraceConfig.IncrementalStateConfig(3, u),
      trace_filter = TraceConfig.TraceFilter("00".decodeHex(), u),
      unknownFields = u,
    )
    assertEquals(build(ByteString.EMPTY), TraceConfig.ADAPTER.redact(build("f80701".decodeHex())))
  }

  @Test fun constructorCopiesTheListsItIsGiven() {
    val buffers = mutableListOf(TraceConfig.BufferConfig(size_kb = 1))
    val processes = mutableListOf(AndroidLmkReasonMetric.Process())
    val config = TraceConfig(buffers = buffers)
    val lmk = AndroidLmkReasonMetric.Lmk(processes = processes)
    // Clearing the caller's mutable lists after construction must leave each message's list at
    // size 1, for TraceConfig and for a metric message alike.
    buffers.clear()
    processes.clear()
    assertEquals(1, config.buffers.size)
    assertEquals(1, lmk.processes.size)
  }

  /**
   * The spread copies the array into an okio ByteString so hex() can be used.
   */
  private fun ByteArray.toByteStringHex() = okio.ByteString.of(*this).hex()
}
