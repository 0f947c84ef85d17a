/*
 * Defines immutable protobuf messages that describe GPU counters. The top-level descriptor holds
 * lists of counter specs and counter blocks, plus sampling-period bounds and a flag, and two enums
 * give counter groups and measurement units. Each message's companion ADAPTER builds an instance
 * from bytes in decode and writes it back in two encode methods, whose output must match what
 * encodedSize reports. The descriptor adapter hands nested specs and blocks to their own adapters,
 * and the spec adapter hands unit and group lists to the enum adapters. Unrecognised tags are kept
 * as raw bytes in unknownFields and written after the known fields, so a decode-encode round trip
 * keeps them.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional: scalars default to null and repeated fields to empty lists, so
 * GpuCounterDescriptor() is a valid message that encodes to zero bytes. unknownFields holds the
 * bytes of tags that decode did not recognise.
 */
public class GpuCounterDescriptor(
    specs: List<GpuCounterSpec> = emptyList(),
    blocks: List<GpuCounterBlock> = emptyList(),
    min_sampling_period_ns: Long? = null,
    max_sampling_period_ns: Long? = null,
    supports_instrumented_sampling: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterDescriptor, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter =
          "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterSpec#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  /**
   * Tag 1. Each entry is written as its own length-delimited field, so decode rebuilds the list
   * one element per tag occurrence, in wire order.
   */
  public val specs: List<GpuCounterSpec> = immutableCopyOf("specs", specs)

  @field:WireField(
      tag = 2,
      adapter =
          "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterBlock#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  public val blocks: List<GpuCounterBlock> = immutableCopyOf("blocks", blocks)

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  /**
   * Tag 3, read as uint64 into a signed Long, so a wire value above Long.MAX_VALUE shows up here
   * as a negative number. Nothing here checks it against max_sampling_period_ns.
   */
  public val min_sampling_period_ns: Long? = min_sampling_period_ns

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val max_sampling_period_ns: Long? = max_sampling_period_ns

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  /**
   * Tag 5. Null means absent on the wire, which is not the same as an explicit false: equals tells
   * the two apart and toString omits the null.
   */
  public val supports_instrumented_sampling: Boolean? =
      supports_instrumented_sampling

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws, so copy is the only way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field takes part, unknownFields included, so two messages that differ only in
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (specs != other.specs) return false
    if (blocks != other.blocks) return false
    if (min_sampling_period_ns != other.min_sampling_period_ns) return false
    if (max_sampling_period_ns != other.max_sampling_period_ns) return false
    if (supports_instrumented_sampling != other.supports_instrumented_sampling)
        return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cached value from the Message base. Zero stands for "not computed yet", so a
    // message whose combined hash really is 0 is recomputed on every call. The result is safe to
    // cache only because every field is a read-only val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specs.hashCode()
      result = result * 37 + blocks.hashCode()
      result = result * 37 + (min_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (max_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (supports_instrumented_sampling?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set or non-empty. For example, a descriptor with only
   * min_sampling_period_ns = 100 prints as GpuCounterDescriptor{min_sampling_period_ns=100}.
   * unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (specs.isNotEmpty()) result += """specs=$specs"""
    if (blocks.isNotEmpty()) result += """blocks=$blocks"""
    if (min_sampling_period_ns != null)
        result += """min_sampling_period_ns=$min_sampling_period_ns"""
    if (max_sampling_period_ns != null)
        result += """max_sampling_period_ns=$max_sampling_period_ns"""
    if (supports_instrumented_sampling != null)
        result += """supports_instrumented_sampling=$supports_instrumented_sampling"""
    return result.joinToString(prefix = "GpuCounterDescriptor{", separator =
        ", ", postfix = "}")
  }

  /**
   * Builds a new instance, passing every argument through the constructor again, so the same list
   * wrapping applies. Omitted arguments keep this instance's values, including its unknownFields.
   */
  public fun copy(
    specs: List<GpuCounterSpec> = this.specs,
    blocks: List<GpuCounterBlock> = this.blocks,
    min_sampling_period_ns: Long? = this.min_sampling_period_ns,
    max_sampling_period_ns: Long? = this.max_sampling_period_ns,
    supports_instrumented_sampling: Boolean? = this.supports_instrumented_sampling,
    unknownFields: ByteString = this.unknownFields,
  ): GpuCounterDescriptor = GpuCounterDescriptor(specs, blocks,
      min_sampling_period_ns, max_sampling_period_ns,
      supports_instrumented_sampling, unknownFields)

  /**
   * Groups counters by id. counter_ids lists the counter ids in the block, and block_capacity is a
   * separate number with no check here against the size of counter_ids.
   */
  public class GpuCounterBlock(
    block_id: Int? = null,
    block_capacity: Int? = null,
    name: String? = null,
    description: String? = null,
    counter_ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterBlock, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    // Tag 1, a uint32 held in a signed Int, so a wire value above 2147483647 reads as negative.
    public val block_id: Int? = block_id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val block_capacity: Int? = block_capacity

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = name

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val description: String? = description

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED,
    )
    // Tag 5. This is not packed: each id is written with its own tag, so [4, 7] costs two bytes
    // per id, four bytes in all.
    public val counter_ids: List<Int> = immutableCopyOf("counter_ids",
        counter_ids)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      if (block_id != other.block_id) return false
      if (block_capacity != other.block_capacity) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (counter_ids != other.counter_ids) return false
      return true
    }

    // Same caching scheme as the descriptor. The fields are mixed in with multiplier 37 in
    // declaration order, starting from the unknownFields hash.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (block_id?.hashCode() ?: 0)
        result = result * 37 + (block_capacity?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + counter_ids.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (block_id != null) result += """block_id=$block_id"""
      if (block_capacity != null) result += """block_capacity=$block_capacity"""
      // Strings go through sanitize before they are embedded, so that the characters the text
      // format uses for its own separators are handled by sanitize instead of being copied in as
      // they stand.
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result +=
          """description=${sanitize(description)}"""
      if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
      return result.joinToString(prefix = "GpuCounterBlock{", separator = ", ",
          postfix = "}")
    }

    // The new instance keeps this one's unknownFields unless you replace them, which is how redact
    // clears them.
    public fun copy(
      block_id: Int? = this.block_id,
      block_capacity: Int? = this.block_capacity,
      name: String? = this.name,
      description: String? = this.description,
      counter_ids: List<Int> = this.counter_ids,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterBlock = GpuCounterBlock(block_id, block_capacity, name,
        description, counter_ids, unknownFields)

    public companion object {
      // Exposed as a static Java field. The type URL and the source file name identify this
      // message to the adapter, and LENGTH_DELIMITED is how the message is framed when it sits
      // inside a parent.
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterBlock> = object :
          ProtoAdapter<GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterBlock::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterBlock", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Adds each field's tag-plus-payload size to the raw size of unknownFields, and absent
        // fields add nothing. Example: block_id = 5 costs one tag byte (field 1, varint) plus one
        // value byte, two bytes in all. This total must equal the bytes the encode methods write.
        override fun encodedSize(`value`: GpuCounterBlock): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.block_id)
          size += UINT32.encodedSizeWithTag(2, value.block_capacity)
          size += STRING.encodedSizeWithTag(3, value.name)
          size += STRING.encodedSizeWithTag(4, value.description)
          // Repeated, not packed, so this is the sum of one tagged varint per element. An empty
          // list adds 0.
          size += UINT32.asRepeated().encodedSizeWithTag(5, value.counter_ids)
          return size
        }

        // Writes the fields in ascending tag order, then appends the preserved unknown bytes at
        // the end.
        override fun encode(writer: ProtoWriter, `value`: GpuCounterBlock) {
          UINT32.encodeWithTag(writer, 1, value.block_id)
          UINT32.encodeWithTag(writer, 2, value.block_capacity)
          STRING.encodeWithTag(writer, 3, value.name)
          STRING.encodeWithTag(writer, 4, value.description)
          UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end, so the calls run in the opposite order
        // to the forward encode: unknownFields first, tag 1 last. The finished bytes then match
        // the forward encoder exactly. A field added to one encode must be mirrored in the other.
        override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterBlock) {
          writer.writeBytes(value.unknownFields)
          UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          STRING.encodeWithTag(writer, 4, value.description)
          STRING.encodeWithTag(writer, 3, value.name)
          UINT32.encodeWithTag(writer, 2, value.block_capacity)
          UINT32.encodeWithTag(writer, 1, value.block_id)
        }

        // Starts from null or empty values and fills them as tags arrive, so any tag missing from
        // the input leaves its field at the constructor default.
        override fun decode(reader: ProtoReader): GpuCounterBlock {
          var block_id: Int? = null
          var block_capacity: Int? = null
          var name: String? = null
          var description: String? = null
          val counter_ids = mutableListOf<Int>()
          // forEachTag calls the block once per field in the input and returns the bytes collected
          // by readUnknownField for the tags not handled below.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a singular tag appears more than once, each later value overwrites the earlier
              // one, so the last one wins.
              1 -> block_id = UINT32.decode(reader)
              2 -> block_capacity = UINT32.decode(reader)
              3 -> name = STRING.decode(reader)
              4 -> description = STRING.decode(reader)
              // Each tag 5 occurrence appends one id, so repeated occurrences collect in wire
              // order instead of replacing each other.
              5 -> counter_ids.add(UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterBlock(
            block_id = block_id,
            block_capacity = block_capacity,
            name = name,
            description = description,
            counter_ids = counter_ids,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed. No field of this message is treated as sensitive, so
        // every known value survives redaction.
        override fun redact(`value`: GpuCounterBlock): GpuCounterBlock = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed Java serialization version for this message class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wire numbers for counter groups. Each constant's value is the number written on the wire, and
   * fromValue maps numbers back to constants.
   */
  public enum class GpuCounterGroup(
    override val `value`: Int,
  ) : WireEnum {
    UNCLASSIFIED(0),
    SYSTEM(1),
    VERTICES(2),
    FRAGMENTS(3),
    PRIMITIVES(4),
    MEMORY(5),
    COMPUTE(6),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterGroup> = object :
          EnumAdapter<GpuCounterGroup>(GpuCounterGroup::class, PROTO_2,
          UNCLASSIFIED) {
        override fun fromValue(`value`: Int): GpuCounterGroup? =
            GpuCounterGroup.fromValue(value)
      }

      /**
       * Maps by explicit value rather than by declaration index, so adding a constant means adding
       * a case here too. Any number outside 0 to 6 gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): GpuCounterGroup? = when (value) {
        0 -> UNCLASSIFIED
        1 -> SYSTEM
        2 -> VERTICES
        3 -> FRAGMENTS
        4 -> PRIMITIVES
        5 -> MEMORY
        6 -> COMPUTE
        else -> null
      }
    }
  }

  /**
   * Describes one counter. The peak value is a oneof: at most one of int_peak_value and
   * double_peak_value may be set, and the init block enforces this.
   */
  public class GpuCounterSpec(
    counter_id: Int? = null,
    name: String? = null,
    description: String? = null,
    int_peak_value: Long? = null,
    double_peak_value: Double? = null,
    numerator_units: List<MeasureUnit> = emptyList(),
    denominator_units: List<MeasureUnit> = emptyList(),
    select_by_default: Boolean? = null,
    groups: List<GpuCounterGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterSpec, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0,
    )
    public val counter_id: Int? = counter_id

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    public val name: String? = name

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    public val description: String? = description

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        oneofName = "peak_value",
        schemaIndex = 3,
    )
    /**
     * Tag 5, a member of the peak_value oneof together with double_peak_value (tag 6). Setting it
     * means double_peak_value must be null.
     */
    public val int_peak_value: Long? = int_peak_value

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        oneofName = "peak_value",
        schemaIndex = 4,
    )
    public val double_peak_value: Double? = double_peak_value

    @WireField(
        tag = 7,
        adapter =
            "perfetto.protos.GpuCounterDescriptor${'$'}MeasureUnit#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    /**
     * Tag 7 and, for denominator_units, tag 8. Together they describe a unit as numerator over
     * denominator. Enum numbers without a MeasureUnit constant are not kept in these lists; decode
     * moves them into unknownFields.
     */
    public val numerator_units: List<MeasureUnit> =
        immutableCopyOf("numerator_units", numerator_units)

    @WireField(
        tag = 8,
        adapter =
            "perfetto.protos.GpuCounterDescriptor${'$'}MeasureUnit#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    public val denominator_units: List<MeasureUnit> =
        immutableCopyOf("denominator_units", denominator_units)

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 7,
    )
    public val select_by_default: Boolean? = select_by_default

    @WireField(
        tag = 10,
        adapter =
            "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    /**
     * Tag 10. A counter may belong to several groups, and entries are kept in wire order with
     * duplicates allowed.
     */
    public val groups: List<GpuCounterGroup> = immutableCopyOf("groups", groups)

    init {
      // Runs on every construction, decode included. An input that carries both tag 5 and tag 6
      // therefore makes decode throw IllegalArgumentException instead of returning a spec.
      require(countNonNull(int_peak_value, double_peak_value) <= 1) {
        "At most one of int_peak_value, double_peak_value may be non-null"
      }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares the two oneof members separately, so a spec with int_peak_value = 10 is not equal
     * to one with double_peak_value = 10.0.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (counter_id != other.counter_id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (int_peak_value != other.int_peak_value) return false
      if (double_peak_value != other.double_peak_value) return false
      if (numerator_units != other.numerator_units) return false
      if (denominator_units != other.denominator_units) return false
      if (select_by_default != other.select_by_default) return false
      if (groups != other.groups) return false
      return true
    }

    /**
     * Cached the same way as the other messages. Repeated fields contribute their list hash, so
     * element order changes the result.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (counter_id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + (int_peak_value?.hashCode() ?: 0)
        result = result * 37 + (double_peak_value?.hashCode() ?: 0)
        result = result * 37 + numerator_units.hashCode()
        result = result * 37 + denominator_units.hashCode()
        result = result * 37 + (select_by_default?.hashCode() ?: 0)
        result = result * 37 + groups.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Shows only the oneof member that is set, and sanitizes name and description the same way the
     * block does.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (counter_id != null) result += """counter_id=$counter_id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result +=
          """description=${sanitize(description)}"""
      if (int_peak_value != null) result += """int_peak_value=$int_peak_value"""
      if (double_peak_value != null) result +=
          """double_peak_value=$double_peak_value"""
      if (numerator_units.isNotEmpty()) result +=
          """numerator_units=$numerator_units"""
      if (denominator_units.isNotEmpty()) result +=
          """denominator_units=$denominator_units"""
      if (select_by_default != null) result +=
          """select_by_default=$select_by_default"""
      if (groups.isNotEmpty()) result += """groups=$groups"""
      return result.joinToString(prefix = "GpuCounterSpec{", separator = ", ",
          postfix = "}")
    }

    /**
     * Because the constructor is called again, a copy that sets one peak member without clearing
     * the other fails the same at-most-one check. To switch members, pass null for the old one.
     */
    public fun copy(
      counter_id: Int? = this.counter_id,
      name: String? = this.name,
      description: String? = this.description,
      int_peak_value: Long? = this.int_peak_value,
      double_peak_value: Double? = this.double_peak_value,
      numerator_units: List<MeasureUnit> = this.numerator_units,
      denominator_units: List<MeasureUnit> = this.denominator_units,
      select_by_default: Boolean? = this.select_by_default,
      groups: List<GpuCounterGroup> = this.groups,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterSpec = GpuCounterSpec(counter_id, name, description,
        int_peak_value, double_peak_value, numerator_units, denominator_units,
        select_by_default, groups, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterSpec> = object :
          ProtoAdapter<GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterSpec::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterSpec", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Sums every field, oneof members included. At most one of them is non-null, so only that
        // one adds bytes. Enum lists are sized as one tagged varint per element.
        override fun encodedSize(`value`: GpuCounterSpec): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.counter_id)
          size += STRING.encodedSizeWithTag(2, value.name)
          size += STRING.encodedSizeWithTag(3, value.description)
          size += INT64.encodedSizeWithTag(5, value.int_peak_value)
          size += DOUBLE.encodedSizeWithTag(6, value.double_peak_value)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(7,
              value.numerator_units)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(8,
              value.denominator_units)
          size += BOOL.encodedSizeWithTag(9, value.select_by_default)
          size += GpuCounterGroup.ADAPTER.asRepeated().encodedSizeWithTag(10,
              value.groups)
          return size
        }

        // Writes tags 1, 2, 3, 7, 8, 9, 10 and only then the oneof tags 5 and 6, so the bytes are
        // not in ascending tag order. Protobuf readers accept any field order.
        override fun encode(writer: ProtoWriter, `value`: GpuCounterSpec) {
          UINT32.encodeWithTag(writer, 1, value.counter_id)
          STRING.encodeWithTag(writer, 2, value.name)
          STRING.encodeWithTag(writer, 3, value.description)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.numerator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8,
              value.denominator_units)
          BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              value.groups)
          INT64.encodeWithTag(writer, 5, value.int_peak_value)
          DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse: unknownFields, then 6, 5, 10, 9, 8, 7, 3, 2, 1.
        // The final bytes read 1, 2, 3, 7, 8, 9, 10, 5, 6 followed by unknownFields, the same as
        // the forward writer.
        override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterSpec) {
          writer.writeBytes(value.unknownFields)
          DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          INT64.encodeWithTag(writer, 5, value.int_peak_value)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10,
              value.groups)
          BOOL.encodeWithTag(writer, 9, value.select_by_default)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8,
              value.denominator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.numerator_units)
          STRING.encodeWithTag(writer, 3, value.description)
          STRING.encodeWithTag(writer, 2, value.name)
          UINT32.encodeWithTag(writer, 1, value.counter_id)
        }

        // Lists start empty and scalars start null. Each tag case below fills one of them, and the
        // constructor call at the end applies the oneof check.
        override fun decode(reader: ProtoReader): GpuCounterSpec {
          var counter_id: Int? = null
          var name: String? = null
          var description: String? = null
          var int_peak_value: Long? = null
          var double_peak_value: Double? = null
          val numerator_units = mutableListOf<MeasureUnit>()
          val denominator_units = mutableListOf<MeasureUnit>()
          var select_by_default: Boolean? = null
          val groups = mutableListOf<GpuCounterGroup>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> counter_id = UINT32.decode(reader)
              2 -> name = STRING.decode(reader)
              3 -> description = STRING.decode(reader)
              // Tags 5 and 6 are read independently, with no clearing of the other member, so
              // input carrying both reaches the constructor with both set.
              5 -> int_peak_value = INT64.decode(reader)
              6 -> double_peak_value = DOUBLE.decode(reader)
              // tryDecode appends the decoded constant to the list. When the number has no
              // constant it throws, and the catch keeps that number instead of dropping it.
              7 -> try {
                MeasureUnit.ADAPTER.tryDecode(reader, numerator_units)
              } catch (e: EnumConstantNotFoundException) {
                // Stores the raw number as an unknown varint under the same tag. For example, a
                // unit value of 99 on tag 7 is left out of numerator_units but is written back
                // later from unknownFields, after the known fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              8 -> try {
                MeasureUnit.ADAPTER.tryDecode(reader, denominator_units)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              9 -> select_by_default = BOOL.decode(reader)
              // Same fallback as for the unit lists: a group number outside 0 to 6 goes into
              // unknownFields under tag 10.
              10 -> try {
                GpuCounterGroup.ADAPTER.tryDecode(reader, groups)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments hand the collected values to the constructor, which checks the oneof
          // and wraps the lists.
          return GpuCounterSpec(
            counter_id = counter_id,
            name = name,
            description = description,
            int_peak_value = int_peak_value,
            double_peak_value = double_peak_value,
            numerator_units = numerator_units,
            denominator_units = denominator_units,
            select_by_default = select_by_default,
            groups = groups,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields, which also drops any enum numbers that decode had moved
        // there.
        override fun redact(`value`: GpuCounterSpec): GpuCounterSpec = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wire numbers for measurement units. The declaration order does not follow the numbers:
   * PRIMITIVE (38) and FRAGMENT (39) come before MILLIWATT (28). Look up constants by value, never
   * by ordinal.
   */
  public enum class MeasureUnit(
    override val `value`: Int,
  ) : WireEnum {
    NONE(0),
    BIT(1),
    KILOBIT(2),
    MEGABIT(3),
    GIGABIT(4),
    TERABIT(5),
    PETABIT(6),
    BYTE(7),
    KILOBYTE(8),
    MEGABYTE(9),
    GIGABYTE(10),
    TERABYTE(11),
    PETABYTE(12),
    HERTZ(13),
    KILOHERTZ(14),
    MEGAHERTZ(15),
    GIGAHERTZ(16),
    TERAHERTZ(17),
    PETAHERTZ(18),
    NANOSECOND(19),
    MICROSECOND(20),
    MILLISECOND(21),
    SECOND(22),
    MINUTE(23),
    HOUR(24),
    VERTEX(25),
    PIXEL(26),
    TRIANGLE(27),
    PRIMITIVE(38),
    FRAGMENT(39),
    /**
     * From here the numbering continues at 28 right after TRIANGLE's 27. For this reason fromValue
     * lists its cases by number instead of following the declaration order.
     */
    MILLIWATT(28),
    WATT(29),
    KILOWATT(30),
    JOULE(31),
    VOLT(32),
    AMPERE(33),
    CELSIUS(34),
    FAHRENHEIT(35),
    KELVIN(36),
    PERCENT(37),
    INSTRUCTION(40),
    ;

    public companion object {
      /**
       * Decodes unit numbers through fromValue, with NONE (value 0) as the identity constant.
       * Numbers with no constant make fromValue return null, which the spec decoder handles.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MeasureUnit> = object :
          EnumAdapter<MeasureUnit>(MeasureUnit::class, PROTO_2, NONE) {
        override fun fromValue(`value`: Int): MeasureUnit? =
            MeasureUnit.fromValue(value)
      }

      /**
       * Looks up by explicit number, so 38 gives PRIMITIVE even though PRIMITIVE is declared
       * before MILLIWATT. Anything outside 0 to 40 gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): MeasureUnit? = when (value) {
        0 -> NONE
        1 -> BIT
        2 -> KILOBIT
        3 -> MEGABIT
        4 -> GIGABIT
        5 -> TERABIT
        6 -> PETABIT
        7 -> BYTE
        8 -> KILOBYTE
        9 -> MEGABYTE
        10 -> GIGABYTE
        11 -> TERABYTE
        12 -> PETABYTE
        13 -> HERTZ
        14 -> KILOHERTZ
        15 -> MEGAHERTZ
        16 -> GIGAHERTZ
        17 -> TERAHERTZ
        18 -> PETAHERTZ
        19 -> NANOSECOND
        20 -> MICROSECOND
        21 -> MILLISECOND
        22 -> SECOND
        23 -> MINUTE
        24 -> HOUR
        25 -> VERTEX
        26 -> PIXEL
        27 -> TRIANGLE
        28 -> MILLIWATT
        29 -> WATT
        30 -> KILOWATT
        31 -> JOULE
        32 -> VOLT
        33 -> AMPERE
        34 -> CELSIUS
        35 -> FAHRENHEIT
        36 -> KELVIN
        37 -> PERCENT
        38 -> PRIMITIVE
        39 -> FRAGMENT
        40 -> INSTRUCTION
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Adapter for the top-level message. It sizes, writes and reads the nested specs and blocks by
     * calling their own ADAPTERs, so changes to a nested message's encoding flow through here
     * unchanged.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterDescriptor> = object :
        ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterDescriptor::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterDescriptor", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each nested spec or block adds its tag, a length prefix, and its own encodedSize. An empty
      // list adds 0, and so does a null scalar.
      override fun encodedSize(`value`: GpuCounterDescriptor): Int {
        var size = value.unknownFields.size
        size += GpuCounterSpec.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.specs)
        size += GpuCounterBlock.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.blocks)
        size += UINT64.encodedSizeWithTag(3, value.min_sampling_period_ns)
        size += UINT64.encodedSizeWithTag(4, value.max_sampling_period_ns)
        size += BOOL.encodedSizeWithTag(5, value.supports_instrumented_sampling)
        return size
      }

      // Fields go out in ascending tag order, with each spec and each block written as a separate
      // length-delimited field, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor) {
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.specs)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.blocks)
        UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse-order mirror of the forward encode: unknownFields first, specs last, so the
      // finished bytes match it. The two encode methods must be changed together.
      override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterDescriptor) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.blocks)
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.specs)
      }

      // Starts from empty lists and null scalars and fills them as tags arrive, so missing tags
      // leave the constructor defaults.
      override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        val specs = mutableListOf<GpuCounterSpec>()
        val blocks = mutableListOf<GpuCounterBlock>()
        var min_sampling_period_ns: Long? = null
        var max_sampling_period_ns: Long? = null
        var supports_instrumented_sampling: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence is decoded as one whole nested spec and appended. A nested
            // spec that breaks the oneof rule makes this whole decode throw.
            1 -> specs.add(GpuCounterSpec.ADAPTER.decode(reader))
            2 -> blocks.add(GpuCounterBlock.ADAPTER.decode(reader))
            // uint64 values arrive as signed Longs. If the tag repeats, the last occurrence wins.
            3 -> min_sampling_period_ns = UINT64.decode(reader)
            4 -> max_sampling_period_ns = UINT64.decode(reader)
            5 -> supports_instrumented_sampling = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected lists are passed straight to the constructor, where they become the
        // message's specs and blocks.
        return GpuCounterDescriptor(
          specs = specs,
          blocks = blocks,
          min_sampling_period_ns = min_sampling_period_ns,
          max_sampling_period_ns = max_sampling_period_ns,
          supports_instrumented_sampling = supports_instrumented_sampling,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested adapters, this one also redacts each element of specs and blocks with
      // their own adapters. Since those only clear unknownFields, the result keeps every known
      // field at every level and only drops unrecognised bytes.
      override fun redact(`value`: GpuCounterDescriptor): GpuCounterDescriptor = value.copy(
        specs = value.specs.redactElements(GpuCounterSpec.ADAPTER),
        blocks = value.blocks.redactElements(GpuCounterBlock.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for the top-level message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
