/*
 * Checks rules that the generated protobuf message types keep, using messages built through
 * constructors and hand-written wire bytes run through each type's ADAPTER. Oneof fields reject a
 * second member whether set in code or read from the wire. Enum numbers with no constant and
 * undeclared tags are kept in unknownFields and written back after the declared fields. Repeated
 * fields are read in both packed and unpacked form, redact clears unknownFields at every nesting
 * level, and toString omits null or empty fields and escapes separator characters.
 */
package perfetto.protos

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import perfetto.protos.GpuCounterDescriptor.GpuCounterBlock
import perfetto.protos.GpuCounterDescriptor.GpuCounterGroup
import perfetto.protos.GpuCounterDescriptor.GpuCounterSpec
import perfetto.protos.QueryResult.CellsBatch
import perfetto.protos.QueryResult.CellsBatch.CellType
import perfetto.protos.TraceProcessorRpc.TraceProcessorMethod
import perfetto.protos.TracingServiceState.DataSource
import perfetto.protos.TracingServiceState.Producer

class TracePacketRulesTest {
  /**
   * Each case sets two members of one oneof, and each must throw IllegalArgumentException; none
   * may build a message that keeps both.
   */
  @Test fun oneofTakesAtMostOneMember() {
    // The lambdas are typed () -> Any so that no message is built until assertThrows runs the
    // lambda, which lets the exception be caught there.
    listOf<() -> Any>(
      { TracePacket(track_event = TrackEvent(), track_descriptor = TrackDescriptor()) },
      { TraceProcessorRpc(request = TraceProcessorMethod.TPM_GET_STATUS, invalid_request = TraceProcessorMethod.TPM_GET_STATUS) },
      { TraceProcessorRpc(append_trace_data = ByteString.EMPTY, status = StatusResult()) },
      { GpuCounterSpec(int_peak_value = 1, double_peak_value = 1.0) },
      { TrackEvent(name_iid = 1, name = "n") },
      // The same pairs on the wire: decode builds through the constructor.
      { TracePacket.ADAPTER.decode("5a00e20300".decodeHex()) }, // track_event (11), track_descriptor (60)
      { TraceProcessorRpc.ADAPTER.decode("1002180a".decodeHex()) }, // request (2), response (3)
      { TraceProcessorRpc.ADAPTER.decode("ba0600920d00".decodeHex()) }, // query_args (103), status (210)
      { GpuCounterSpec.ADAPTER.decode("2801310000000000000000".decodeHex()) }, // int (5), double (6) peak
      { TrackEvent.ADAPTER.decode("5001ba01016e".decodeHex()) }, // name_iid (10), name (23)
    ).forEach { assertThrows(IllegalArgumentException::class.java) { it() } }
  }

  @Test fun unlistedEnumNumberIsKeptInUnknownFields() {
    // Any failure in this decode would end the test before the assertions, so the unlisted number
    // must not be rejected.
    val rpc = TraceProcessorRpc.ADAPTER.decode("08011004".decodeHex()) // seq 1, request 4 (no constant)
    assertEquals(1L, rpc.seq)
    // The request field reads null rather than a constant, while its raw key and value move into
    // unknownFields.
    assertNull(rpc.request)
    assertEquals("1004", rpc.unknownFields.hex())
    // Re-encoding restores the input bytes exactly, because seq is written first and the kept
    // unknown field follows it, which matches the original order.
    assertEquals("08011004", TraceProcessorRpc.ADAPTER.encodeByteString(rpc).hex())
    val batch = CellsBatch.ADAPTER.decode("0a03010702".decodeHex()) // packed cells NULL, 7, VARINT
    assertEquals(listOf(CellType.CELL_NULL, CellType.CELL_VARINT), batch.cells)
    // Only the unlisted 7 is set aside, re-expressed as a single unpacked varint for field 1,
    // while the two known cells stay in cells.
    assertEquals("0807", batch.unknownFields.hex())
    // The output differs from the input: the known cells are packed again with length 2 instead of
    // 3, and the unlisted value follows as a separate field.
    assertEquals("0a020102" + "0807", CellsBatch.ADAPTER.encodeByteString(batch).hex())
  }

  @Test fun undeclaredTagSurvivesDecodeAndEncode() {
    // tag 9 "x", name "d", tag 15 fixed32 1: unknown fields go back after the declared ones.
    val d = DataSourceDescriptor.ADAPTER.decode(("4a0178" + "0a0164" + "7d01000000").decodeHex())
    // unknownFields holds the two undeclared fields concatenated in the order they were read, with
    // name removed from between them.
    assertEquals(DataSourceDescriptor("d", unknownFields = "4a01787d01000000".decodeHex()), d)
    // The encoder writes name first, even though it came second on the wire.
    assertEquals("0a0164" + "4a0178" + "7d01000000", DataSourceDescriptor.ADAPTER.encodeByteString(d).hex())
  }

