/*
 * Defines one trace processor RPC message and the ProtoAdapter that moves it to and from protobuf
 * wire bytes. Each message carries an optional seq and fatal_error, at most one method marker from
 * the "type" group (request, response or invalid_request), and at most one payload from the
 * nine-member "args" group. The constructor enforces both limits, so every path that builds a
 * message checks them: direct construction, copy, decode and redact. The adapter's encodedSize and
 * its two encode methods visit the same fields, so the size it reports matches the bytes it
 * writes. Decode reads fields in any order, keeps tags it does not know in unknownFields, and
 * builds the message once at the end.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TraceProcessorRpc(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
  )
  public val seq: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val fatal_error: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TraceProcessorRpc${'$'}TraceProcessorMethod#ADAPTER",
    oneofName = "type",
    schemaIndex = 2,
  )
  public val request: TraceProcessorRpc.TraceProcessorMethod? = null,
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.TraceProcessorRpc${'$'}TraceProcessorMethod#ADAPTER",
    oneofName = "type",
    schemaIndex = 3,
  )
  public val response: TraceProcessorRpc.TraceProcessorMethod? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.TraceProcessorRpc${'$'}TraceProcessorMethod#ADAPTER",
    oneofName = "type",
    schemaIndex = 4,
  )
  public val invalid_request: TraceProcessorRpc.TraceProcessorMethod? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    oneofName = "args",
    schemaIndex = 5,
  )
  public val append_trace_data: ByteString? = null,
  @field:WireField(
    tag = 103,
    adapter = "perfetto.protos.QueryArgs#ADAPTER",
    oneofName = "args",
    schemaIndex = 6,
  )
  public val query_args: QueryArgs? = null,
  @field:WireField(
    tag = 105,
    adapter = "perfetto.protos.ComputeMetricArgs#ADAPTER",
    oneofName = "args",
    schemaIndex = 7,
  )
  public val compute_metric_args: ComputeMetricArgs? = null,
  @field:WireField(
    tag = 201,
    adapter = "perfetto.protos.AppendTraceDataResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 8,
  )
  public val append_result: AppendTraceDataResult? = null,
  @field:WireField(
    tag = 203,
    adapter = "perfetto.protos.QueryResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 9,
  )
  public val query_result: QueryResult? = null,
  @field:WireField(
    tag = 205,
    adapter = "perfetto.protos.ComputeMetricResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 10,
  )
  public val metric_result: ComputeMetricResult? = null,
  @field:WireField(
    tag = 206,
    adapter = "perfetto.protos.DescriptorSet#ADAPTER",
    oneofName = "args",
    schemaIndex = 11,
  )
  public val metric_descriptors: DescriptorSet? = null,
  @field:WireField(
    tag = 209,
    adapter = "perfetto.protos.DisableAndReadMetatraceResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 12,
  )
  public val metatrace: DisableAndReadMetatraceResult? = null,
  @field:WireField(
    tag = 210,
    adapter = "perfetto.protos.StatusResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 13,
  )
  public val status: StatusResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceProcessorRpc, Nothing>(ADAPTER, unknownFields) {
  // These checks run for every instance, including those built by copy, decode and redact. Null
  // members do not count, so a message with no method marker or no payload is valid.
  init {
    // countNonNull counts the non-null arguments. For example, if request and response are both
    // set the count is 2, and require throws IllegalArgumentException with the message below.
    require(countNonNull(request, response, invalid_request) <= 1) {
      "At most one of request, response, invalid_request may be non-null"
    }

    // Decode passes whatever it read straight into the constructor, so wire input that carries two
    // different members of this group, such as tags 103 and 203, fails here with
    // IllegalArgumentException.
    require(countNonNull(append_trace_data, query_args, compute_metric_args, append_result,
        query_result, metric_result, metric_descriptors, metatrace, status) <= 1) {
      "At most one of append_trace_data, query_args, compute_metric_args, append_result," +
          " query_result, metric_result, metric_descriptors, metatrace, status may be non-null"
    }
  }

  // HIDDEN takes newBuilder out of Kotlin callers' view; Kotlin code derives changed messages
  // through copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // The return type is Nothing because the only thing this override does is throw AssertionError.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Messages are equal only when the raw unknownFields bytes match as well as every declared
  // field. Two messages that decode to the same known fields but carried different unrecognised
  // tags are therefore unequal.
  public override fun equals(other: Any?): Boolean {
    // Same-instance shortcut; the field comparisons below would give the same answer.
    if (other === this) return true
    if (other !is TraceProcessorRpc) return false
    if (unknownFields != other.unknownFields) return false
    if (seq != other.seq) return false
    if (fatal_error != other.fatal_error) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (invalid_request != other.invalid_request) return false
    if (append_trace_data != other.append_trace_data) return false
    if (query_args != other.query_args) return false
    if (compute_metric_args != other.compute_metric_args) return false
    if (append_result != other.append_result) return false
    if (query_result != other.query_result) return false
    if (metric_result != other.metric_result) return false
    if (metric_descriptors != other.metric_descriptors) return false
    if (metatrace != other.metatrace) return false
    if (status != other.status) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
  // message whose hash really comes out as 0 is recomputed on each call, which gives the same
  // value because every field is immutable.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Null fields hash to 0 through Kotlin's nullable hashCode. Each step multiplies the running
      // value by 37 before adding the next field, so field order affects the result.
      result = unknownFields.hashCode()
      result = result * 37 + seq.hashCode()
      result = result * 37 + fatal_error.hashCode()
      result = result * 37 + request.hashCode()
      result = result * 37 + response.hashCode()
      result = result * 37 + invalid_request.hashCode()
      result = result * 37 + append_trace_data.hashCode()
      result = result * 37 + query_args.hashCode()
      result = result * 37 + compute_metric_args.hashCode()
      result = result * 37 + append_result.hashCode()
      result = result * 37 + query_result.hashCode()
      result = result * 37 + metric_result.hashCode()
      result = result * 37 + metric_descriptors.hashCode()
      result = result * 37 + metatrace.hashCode()
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, in declaration order. For example, seq = 3 with request =
  // TPM_GET_STATUS prints TraceProcessorRpc{seq=3, request=TPM_GET_STATUS}, and a message with
  // nothing set prints TraceProcessorRpc{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (seq != null) result += """seq=$seq"""
    // fatal_error goes through sanitize so the text cannot break the braces-and-commas
    // layout of the summary. Other fields use their own toString().
    if (fatal_error != null) result += """fatal_error=${sanitize(fatal_error)}"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (invalid_request != null) result += """invalid_request=$invalid_request"""
    if (append_trace_data != null) result += """append_trace_data=$append_trace_data"""
    if (query_args != null) result += """query_args=$query_args"""
    if (compute_metric_args != null) result += """compute_metric_args=$compute_metric_args"""
    if (append_result != null) result += """append_result=$append_result"""
    if (query_result != null) result += """query_result=$query_result"""
    if (metric_result != null) result += """metric_result=$metric_result"""
    if (metric_descriptors != null) result += """metric_descriptors=$metric_descriptors"""
    if (metatrace != null) result += """metatrace=$metatrace"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "TraceProcessorRpc{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value and the result goes back through the
  // constructor, so the oneof checks apply again. To switch payloads, pass null for the old
  // member; for example, copy(query_args = q) on a message that already has status set throws.
  public fun copy(
    seq: Long? = this.seq,
    fatal_error: String? = this.fatal_error,
    request: TraceProcessorRpc.TraceProcessorMethod? = this.request,
    response: TraceProcessorRpc.TraceProcessorMethod? = this.response,
    invalid_request: TraceProcessorRpc.TraceProcessorMethod? = this.invalid_request,
    append_trace_data: ByteString? = this.append_trace_data,
    query_args: QueryArgs? = this.query_args,
    compute_metric_args: ComputeMetricArgs? = this.compute_metric_args,
    append_result: AppendTraceDataResult? = this.append_result,
    query_result: QueryResult? = this.query_result,
    metric_result: ComputeMetricResult? = this.metric_result,
    metric_descriptors: DescriptorSet? = this.metric_descriptors,
    metatrace: DisableAndReadMetatraceResult? = this.metatrace,
    status: StatusResult? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): TraceProcessorRpc = TraceProcessorRpc(seq, fatal_error, request, response, invalid_request,
      append_trace_data, query_args, compute_metric_args, append_result, query_result, metric_result,
      metric_descriptors, metatrace, status, unknownFields)

  // value is the number written on the wire for each constant. The list of numbers has a gap, and
  // fromValue below mirrors it exactly.
  public enum class TraceProcessorMethod(
    override val `value`: Int,
  ) : WireEnum {
    // The adapter below uses TPM_UNSPECIFIED, with value 0, as its identity constant.
    TPM_UNSPECIFIED(0),
    TPM_APPEND_TRACE_DATA(1),
    TPM_FINALIZE_TRACE_DATA(2),
    TPM_QUERY_STREAMING(3),
    TPM_COMPUTE_METRIC(5),
    TPM_GET_METRIC_DESCRIPTORS(6),
    TPM_RESTORE_INITIAL_TABLES(7),
    TPM_ENABLE_METATRACE(8),
    TPM_DISABLE_AND_READ_METATRACE(9),
    TPM_GET_STATUS(10),
    ;

    public companion object {
      /**
       * The adapter reads and writes these constants by their numeric value under proto2 rules,
       * taking TPM_UNSPECIFIED as the identity.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TraceProcessorMethod> = object : EnumAdapter<TraceProcessorMethod>(
        TraceProcessorMethod::class,
        Syntax.PROTO_2,
        TPM_UNSPECIFIED
      ) {
        // A null from fromValue is what makes decoding raise EnumConstantNotFoundException, which
        // TraceProcessorRpc's decode catches.
        public override fun fromValue(value: Int): TraceProcessorMethod? = TraceProcessorMethod.fromValue(value)
      }

      /**
       * Returns null for any number not listed here. For example, 4 and 11 both give null, and so
       * do negative numbers.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): TraceProcessorMethod? = when (value) {
        0 -> TPM_UNSPECIFIED
        1 -> TPM_APPEND_TRACE_DATA
        2 -> TPM_FINALIZE_TRACE_DATA
        3 -> TPM_QUERY_STREAMING
        5 -> TPM_COMPUTE_METRIC
        6 -> TPM_GET_METRIC_DESCRIPTORS
        7 -> TPM_RESTORE_INITIAL_TABLES
        8 -> TPM_ENABLE_METATRACE
        9 -> TPM_DISABLE_AND_READ_METATRACE
        10 -> TPM_GET_STATUS
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Length-delimited adapter for the whole message, with proto2 syntax, a type URL, no identity
     * value and the name of the schema file it comes from.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TraceProcessorRpc> = object : ProtoAdapter<TraceProcessorRpc>(
      FieldEncoding.LENGTH_DELIMITED,
      TraceProcessorRpc::class,
      "type.googleapis.com/perfetto.protos.TraceProcessorRpc",
      Syntax.PROTO_2,
      null,
      "trace_processor.proto"
    ) {
      // Adds up the tagged size of each field plus the raw unknownFields length.
      // encodedSizeWithTag contributes 0 for a null value, so unset fields cost nothing. This sum
      // has to match what encode writes, because it is used to size the length prefix when the
      // message is nested.
      public override fun encodedSize(`value`: TraceProcessorRpc): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seq)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.fatal_error)
        size += TraceProcessorMethod.ADAPTER.encodedSizeWithTag(2, value.request)
        size += TraceProcessorMethod.ADAPTER.encodedSizeWithTag(3, value.response)
        size += TraceProcessorMethod.ADAPTER.encodedSizeWithTag(4, value.invalid_request)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(101, value.append_trace_data)
        size += QueryArgs.ADAPTER.encodedSizeWithTag(103, value.query_args)
        size += ComputeMetricArgs.ADAPTER.encodedSizeWithTag(105, value.compute_metric_args)
        size += AppendTraceDataResult.ADAPTER.encodedSizeWithTag(201, value.append_result)
        size += QueryResult.ADAPTER.encodedSizeWithTag(203, value.query_result)
        size += ComputeMetricResult.ADAPTER.encodedSizeWithTag(205, value.metric_result)
        size += DescriptorSet.ADAPTER.encodedSizeWithTag(206, value.metric_descriptors)
        size += DisableAndReadMetatraceResult.ADAPTER.encodedSizeWithTag(209, value.metatrace)
        size += StatusResult.ADAPTER.encodedSizeWithTag(210, value.status)
        return size
      }

      // Writes fields in declaration order rather than tag order: seq at tag 1, then fatal_error
      // at tag 5, then tags 2 to 4 and the payload tags. Null fields are skipped, and the stored
      // unknown fields go last.
      public override fun encode(writer: ProtoWriter, `value`: TraceProcessorRpc) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fatal_error)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 2, value.request)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 3, value.response)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 4, value.invalid_request)
        ProtoAdapter.BYTES.encodeWithTag(writer, 101, value.append_trace_data)
        QueryArgs.ADAPTER.encodeWithTag(writer, 103, value.query_args)
        ComputeMetricArgs.ADAPTER.encodeWithTag(writer, 105, value.compute_metric_args)
        AppendTraceDataResult.ADAPTER.encodeWithTag(writer, 201, value.append_result)
        QueryResult.ADAPTER.encodeWithTag(writer, 203, value.query_result)
        ComputeMetricResult.ADAPTER.encodeWithTag(writer, 205, value.metric_result)
        DescriptorSet.ADAPTER.encodeWithTag(writer, 206, value.metric_descriptors)
        DisableAndReadMetatraceResult.ADAPTER.encodeWithTag(writer, 209, value.metatrace)
        StatusResult.ADAPTER.encodeWithTag(writer, 210, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the back, so the calls run in the exact reverse
      // of the forward encode. That way both writers produce the same byte order, with
      // unknownFields first here because it must come out last.
      public override fun encode(writer: ReverseProtoWriter, `value`: TraceProcessorRpc) {
        writer.writeBytes(value.unknownFields)
        StatusResult.ADAPTER.encodeWithTag(writer, 210, value.status)
        DisableAndReadMetatraceResult.ADAPTER.encodeWithTag(writer, 209, value.metatrace)
        DescriptorSet.ADAPTER.encodeWithTag(writer, 206, value.metric_descriptors)
        ComputeMetricResult.ADAPTER.encodeWithTag(writer, 205, value.metric_result)
        QueryResult.ADAPTER.encodeWithTag(writer, 203, value.query_result)
        AppendTraceDataResult.ADAPTER.encodeWithTag(writer, 201, value.append_result)
        ComputeMetricArgs.ADAPTER.encodeWithTag(writer, 105, value.compute_metric_args)
        QueryArgs.ADAPTER.encodeWithTag(writer, 103, value.query_args)
        ProtoAdapter.BYTES.encodeWithTag(writer, 101, value.append_trace_data)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 4, value.invalid_request)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 3, value.response)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 2, value.request)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fatal_error)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq)
      }

      // Every field starts as null and takes the last value seen for its tag. If a tag repeats,
      // the later occurrence replaces the earlier one.
      public override fun decode(reader: ProtoReader): TraceProcessorRpc {
        var seq: Long? = null
        var fatal_error: String? = null
        var request: TraceProcessorMethod? = null
        var response: TraceProcessorMethod? = null
        var invalid_request: TraceProcessorMethod? = null
        var append_trace_data: ByteString? = null
        var query_args: QueryArgs? = null
        var compute_metric_args: ComputeMetricArgs? = null
        var append_result: AppendTraceDataResult? = null
        var query_result: QueryResult? = null
        var metric_result: ComputeMetricResult? = null
        var metric_descriptors: DescriptorSet? = null
        var metatrace: DisableAndReadMetatraceResult? = null
        var status: StatusResult? = null
        // forEachTag walks each field in the input and returns the bytes collected for tags that
        // readUnknownField or addUnknownField kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seq = ProtoAdapter.INT64.decode(reader)
            5 -> fatal_error = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant does not fail the decode. It is kept as an
            // unknown varint under its original tag, so encoding the message again writes it back.
            // For example, request = 4 leaves request null and stores tag 2 with value 4 in
            // unknownFields.
            2 -> try {
              request = TraceProcessorMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              response = TraceProcessorMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              invalid_request = TraceProcessorMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // append_trace_data is taken as raw bytes and is not parsed further here.
            101 -> append_trace_data = ProtoAdapter.BYTES.decode(reader)
            103 -> query_args = QueryArgs.ADAPTER.decode(reader)
            105 -> compute_metric_args = ComputeMetricArgs.ADAPTER.decode(reader)
            201 -> append_result = AppendTraceDataResult.ADAPTER.decode(reader)
            203 -> query_result = QueryResult.ADAPTER.decode(reader)
            205 -> metric_result = ComputeMetricResult.ADAPTER.decode(reader)
            206 -> metric_descriptors = DescriptorSet.ADAPTER.decode(reader)
            209 -> metatrace = DisableAndReadMetatraceResult.ADAPTER.decode(reader)
            210 -> status = StatusResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building the message here runs the oneof checks from init on the decoded values.
        return TraceProcessorRpc(
          seq = seq,
          fatal_error = fatal_error,
          request = request,
          response = response,
          invalid_request = invalid_request,
          append_trace_data = append_trace_data,
          query_args = query_args,
          compute_metric_args = compute_metric_args,
          append_result = append_result,
          query_result = query_result,
          metric_result = metric_result,
          metric_descriptors = metric_descriptors,
          metatrace = metatrace,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Passes each message-typed payload through its own adapter's redact and keeps seq,
      // fatal_error, the method markers and append_trace_data exactly as they were. unknownFields
      // is cleared, so unrecognised tags never survive redaction. Because this goes through copy,
      // the oneof checks run again on the result.
      public override fun redact(`value`: TraceProcessorRpc): TraceProcessorRpc = value.copy(
        query_args = value.query_args?.let(QueryArgs.ADAPTER::redact),
        compute_metric_args = value.compute_metric_args?.let(ComputeMetricArgs.ADAPTER::redact),
        append_result = value.append_result?.let(AppendTraceDataResult.ADAPTER::redact),
        query_result = value.query_result?.let(QueryResult.ADAPTER::redact),
        metric_result = value.metric_result?.let(ComputeMetricResult.ADAPTER::redact),
        metric_descriptors = value.metric_descriptors?.let(DescriptorSet.ADAPTER::redact),
        metatrace = value.metatrace?.let(DisableAndReadMetatraceResult.ADAPTER::redact),
        status = value.status?.let(StatusResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
