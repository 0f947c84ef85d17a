/*
 * Defines an immutable protobuf message with six optional fields, the sixth being a nested message
 * with fourteen optional fields, one for each protobuf field type from uint32 through bytes. Each
 * class keeps its values as nullable constructor properties, where null means the field was
 * absent. Each class also keeps the raw bytes of any tags it did not recognise. Sizing, encoding,
 * decoding and redaction all go through the companion ADAPTER objects, and the outer adapter hands
 * field 6 to the nested adapter, so the nested bytes are written length-prefixed inside the outer
 * message. equals, hashCode, toString, copy and every adapter method read the same property list,
 * so a new field must be added to all of them.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The four uint32 fields are held in a Kotlin Int that keeps the raw 32 bits, so a decoded
 * 4294967295 reads back as -1 and anything above Int.MAX_VALUE appears negative. The Boolean is
 * encoded whenever it is non-null, including false, because the adapters skip only null values.
 * Bytes passed as unknownFields are kept as given and written back after the known fields on every
 * encode.
 */
class TestConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val message_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val max_messages_per_second: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val seed: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val message_size: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val send_batch_on_register: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TestConfig${'$'}DummyFields#ADAPTER",
  )
  val dummy_fields: DummyFields? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers so that instances are built through the constructor or copy; any
   * call that still reaches this method fails with AssertionError rather than returning a builder.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the unrecognised bytes before the fields, so two messages with identical known fields
   * but different unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (message_count != other.message_count) return false
    if (max_messages_per_second != other.max_messages_per_second) return false
    if (seed != other.seed) return false
    if (message_size != other.message_size) return false
    if (send_batch_on_register != other.send_batch_on_register) return false
    if (dummy_fields != other.dummy_fields) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache slot inherited from Message, and zero means the hash has not been
    // computed yet. A message whose hash happens to work out to exactly 0 is therefore recomputed
    // on every call. Caching holds only because every property is a val and cannot change after
    // construction.
    var result = hashCode
    if(result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field. A null field
      // contributes 0 through Kotlin's nullable hashCode, the same as a present 0, so those two
      // messages can collide here even though equals tells them apart.
      result = result * 37 + message_count.hashCode()
      result = result * 37 + max_messages_per_second.hashCode()
      result = result * 37 + seed.hashCode()
      result = result * 37 + message_size.hashCode()
      result = result * 37 + send_batch_on_register.hashCode()
      result = result * 37 + dummy_fields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order: TestConfig(seed = 7) prints as
   * TestConfig{seed=7}, and a message with no fields prints as TestConfig{}. Unknown bytes are
   * never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if(message_count != null) {
        result += """message_count=$message_count"""
    }
    if(max_messages_per_second != null) {
        result += """max_messages_per_second=$max_messages_per_second"""
    }
    if(seed != null) {
        result += """seed=$seed"""
    }
    if(message_size != null) {
        result += """message_size=$message_size"""
    }
    if(send_batch_on_register != null) {
        result += """send_batch_on_register=$send_batch_on_register"""
    }
    if(dummy_fields != null) {
        result += """dummy_fields=$dummy_fields"""
    }
    return result.joinToString(prefix="TestConfig{", separator=", ", postfix="}")
  }

  /**
   * Each omitted argument keeps the current value, while an explicit null clears that field. The
   * unknown bytes carry over unless replaced, so a copy re-encodes any unrecognised tags the
   * original had.
   */
  fun copy(
    message_count: Int? = this.message_count,
    max_messages_per_second: Int? = this.max_messages_per_second,
    seed: Int? = this.seed,
    message_size: Int? = this.message_size,
    send_batch_on_register: Boolean? = this.send_batch_on_register,
    dummy_fields: DummyFields? = this.dummy_fields,
    unknownFields: ByteString = this.unknownFields,
  ): TestConfig = TestConfig(message_count, max_messages_per_second, seed, message_size,
      send_batch_on_register, dummy_fields, unknownFields)

  /**
   * Each field uses a different protobuf field type. Fields on the wire up to 32 bits map to Int
   * and 64-bit ones to Long, while the unsigned and fixed types keep raw bits. For example, a
   * uint64 of 18446744073709551615 reads back as -1L. A null field is left out of the encoded
   * bytes entirely.
   */
  class DummyFields(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val field_uint32: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    val field_int32: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val field_uint64: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val field_int64: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
    )
    val field_fixed64: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED64",
    )
    val field_sfixed64: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    )
    val field_fixed32: Int? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32",
    )
    val field_sfixed32: Int? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    val field_double: Double? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    val field_float: Float? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
    )
    val field_sint64: Long? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    )
    val field_sint32: Int? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val field_string: String? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    val field_bytes: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DummyFields, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks the fields in tag order after the unknown bytes. field_bytes is an okio ByteString,
    // whose equals compares contents, so two separately built copies of the same bytes are equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DummyFields) return false
      if (unknownFields != other.unknownFields) return false
      if (field_uint32 != other.field_uint32) return false
      if (field_int32 != other.field_int32) return false
      if (field_uint64 != other.field_uint64) return false
      if (field_int64 != other.field_int64) return false
      if (field_fixed64 != other.field_fixed64) return false
      if (field_sfixed64 != other.field_sfixed64) return false
      if (field_fixed32 != other.field_fixed32) return false
      if (field_sfixed32 != other.field_sfixed32) return false
      if (field_double != other.field_double) return false
      if (field_float != other.field_float) return false
      if (field_sint64 != other.field_sint64) return false
      if (field_sint32 != other.field_sint32) return false
      if (field_string != other.field_string) return false
      if (field_bytes != other.field_bytes) return false
      return true
    }

    // Uses the same cached multiply-by-37 fold as the outer class, over the unknown bytes and then
    // all fourteen fields in tag order; a change to the field list must keep this order in step
    // with equals.
    override fun hashCode(): Int {
      var result = hashCode
      if(result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + field_uint32.hashCode()
        result = result * 37 + field_int32.hashCode()
        result = result * 37 + field_uint64.hashCode()
        result = result * 37 + field_int64.hashCode()
        result = result * 37 + field_fixed64.hashCode()
        result = result * 37 + field_sfixed64.hashCode()
        result = result * 37 + field_fixed32.hashCode()
        result = result * 37 + field_sfixed32.hashCode()
        result = result * 37 + field_double.hashCode()
        result = result * 37 + field_float.hashCode()
        result = result * 37 + field_sint64.hashCode()
        result = result * 37 + field_sint32.hashCode()
        result = result * 37 + field_string.hashCode()
        result = result * 37 + field_bytes.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if(field_uint32 != null) {
          result += """field_uint32=$field_uint32"""
      }
      if(field_int32 != null) {
          result += """field_int32=$field_int32"""
      }
      if(field_uint64 != null) {
          result += """field_uint64=$field_uint64"""
      }
      if(field_int64 != null) {
          result += """field_int64=$field_int64"""
      }
      if(field_fixed64 != null) {
          result += """field_fixed64=$field_fixed64"""
      }
      if(field_sfixed64 != null) {
          result += """field_sfixed64=$field_sfixed64"""
      }
      if(field_fixed32 != null) {
          result += """field_fixed32=$field_fixed32"""
      }
      if(field_sfixed32 != null) {
          result += """field_sfixed32=$field_sfixed32"""
      }
      if(field_double != null) {
          result += """field_double=$field_double"""
      }
      if(field_float != null) {
          result += """field_float=$field_float"""
      }
      if(field_sint64 != null) {
          result += """field_sint64=$field_sint64"""
      }
      if(field_sint32 != null) {
          result += """field_sint32=$field_sint32"""
      }
      if(field_string != null) {
          // Only the string value goes through sanitize before printing; the bytes field is
          // printed with ByteString's own toString.
          result += """field_string=${sanitize(field_string)}"""
      }
      if(field_bytes != null) {
          result += """field_bytes=$field_bytes"""
      }
      return result.joinToString(prefix="DummyFields{", separator=", ", postfix="}")
    }

    // Same rules as the outer copy: omitted arguments keep current values, an explicit null clears
    // a field, and the unknown bytes carry over unless replaced.
    fun copy(
      field_uint32: Int? = this.field_uint32,
      field_int32: Int? = this.field_int32,
      field_uint64: Long? = this.field_uint64,
      field_int64: Long? = this.field_int64,
      field_fixed64: Long? = this.field_fixed64,
      field_sfixed64: Long? = this.field_sfixed64,
      field_fixed32: Int? = this.field_fixed32,
      field_sfixed32: Int? = this.field_sfixed32,
      field_double: Double? = this.field_double,
      field_float: Float? = this.field_float,
      field_sint64: Long? = this.field_sint64,
      field_sint32: Int? = this.field_sint32,
      field_string: String? = this.field_string,
      field_bytes: ByteString? = this.field_bytes,
      unknownFields: ByteString = this.unknownFields,
    ): DummyFields = DummyFields(field_uint32, field_int32, field_uint64, field_int64,
        field_fixed64, field_sfixed64, field_fixed32, field_sfixed32, field_double, field_float,
        field_sint64, field_sint32, field_string, field_bytes, unknownFields)

    companion object {
      // @JvmField exposes ADAPTER as a plain static field to Java callers. The message is declared
      // LENGTH_DELIMITED because it only travels embedded in another message, where its bytes
      // follow a length prefix. The type URL and proto2 syntax are given as metadata.
      @JvmField
      val ADAPTER: ProtoAdapter<DummyFields> = object :
          ProtoAdapter<DummyFields>(
        FieldEncoding.LENGTH_DELIMITED, 
        DummyFields::class, 
        "type.googleapis.com/perfetto.protos.TestConfig.DummyFields", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Adds one key plus payload per non-null field, and 0 for each null one, on top of the
        // unknown bytes. With tags below 16, each key takes one byte. Thus field_int32 = -1 costs
        // 11 bytes, because a negative int32 is sign-extended to a ten-byte varint. field_sint32 =
        // -1 costs 2, because zigzag maps -1 to 1, and field_fixed64 always costs 9.
        override fun encodedSize(`value`: DummyFields): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.field_uint32)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.field_int32)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.field_uint64)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.field_int64)
          size += ProtoAdapter.FIXED64.encodedSizeWithTag(5,
              value.field_fixed64)
          size += ProtoAdapter.SFIXED64.encodedSizeWithTag(6,
              value.field_sfixed64)
          size += ProtoAdapter.FIXED32.encodedSizeWithTag(7,
              value.field_fixed32)
          size += ProtoAdapter.SFIXED32.encodedSizeWithTag(8,
              value.field_sfixed32)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.field_double)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.field_float)
          size += ProtoAdapter.SINT64.encodedSizeWithTag(11, value.field_sint64)
          size += ProtoAdapter.SINT32.encodedSizeWithTag(12, value.field_sint32)
          size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.field_string)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.field_bytes)
          return size
        }

        // Writes the known fields in ascending tag order and skips nulls, then appends the unknown
        // bytes unchanged. A decoded message therefore re-encodes its unrecognised tags after its
        // known ones.
        override fun encode(writer: ProtoWriter, `value`: DummyFields) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end towards the start, so these calls run
        // in the exact reverse of the forward encode to produce the same bytes. Reordering a line
        // in one encode without mirroring it in the other makes the two writers disagree.
        override fun encode(writer: ReverseProtoWriter, `value`: DummyFields):
            Unit {
          // Written first so that the unknown bytes end up last, matching the forward encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
        }

        // Every field starts as null and is set when its tag is read. A tag that appears twice
        // keeps only its last value, and a tag that never appears stays null.
        override fun decode(reader: ProtoReader): DummyFields {
          var field_uint32: Int? = null
          var field_int32: Int? = null
          var field_uint64: Long? = null
          var field_int64: Long? = null
          var field_fixed64: Long? = null
          var field_sfixed64: Long? = null
          var field_fixed32: Int? = null
          var field_sfixed32: Int? = null
          var field_double: Double? = null
          var field_float: Float? = null
          var field_sint64: Long? = null
          var field_sint32: Int? = null
          var field_string: String? = null
          var field_bytes: ByteString? = null
          // forEachTag reads tags until this message's bytes end and returns whatever
          // readUnknownField collected. Tags outside 1 to 14 are kept rather than dropped,
          // together with their wire type, and are written back on the next encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> field_uint32 = ProtoAdapter.UINT32.decode(reader)
              2 -> field_int32 = ProtoAdapter.INT32.decode(reader)
              3 -> field_uint64 = ProtoAdapter.UINT64.decode(reader)
              4 -> field_int64 = ProtoAdapter.INT64.decode(reader)
              5 -> field_fixed64 = ProtoAdapter.FIXED64.decode(reader)
              6 -> field_sfixed64 = ProtoAdapter.SFIXED64.decode(reader)
              7 -> field_fixed32 = ProtoAdapter.FIXED32.decode(reader)
              8 -> field_sfixed32 = ProtoAdapter.SFIXED32.decode(reader)
              9 -> field_double = ProtoAdapter.DOUBLE.decode(reader)
              10 -> field_float = ProtoAdapter.FLOAT.decode(reader)
              11 -> field_sint64 = ProtoAdapter.SINT64.decode(reader)
              12 -> field_sint32 = ProtoAdapter.SINT32.decode(reader)
              13 -> field_string = ProtoAdapter.STRING.decode(reader)
              14 -> field_bytes = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each local to its property, so the order of these lines does not
          // matter.
          return DummyFields(
            field_uint32 = field_uint32,
            field_int32 = field_int32,
            field_uint64 = field_uint64,
            field_int64 = field_int64,
            field_fixed64 = field_fixed64,
            field_sfixed64 = field_sfixed64,
            field_fixed32 = field_fixed32,
            field_sfixed32 = field_sfixed32,
            field_double = field_double,
            field_float = field_float,
            field_sint64 = field_sint64,
            field_sint32 = field_sint32,
            field_string = field_string,
            field_bytes = field_bytes,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. No field here is marked for redaction, so every
        // known value, the string and bytes included, survives redact unchanged.
        override fun redact(`value`: DummyFields): DummyFields =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same construction as the nested adapter, and for the same reasons. This adapter is the entry
   * point for encoding or decoding a whole TestConfig.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TestConfig::class, 
      "type.googleapis.com/perfetto.protos.TestConfig", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Field 6 is sized by the nested adapter, which also counts its length prefix. For example,
      // message_count = 1 costs 2 bytes and seed = 300 costs 3 because 300 needs a two-byte
      // varint. send_batch_on_register = false still costs 2, and an empty dummy_fields costs 2
      // for its key and zero length.
      override fun encodedSize(`value`: TestConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.message_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.max_messages_per_second)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seed)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.message_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.send_batch_on_register)
        size += DummyFields.ADAPTER.encodedSizeWithTag(6, value.dummy_fields)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TestConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.send_batch_on_register)
        // The nested message is written length-prefixed, so the prefix taken from the nested
        // encodedSize must agree with what the nested encode writes.
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TestConfig):
          Unit {
        // The unknown bytes come first here so they land last, and field 6 follows so that it
        // lands just before them, mirroring the forward order above.
        writer.writeBytes(value.unknownFields)
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.send_batch_on_register)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
      }

      override fun decode(reader: ProtoReader): TestConfig {
        var message_count: Int? = null
        var max_messages_per_second: Int? = null
        var seed: Int? = null
        var message_size: Int? = null
        var send_batch_on_register: Boolean? = null
        var dummy_fields: DummyFields? = null
        // Tags outside 1 to 6 go into the returned unknown bytes. A second tag 6 replaces the
        // first nested message wholesale rather than combining fields from both, because the
        // assignment simply overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_count = ProtoAdapter.UINT32.decode(reader)
            2 -> max_messages_per_second = ProtoAdapter.UINT32.decode(reader)
            3 -> seed = ProtoAdapter.UINT32.decode(reader)
            4 -> message_size = ProtoAdapter.UINT32.decode(reader)
            5 -> send_batch_on_register = ProtoAdapter.BOOL.decode(reader)
            // The nested adapter reads just the length-delimited span for this field and returns a
            // complete DummyFields, including that message's own unknown bytes.
            6 -> dummy_fields = DummyFields.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TestConfig(
          message_count = message_count,
          max_messages_per_second = max_messages_per_second,
          seed = seed,
          message_size = message_size,
          send_batch_on_register = send_batch_on_register,
          dummy_fields = dummy_fields,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested message too when it is present, so unknown bytes are dropped at both
      // levels. A null dummy_fields stays null through ?.let, and the five scalar fields are kept
      // as they are.
      override fun redact(`value`: TestConfig): TestConfig = value.copy(
        dummy_fields = value.dummy_fields?.let(DummyFields.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