  @Test fun packedAndUnpackedRepeatedFieldsDecodeAlike() {
    // In the packed form, keys 0a, 12 and 1a carry each field as one length-delimited run. For
    // example, 1a10 holds 16 bytes, which is two 8-byte doubles. The unpacked form repeats keys
    // 08, 10 and 19, one per element.
    val packed = "0a020203" + "12020708" + "1a10" + "000000000000e03f" + "000000000000f03f"
    val unpacked = "0802" + "0803" + "1007" + "1008" + "19000000000000e03f" + "19000000000000f03f"
    val batch = CellsBatch.ADAPTER.decode(unpacked.decodeHex())
    assertEquals(CellsBatch(listOf(CellType.CELL_VARINT, CellType.CELL_FLOAT64), listOf(7L, 8L), listOf(0.5, 1.0)), batch)
    assertEquals(batch, CellsBatch.ADAPTER.decode(packed.decodeHex()))
    // CellsBatch encodes these repeated fields packed, so the unpacked input does not round-trip
    // byte for byte.
    assertEquals(packed, CellsBatch.ADAPTER.encodeByteString(batch).hex())
    // Declared unpacked, but read packed too.
    assertEquals(GpuCounterBlock(counter_ids = listOf(1, 2)), GpuCounterBlock.ADAPTER.decode("2a020102".decodeHex()))
    // Both wire forms of counter_ids decode to equal messages.
    assertEquals(GpuCounterBlock.ADAPTER.decode("28012802".decodeHex()), GpuCounterBlock.ADAPTER.decode("2a020102".decodeHex()))
    val groups = listOf(GpuCounterGroup.SYSTEM, GpuCounterGroup.COMPUTE)
    // The same packed and unpacked equivalence holds for a repeated enum field.
    assertEquals(groups, GpuCounterSpec.ADAPTER.decode("52020106".decodeHex()).groups)
    assertEquals(groups, GpuCounterSpec.ADAPTER.decode("50015006".decodeHex()).groups)
  }

  @Test fun redactDropsUnknownFieldsAtEveryLevel() {
    val u = "7801".decodeHex() // tag 15 varint 1
    // The tree is built by one function so that the unknownFields and the redacted copy differ
    // only in u. Equality then proves that every nested message was cleared.
    fun state(u: ByteString) = TracingServiceState(
      listOf(Producer(1, "p", unknownFields = u)),
      listOf(
        DataSource(
          DataSourceDescriptor(
            "d",
            gpu_counter_descriptor = GpuCounterDescriptor(
              listOf(GpuCounterSpec(2, unknownFields = u)), listOf(GpuCounterBlock(3, unknownFields = u)), unknownFields = u,
            ),
            track_event_descriptor = TrackEventDescriptor(u), unknownFields = u,
          ),
          4, u,
        ),
      ),
      5, unknownFields = u,
    )
    fun event(u: ByteString) = TracePacket(6, track_event = TrackEvent(name = "n", unknownFields = u), interned_data = InternedData(u), unknownFields = u)
    fun track(u: ByteString) = TracePacket(track_descriptor = TrackDescriptor(7, thread = ThreadDescriptor(u), unknownFields = u))
    fun rpc(u: ByteString) = TraceProcessorRpc(
      8, query_result = QueryResult(listOf("c"), batch = listOf(CellsBatch(varint_cells = listOf(9), unknownFields = u)), unknownFields = u),
      unknownFields = u,
    )
    // Because unknownFields is part of equality, comparing with trees built on EMPTY fails if any
    // level keeps its bytes.
    val e = ByteString.EMPTY
    assertEquals(state(e), TracingServiceState.ADAPTER.redact(state(u)))
    assertEquals(event(e), TracePacket.ADAPTER.redact(event(u)))
    assertEquals(track(e), TracePacket.ADAPTER.redact(track(u)))
    assertEquals(rpc(e), TraceProcessorRpc.ADAPTER.redact(rpc(u)))
  }

  @Test fun toStringSkipsNullAndEmptyFieldsAndSanitizesStrings() {
    // List elements are escaped one by one and joined with ", " inside brackets, so the comma in
    // "a,b" becomes \, while the separator stays bare.
    assertEquals("""TrackEvent{categories=[a\,b, c], name=x\{y\}}""", TrackEvent(listOf("a,b", "c"), name = "x{y}").toString())
    assertEquals(
      """TracePacket{timestamp=7, track_descriptor=TrackDescriptor{name=\]}}""",
      TracePacket(7, track_descriptor = TrackDescriptor(name = "]")).toString(),
    )
    assertEquals(
      """TracingServiceState{producers=[Producer{name=\,, sdk_version=\}}], tracing_service_version=\{}""",
      TracingServiceState(listOf(Producer(name = ",", sdk_version = "}")), tracing_service_version = "{").toString(),
    )
    assertEquals(
      """DataSourceDescriptor{name=\,, gpu_counter_descriptor=GpuCounterDescriptor{specs=[GpuCounterSpec{name=\{, """ +
        """description=\}}], blocks=[GpuCounterBlock{name=\[, description=\]}]}}""",
      DataSourceDescriptor(
        ",",
        gpu_counter_descriptor = GpuCounterDescriptor(
          listOf(GpuCounterSpec(name = "{", description = "}")), listOf(GpuCounterBlock(name = "[", description = "]")),
        ),
      ).toString(),
    )
    // A single backslash in the value prints as two, so escapes stay distinguishable from literal
    // backslashes.
    assertEquals(
      """TraceProcessorRpc{fatal_error=\\, query_result=QueryResult{column_names=[\]], error=e\,, batch=[CellsBatch{string_cells=\[}]}}""",
      TraceProcessorRpc(fatal_error = "\\", query_result = QueryResult(listOf("]"), "e,", listOf(CellsBatch(string_cells = "[")))).toString(),
    )
  }
}
