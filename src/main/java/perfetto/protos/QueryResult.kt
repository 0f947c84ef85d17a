/*
 * Models a query response as protobuf (proto2) messages built on Wire. A QueryResult carries
 * column names, an optional error string, two optional statement counts and a list of CellsBatch
 * messages. Each batch holds CellType tags plus separate value lists by kind, and an optional
 * last-batch flag. Each message's companion ADAPTER handles encoding, size calculation, decoding
 * and redaction. QueryResult.ADAPTER hands every tag-3 field to CellsBatch.ADAPTER, which in turn
 * reads tag-1 numbers through CellType.ADAPTER. The message classes expose read-only fields and
 * offer copy() for changed instances.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message whose list parameters are stored by the body fields below. unknownFields holds
 * the bytes of tags this class does not read, and encode writes them back out.
 */
class QueryResult(
  column_names: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val error: String? = null,
  batch: List<CellsBatch> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val statement_count: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val statement_with_output_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated but not packed: each name is written as its own length-delimited string
   * field, in list order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val column_names: List<String> = immutableCopyOf("column_names", column_names)

  /**
   * Tag 3 holds nested CellsBatch messages written one after another, and decode appends them in
   * arrival order.
   */
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.QueryResult${'$'}CellsBatch#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  val batch: List<CellsBatch> = immutableCopyOf("batch", batch)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws, so copy() is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares field by field, including unknownFields, so two results with equal known values but
   * different unrecognised bytes are not equal. Lists compare element by element, and batches
   * compare through CellsBatch.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryResult) return false
    if (unknownFields != other.unknownFields) return false
    if (column_names != other.column_names) return false
    if (error != other.error) return false
    if (batch != other.batch) return false
    if (statement_count != other.statement_count) return false
    if (statement_with_output_count != other.statement_with_output_count) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a result
   * whose real hash is 0 is recomputed on each call but still yields the same value. Each step
   * multiplies by 37 and adds the next field, and null counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + column_names.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + batch.hashCode()
      result = result * 37 + (statement_count?.hashCode() ?: 0)
      result = result * 37 + (statement_with_output_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-empty lists and non-null fields, so a result with just error set prints as
   * QueryResult{error=...}. Strings pass through sanitize, while batches print through
   * CellsBatch.toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (column_names.isNotEmpty()) result += """column_names=${sanitize(column_names)}"""
    if (error != null) result += """error=${sanitize(error)}"""
    if (batch.isNotEmpty()) result += """batch=$batch"""
    if (statement_count != null) result += """statement_count=$statement_count"""
    if (statement_with_output_count != null) result +=
        """statement_with_output_count=$statement_with_output_count"""
    return result.joinToString(prefix = "QueryResult{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(error = null) keeps every other field,
   * and the result is built through the constructor again.
   */
  fun copy(
    column_names: List<String> = this.column_names,
    error: String? = this.error,
    batch: List<CellsBatch> = this.batch,
    statement_count: Int? = this.statement_count,
    statement_with_output_count: Int? = this.statement_with_output_count,
    unknownFields: ByteString = this.unknownFields
  ): QueryResult = QueryResult(column_names, error, batch, statement_count,
      statement_with_output_count, unknownFields)

  /**
   * One batch of cell data inside a QueryResult. Tags go in cells, values sit in lists by kind
   * plus a single string_cells string, and is_last_batch is optional. The code here stores and
   * serialises these lists independently and does not link entries across them.
   */
  class CellsBatch(
    cells: List<CellType> = emptyList(),
    varint_cells: List<Long> = emptyList(),
    float64_cells: List<Double> = emptyList(),
    blob_cells: List<ByteString> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val string_cells: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    val is_last_batch: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CellsBatch, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Tags 1 to 3 are packed: encode writes each list as one length-delimited run of values
    // instead of one tagged field per value.
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.QueryResult${'$'}CellsBatch${'$'}CellType#ADAPTER",
      label = WireField.Label.PACKED,
    )
    val cells: List<CellType> = immutableCopyOf("cells", cells)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.PACKED,
    )
    val varint_cells: List<Long> = immutableCopyOf("varint_cells", varint_cells)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.PACKED,
    )
    val float64_cells: List<Double> = immutableCopyOf("float64_cells", float64_cells)

    // Tag 4 is repeated but not packed, because byte strings are length-delimited and cannot be
    // packed, so each blob is its own field.
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED,
    )
    val blob_cells: List<ByteString> = immutableCopyOf("blob_cells", blob_cells)

    // Same scheme as QueryResult.equals: unknownFields and every list and optional field must
    // match.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CellsBatch) return false
      if (unknownFields != other.unknownFields) return false
      if (cells != other.cells) return false
      if (varint_cells != other.varint_cells) return false
      if (float64_cells != other.float64_cells) return false
      if (blob_cells != other.blob_cells) return false
      if (string_cells != other.string_cells) return false
      if (is_last_batch != other.is_last_batch) return false
      return true
    }

    // Same caching rule as QueryResult.hashCode: 0 means not yet computed, and null fields add 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + cells.hashCode()
        result = result * 37 + varint_cells.hashCode()
        result = result * 37 + float64_cells.hashCode()
        result = result * 37 + blob_cells.hashCode()
        result = result * 37 + (string_cells?.hashCode() ?: 0)
        result = result * 37 + (is_last_batch?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Empty lists and null fields are left out. Only string_cells passes through sanitize, while
    // the lists print with their own toString.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (cells.isNotEmpty()) result += """cells=$cells"""
      if (varint_cells.isNotEmpty()) result += """varint_cells=$varint_cells"""
      if (float64_cells.isNotEmpty()) result += """float64_cells=$float64_cells"""
      if (blob_cells.isNotEmpty()) result += """blob_cells=$blob_cells"""
      if (string_cells != null) result += """string_cells=${sanitize(string_cells)}"""
      if (is_last_batch != null) result += """is_last_batch=$is_last_batch"""
      return result.joinToString(prefix = "CellsBatch{", separator = ", ", postfix = "}")
    }

    fun copy(
      cells: List<CellType> = this.cells,
      varint_cells: List<Long> = this.varint_cells,
      float64_cells: List<Double> = this.float64_cells,
      blob_cells: List<ByteString> = this.blob_cells,
      string_cells: String? = this.string_cells,
      is_last_batch: Boolean? = this.is_last_batch,
      unknownFields: ByteString = this.unknownFields
    ): CellsBatch = CellsBatch(cells, varint_cells, float64_cells, blob_cells, string_cells,
        is_last_batch, unknownFields)

    // Wire enum whose value is the protobuf number written on the wire for each constant.
    enum class CellType(
      override val value: Int
    ) : WireEnum {
      CELL_INVALID(0),

      CELL_NULL(1),

      CELL_VARINT(2),

      CELL_FLOAT64(3),

      CELL_STRING(4),

      CELL_BLOB(5),
      ;

      companion object {
        /**
         * EnumAdapter reads the varint and resolves it through fromValue, and CELL_INVALID is
         * handed over as the identity value for number 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CellType> = object : EnumAdapter<CellType>(
          CellType::class,
          PROTO_2,
          CELL_INVALID
        ) {
          override fun fromValue(value: Int): CellType? = CellType.fromValue(value)
        }
        @JvmStatic
        fun fromValue(value: Int): CellType? = when (value) {
          0 -> CELL_INVALID
          1 -> CELL_NULL
          2 -> CELL_VARINT
          3 -> CELL_FLOAT64
          4 -> CELL_STRING
          5 -> CELL_BLOB
          else -> null
        }
      }
    }

    companion object {
      /**
       * Length-delimited adapter for a nested message; the type URL and proto file name are passed
       * to ProtoAdapter as metadata.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CellsBatch> = object : ProtoAdapter<CellsBatch>(
        FieldEncoding.LENGTH_DELIMITED, 
        CellsBatch::class, 
        "type.googleapis.com/perfetto.protos.QueryResult.CellsBatch", 
        PROTO_2, 
        null, 
        "trace_processor.proto"
      ) {
        // Must match the bytes encode writes. It starts from the unknownFields size and adds each
        // field with its tag, while absent or empty fields add nothing. A packed list counts one
        // tag and one length prefix for its whole run.
        override fun encodedSize(value: CellsBatch): Int {
          var size = value.unknownFields.size
          size += CellType.ADAPTER.asPacked().encodedSizeWithTag(1, value.cells)
          size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.varint_cells)
          size += ProtoAdapter.DOUBLE.asPacked().encodedSizeWithTag(3, value.float64_cells)
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(4, value.blob_cells)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.string_cells)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_last_batch)
          return size
        }

        // The forward writer emits fields in tag order 1 to 6 and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: CellsBatch) {
          CellType.ADAPTER.asPacked().encodeWithTag(writer, 1, value.cells)
          ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.varint_cells)
          ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 3, value.float64_cells)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.blob_cells)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.string_cells)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_last_batch)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so calls run in the opposite
        // order to give the same layout as the forward encode: fields 1 to 6, then unknownFields.
        override fun encode(writer: ReverseProtoWriter, value: CellsBatch) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_last_batch)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.string_cells)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.blob_cells)
          ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 3, value.float64_cells)
          ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.varint_cells)
          CellType.ADAPTER.asPacked().encodeWithTag(writer, 1, value.cells)
        }

        // forEachTag walks the message while fields collect in local accumulators, and one
        // CellsBatch is built at the end. List tags append, while tags 5 and 6 keep the last value
        // seen. Tags not listed are recorded by readUnknownField and returned as unknownFields.
        override fun decode(reader: ProtoReader): CellsBatch {
          val cells = mutableListOf<CellType>()
          var varint_cells: MutableList<Long>? = null
          var float64_cells: MutableList<Double>? = null
          val blob_cells = mutableListOf<ByteString>()
          var string_cells: String? = null
          var is_last_batch: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A number outside 0 to 5 raises EnumConstantNotFoundException. The number is then
              // kept as an unknown varint under tag 1 instead of being dropped, so a value 9 is
              // absent from cells but still re-encodes as tag 1 with value 9.
              1 -> try {
                CellType.ADAPTER.tryDecode(reader, cells)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> {
                // Allocated on first use with a capacity guess. Every varint takes at least 1
                // byte, so a 40-byte run reserves 40 slots, and coerceAtMost keeps the guess in
                // Int range before toInt.
                if (varint_cells == null) {
                  val minimumByteSize = 1L
                  varint_cells = ArrayList<Long>((reader.nextFieldMinLengthInBytes() / minimumByteSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                }
                // Adds one value per callback; for a packed run the reader reports tag 2 once per
                // element.
                varint_cells!!.add(ProtoAdapter.INT64.decode(reader))
              }
              3 -> {
                if (float64_cells == null) {
                  // A double always takes 8 bytes, so an 80-byte packed run sizes the list for 10
                  // values.
                  val minimumByteSize = 8L
                  float64_cells = ArrayList<Double>((reader.nextFieldMinLengthInBytes() / minimumByteSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                }
                float64_cells!!.add(ProtoAdapter.DOUBLE.decode(reader))
              }
              4 -> blob_cells.add(ProtoAdapter.BYTES.decode(reader))
              5 -> string_cells = ProtoAdapter.STRING.decode(reader)
              6 -> is_last_batch = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Lists never created because their tag was absent become emptyList, so the constructor
          // never receives null lists.
          return CellsBatch(
            cells = cells,
            varint_cells = varint_cells ?: emptyList(),
            float64_cells = float64_cells ?: emptyList(),
            blob_cells = blob_cells,
            string_cells = string_cells,
            is_last_batch = is_last_batch,
            unknownFields = unknownFields
          )
        }

        // No field here is marked for redaction, so only the unknown bytes are dropped and every
        // known value stays.
        override fun redact(value: CellsBatch): CellsBatch = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top-level adapter; its decode and redact call CellsBatch.ADAPTER for each batch.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryResult> = object : ProtoAdapter<QueryResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryResult::class, 
      "type.googleapis.com/perfetto.protos.QueryResult", 
      PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // Sums unknownFields plus every tagged field. Each column name and each batch adds its own
      // tag and length prefix, and null counts add nothing.
      override fun encodedSize(value: QueryResult): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.column_names)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error)
        size += CellsBatch.ADAPTER.asRepeated().encodedSizeWithTag(3, value.batch)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.statement_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.statement_with_output_count)
        return size
      }

      // Writes tags 1 to 5 in order with unknown bytes last, which is the same layout encodedSize
      // measures.
      override fun encode(writer: ProtoWriter, value: QueryResult) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.column_names)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error)
        CellsBatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.batch)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.statement_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.statement_with_output_count)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, because the reverse writer prepends each call's
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: QueryResult) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.statement_with_output_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.statement_count)
        CellsBatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.batch)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.column_names)
      }

      // Tag-3 bytes are read by CellsBatch.ADAPTER as one nested message. error and the two counts
      // keep the last value if their tag repeats, and column names append in order.
      override fun decode(reader: ProtoReader): QueryResult {
        val column_names = mutableListOf<String>()
        var error: String? = null
        val batch = mutableListOf<CellsBatch>()
        var statement_count: Int? = null
        var statement_with_output_count: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> column_names.add(ProtoAdapter.STRING.decode(reader))
            2 -> error = ProtoAdapter.STRING.decode(reader)
            3 -> batch.add(CellsBatch.ADAPTER.decode(reader))
            // A UINT32 value is read into a Kotlin Int.
            4 -> statement_count = ProtoAdapter.UINT32.decode(reader)
            5 -> statement_with_output_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryResult(
          column_names = column_names,
          error = error,
          batch = batch,
          statement_count = statement_count,
          statement_with_output_count = statement_with_output_count,
          unknownFields = unknownFields
        )
      }

      // Each batch is redacted through CellsBatch.ADAPTER, which only clears its unknown bytes,
      // and this message's own unknown bytes are cleared too. Column names, error and counts stay
      // unchanged.
      override fun redact(value: QueryResult): QueryResult = value.copy(
        batch = value.batch.redactElements(CellsBatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version shared by every instance of the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
