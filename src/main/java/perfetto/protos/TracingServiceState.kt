/*
 * Models a snapshot of a tracing service's state as an immutable protobuf message, with nested
 * Producer and DataSource messages, and converts it to and from protobuf wire bytes. Each message
 * class holds nullable or list fields, each tagged with a field number, and keeps any fields it
 * does not recognise as raw bytes in unknownFields so that re-encoding preserves them. Each class
 * has a companion ADAPTER that does sizing, encoding, decoding and redaction. The outer adapter
 * hands each producer and data source to the nested adapters, one element per repeated entry.
 * Equality, hashing and copy all use the same set of fields plus unknownFields.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * The constructor takes plain parameters, and each property below is set from one of them. The
 * properties are declared in a different order from their tag numbers, but encoding and decoding
 * follow tag order (1 to 5), not declaration order.
 */
class TracingServiceState(
  producers: List<Producer> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  num_sessions: Int? = null,
  num_sessions_started: Int? = null,
  tracing_service_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracingServiceState, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  val num_sessions: Int? = num_sessions

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  val num_sessions_started: Int? = num_sessions_started

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val tracing_service_version: String? = tracing_service_version

  /**
   * Repeated field. Each Producer is written as its own tag-1 entry, so an empty list writes
   * nothing to the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TracingServiceState${'$'}Producer#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The field name is passed in along with the list, so the stored list is the helper's result
   * rather than the caller's reference.
   */
  val producers: List<Producer> = immutableCopyOf("producers", producers)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TracingServiceState${'$'}DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so no builder is available. Construct instances directly, or use copy to change
   * fields.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracingServiceState) return false
    // unknownFields is part of equality, so two messages with the same known fields differ if one
    // carries extra unrecognised bytes. List comparisons are order-sensitive.
    if (unknownFields != other.unknownFields) return false
    if (producers != other.producers) return false
    if (data_sources != other.data_sources) return false
    if (num_sessions != other.num_sessions) return false
    if (num_sessions_started != other.num_sessions_started) return false
    if (tracing_service_version != other.tracing_service_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose hash really works out to 0 is recomputed on every call, which is still
    // correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, with all fields empty or null the result is unknownFields.hashCode() multiplied
      // by 37 five times.
      result = result * 37 + producers.hashCode()
      result = result * 37 + data_sources.hashCode()
      result = result * 37 + (num_sessions?.hashCode() ?: 0)
      result = result * 37 + (num_sessions_started?.hashCode() ?: 0)
      result = result * 37 + (tracing_service_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only fields that are set are listed. An instance with nothing set prints
    // "TracingServiceState{}", and one with only num_sessions = 2 prints
    // "TracingServiceState{num_sessions=2}".
    val result = mutableListOf<String>()
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (num_sessions != null) result += """num_sessions=$num_sessions"""
    if (num_sessions_started != null) result += """num_sessions_started=$num_sessions_started"""
    // String values go through sanitize before being embedded. Numeric fields and nested messages
    // are printed with their own toString.
    if (tracing_service_version != null) result +=
        """tracing_service_version=${sanitize(tracing_service_version)}"""
    return result.joinToString(prefix = "TracingServiceState{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this instance's value, so copy(num_sessions = 3) changes only that
   * field. unknownFields is carried over too, unless it is overridden as redact does.
   */
  fun copy(
    producers: List<Producer> = this.producers,
    data_sources: List<DataSource> = this.data_sources,
    num_sessions: Int? = this.num_sessions,
    num_sessions_started: Int? = this.num_sessions_started,
    tracing_service_version: String? = this.tracing_service_version,
    unknownFields: ByteString = this.unknownFields,
  ): TracingServiceState = TracingServiceState(producers, data_sources, num_sessions,
      num_sessions_started, tracing_service_version, unknownFields)

  /**
   * One producer entry with four optional fields, all tagged and nullable. A field that was absent
   * on the wire stays null, not zero or empty.
   */
  class Producer(
    id: Int? = null,
    name: String? = null,
    uid: Int? = null,
    sdk_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Producer, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    val id: Int? = id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val name: String? = name

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    val uid: Int? = uid

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val sdk_version: String? = sdk_version

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Producer) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (uid != other.uid) return false
      if (sdk_version != other.sdk_version) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        // Same 37-multiplier scheme as the outer class, in the order id, name, uid, sdk_version.
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (uid?.hashCode() ?: 0)
        result = result * 37 + (sdk_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      // name and sdk_version are passed through sanitize, while id and uid are printed as they
      // are.
      if (name != null) result += """name=${sanitize(name)}"""
      if (uid != null) result += """uid=$uid"""
      if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
      return result.joinToString(prefix = "Producer{", separator = ", ", postfix = "}")
    }

    fun copy(
      id: Int? = this.id,
      name: String? = this.name,
      uid: Int? = this.uid,
      sdk_version: String? = this.sdk_version,
      unknownFields: ByteString = this.unknownFields,
    ): Producer = Producer(id, name, uid, sdk_version, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Producer> = object : ProtoAdapter<Producer>(
        FieldEncoding.LENGTH_DELIMITED, 
        Producer::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.Producer", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        public override fun encodedSize(value: Producer): Int {
          // The size starts with the raw unknown bytes, because encode appends them unchanged.
          // Each encodedSizeWithTag call adds nothing for a null field.
          var size = value.unknownFields.size
          // INT32 uses varint encoding, so a negative id or uid costs the full ten-byte varint
          // plus its tag.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.uid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdk_version)
          return size
        }

        // Fields are written in ascending tag order, and null fields are skipped by encodeWithTag.
        // The unknown bytes come last.
        public override fun encode(writer: ProtoWriter, value: Producer) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the back, so steps run in the opposite order to
        // the forward encode. The finished bytes then read id, name, uid, sdk_version, then
        // unknown fields, the same as the forward path.
        public override fun encode(writer: ReverseProtoWriter, value: Producer) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        }

        public override fun decode(reader: ProtoReader): Producer {
          var id: Int? = null
          var name: String? = null
          var uid: Int? = null
          var sdk_version: String? = null
          // forEachTag reads tags until the end of this message and returns the bytes collected by
          // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> uid = ProtoAdapter.INT32.decode(reader)
              4 -> sdk_version = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Producer(
            id = id,
            name = name,
            uid = uid,
            sdk_version = sdk_version,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared. All four known fields are kept, because none of them is
        // stripped here.
        public override fun redact(value: Producer): Producer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Links a data source descriptor to a producer by producer_id. The descriptor is a nested
   * message handled by DataSourceDescriptor.ADAPTER.
   */
  class DataSource(
    ds_descriptor: DataSourceDescriptor? = null,
    producer_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.DataSourceDescriptor#ADAPTER",
    )
    val ds_descriptor: DataSourceDescriptor? = ds_descriptor

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    val producer_id: Int? = producer_id

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (ds_descriptor != other.ds_descriptor) return false
      if (producer_id != other.producer_id) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // ds_descriptor contributes its own hashCode, so a change inside the nested descriptor
        // changes this hash as well.
        result = result * 37 + (ds_descriptor?.hashCode() ?: 0)
        result = result * 37 + (producer_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (ds_descriptor != null) result += """ds_descriptor=$ds_descriptor"""
      if (producer_id != null) result += """producer_id=$producer_id"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    fun copy(
      ds_descriptor: DataSourceDescriptor? = this.ds_descriptor,
      producer_id: Int? = this.producer_id,
      unknownFields: ByteString = this.unknownFields,
    ): DataSource = DataSource(ds_descriptor, producer_id, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.DataSource", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        public override fun encodedSize(value: DataSource): Int {
          var size = value.unknownFields.size
          // The descriptor's size comes from its own adapter, including the length prefix that
          // wraps a nested message. A null descriptor adds nothing.
          size += DataSourceDescriptor.ADAPTER.encodedSizeWithTag(1, value.ds_descriptor)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.producer_id)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: DataSource) {
          DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.ds_descriptor)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producer_id)
          writer.writeBytes(value.unknownFields)
        }

        // Written in reverse (unknown bytes, tag 2, then tag 1) so that the output reads in the
        // same order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: DataSource) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producer_id)
          DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.ds_descriptor)
        }

        public override fun decode(reader: ProtoReader): DataSource {
          var ds_descriptor: DataSourceDescriptor? = null
          var producer_id: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The descriptor's bytes are decoded by its own adapter. If tag 1 appears again, the
              // later descriptor replaces the earlier one rather than being merged with it.
              1 -> ds_descriptor = DataSourceDescriptor.ADAPTER.decode(reader)
              2 -> producer_id = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DataSource(
            ds_descriptor = ds_descriptor,
            producer_id = producer_id,
            unknownFields = unknownFields
          )
        }

        // Redaction goes down into the descriptor through its adapter when one is present, and
        // clears this message's unknown bytes. producer_id is kept.
        public override fun redact(value: DataSource): DataSource = value.copy(
          ds_descriptor = value.ds_descriptor?.let(DataSourceDescriptor.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracingServiceState> = object :
        ProtoAdapter<TracingServiceState>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracingServiceState::class, 
      "type.googleapis.com/perfetto.protos.TracingServiceState", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      public override fun encodedSize(value: TracingServiceState): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every element as its own tag-1 record. With two producers, the result
        // is the sum of both tagged, length-prefixed encodings.
        size += Producer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.producers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_sessions)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_sessions_started)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracing_service_version)
        return size
      }

      // Producers go first, then data sources, then the scalars, then the unknown bytes. This
      // order matches the tags and keeps the bytes identical to the reverse path.
      public override fun encode(writer: ProtoWriter, value: TracingServiceState) {
        Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_sessions)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_sessions_started)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracing_service_version)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode back to front. Changing the order here alone would make
      // the two encoders produce different bytes for the same message.
      public override fun encode(writer: ReverseProtoWriter, value: TracingServiceState) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracing_service_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_sessions_started)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_sessions)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
      }

      public override fun decode(reader: ProtoReader): TracingServiceState {
        // The lists start out mutable so that each repeated tag can append one decoded element.
        // The order of entries on the wire becomes the order in the list.
        val producers = mutableListOf<Producer>()
        val data_sources = mutableListOf<DataSource>()
        var num_sessions: Int? = null
        var num_sessions_started: Int? = null
        var tracing_service_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is decoded as a full Producer and appended. Interleaved tag-1 and
            // tag-2 records still go to their own lists.
            1 -> producers.add(Producer.ADAPTER.decode(reader))
            2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            3 -> num_sessions = ProtoAdapter.INT32.decode(reader)
            4 -> num_sessions_started = ProtoAdapter.INT32.decode(reader)
            5 -> tracing_service_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which runs them through
        // immutableCopyOf.
        return TracingServiceState(
          producers = producers,
          data_sources = data_sources,
          num_sessions = num_sessions,
          num_sessions_started = num_sessions_started,
          tracing_service_version = tracing_service_version,
          unknownFields = unknownFields
        )
      }

      // redactElements applies each nested adapter's redact to every list entry, the top-level
      // unknown bytes are dropped, and the scalar fields are kept as they are.
      public override fun redact(value: TracingServiceState): TracingServiceState =
          value.copy(
        producers = value.producers.redactElements(Producer.ADAPTER),
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
