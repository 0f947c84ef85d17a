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
 * Only tag 18 is modeled. Every other tag is kept in unknownFields and written back on encode.
 */
class TraceConfig(
  @field:WireField(
    tag = 18,
    adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig#ADAPTER"
  )
  val trigger_config: TriggerConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every field is optional. An empty triggers list and null scalars are omitted on the wire.
   */
  class TriggerConfig(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}TriggerMode#ADAPTER"
    )
    val trigger_mode: TriggerMode? = null,
    triggers: List<Trigger> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val trigger_timeout_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TriggerConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.TraceConfig${'$'}TriggerConfig${'$'}Trigger#ADAPTER",
      label = WireField.Label.REPEATED
    )
    val triggers: List<Trigger> = immutableCopyOf("triggers", triggers)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TriggerConfig) return false
      // Unknown fields count toward equality, so two messages that differ only in unknown bytes
      // are not equal.
      if (unknownFields != other.unknownFields) return false
      if (trigger_mode != other.trigger_mode) return false
      if (triggers != other.triggers) return false
      if (trigger_timeout_ms != other.trigger_timeout_ms) return false
      return true
    }

    override fun hashCode(): Int {
      // Zero means the hash has not been computed yet. A message whose hash really is 0 recomputes
      // it on every call, with the same result.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (trigger_mode?.hashCode() ?: 0)
        result = result * 37 + triggers.hashCode()
        result = result * 37 + (trigger_timeout_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (trigger_mode != null) result += """trigger_mode=$trigger_mode"""
      // An empty list is left out, so the output is "TriggerConfig{}" when every field is unset.
      if (triggers.isNotEmpty()) result += """triggers=$triggers"""
      if (trigger_timeout_ms != null) result += """trigger_timeout_ms=$trigger_timeout_ms"""
      return result.joinToString(prefix = "TriggerConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message. The receiver is left unchanged.
     */
    fun copy(
      trigger_mode: TriggerMode? = this.trigger_mode,
      triggers: List<Trigger> = this.triggers,
      trigger_timeout_ms: Int? = this.trigger_timeout_ms,
      unknownFields: ByteString = this.unknownFields
    ): TriggerConfig = TriggerConfig(trigger_mode, triggers, trigger_timeout_ms, unknownFields)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, and is hidden from Kotlin callers. Use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    enum class TriggerMode(
      override val value: Int
    ) : WireEnum {
      UNSPECIFIED(0),

      START_TRACING(1),

      STOP_TRACING(2);

      companion object {
        /**
         * UNSPECIFIED (0) is the identity value handed to the adapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TriggerMode> = object : EnumAdapter<TriggerMode>(
          TriggerMode::class,
          PROTO_2,
          TriggerMode.UNSPECIFIED
        ) {
          override fun fromValue(value: Int): TriggerMode? = TriggerMode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TriggerMode? = when (value) {
          0 -> UNSPECIFIED
          1 -> START_TRACING
          2 -> STOP_TRACING
          else -> null
        }
      }
    }

    class Trigger(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val name: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val producer_name_regex: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      val stop_delay_ms: Int? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      val max_per_24_h: Int? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
      )
      val skip_probability: Double? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Trigger, Nothing>(ADAPTER, unknownFields) {
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Trigger) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (producer_name_regex != other.producer_name_regex) return false
        if (stop_delay_ms != other.stop_delay_ms) return false
        if (max_per_24_h != other.max_per_24_h) return false
        if (skip_probability != other.skip_probability) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (producer_name_regex?.hashCode() ?: 0)
          result = result * 37 + (stop_delay_ms?.hashCode() ?: 0)
          result = result * 37 + (max_per_24_h?.hashCode() ?: 0)
          result = result * 37 + (skip_probability?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before being shown in toString.
        if (name != null) result += """name=${sanitize(name)}"""
        if (producer_name_regex != null) result +=
            """producer_name_regex=${sanitize(producer_name_regex)}"""
        if (stop_delay_ms != null) result += """stop_delay_ms=$stop_delay_ms"""
        if (max_per_24_h != null) result += """max_per_24_h=$max_per_24_h"""
        if (skip_probability != null) result += """skip_probability=$skip_probability"""
        return result.joinToString(prefix = "Trigger{", separator = ", ", postfix = "}")
      }

      fun copy(
        name: String? = this.name,
        producer_name_regex: String? = this.producer_name_regex,
        stop_delay_ms: Int? = this.stop_delay_ms,
        max_per_24_h: Int? = this.max_per_24_h,
        skip_probability: Double? = this.skip_probability,
        unknownFields: ByteString = this.unknownFields
      ): Trigger = Trigger(name, producer_name_regex, stop_delay_ms, max_per_24_h,
          skip_probability, unknownFields)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Trigger> = object : ProtoAdapter<Trigger>(
          FieldEncoding.LENGTH_DELIMITED, 
          Trigger::class, 
          "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig.Trigger", 
          PROTO_2, 
          null, 
          "perfetto_config.proto"
        ) {
          override fun encodedSize(value: Trigger): Int {
            // The size starts with the unknown fields because encode writes them back verbatim.
            var size = value.unknownFields.size
            // A null field adds 0 bytes, matching encode, which skips it.
            size += STRING.encodedSizeWithTag(1, value.name)
            size += STRING.encodedSizeWithTag(2, value.producer_name_regex)
            size += UINT32.encodedSizeWithTag(3, value.stop_delay_ms)
            size += UINT32.encodedSizeWithTag(4, value.max_per_24_h)
            size += DOUBLE.encodedSizeWithTag(5, value.skip_probability)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Trigger) {
            STRING.encodeWithTag(writer, 1, value.name)
            STRING.encodeWithTag(writer, 2, value.producer_name_regex)
            UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
            UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
            DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
            writer.writeBytes(value.unknownFields)
          }

          // Fields are written in descending tag order, with unknown fields first. The reverse
          // writer prepends, so the bytes match the forward encode, where unknown fields come
          // last.
          override fun encode(writer: ReverseProtoWriter, value: Trigger) {
            writer.writeBytes(value.unknownFields)
            DOUBLE.encodeWithTag(writer, 5, value.skip_probability)
            UINT32.encodeWithTag(writer, 4, value.max_per_24_h)
            UINT32.encodeWithTag(writer, 3, value.stop_delay_ms)
            STRING.encodeWithTag(writer, 2, value.producer_name_regex)
            STRING.encodeWithTag(writer, 1, value.name)
          }

          override fun decode(reader: ProtoReader): Trigger {
            var name: String? = null
            var producer_name_regex: String? = null
            var stop_delay_ms: Int? = null
            var max_per_24_h: Int? = null
            var skip_probability: Double? = null
            // Scalar tags are assigned, not accumulated, so if a tag appears twice the last value
            // wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = STRING.decode(reader)
                2 -> producer_name_regex = STRING.decode(reader)
                3 -> stop_delay_ms = UINT32.decode(reader)
                4 -> max_per_24_h = UINT32.decode(reader)
                5 -> skip_probability = DOUBLE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Trigger(
              name = name,
              producer_name_regex = producer_name_regex,
              stop_delay_ms = stop_delay_ms,
              max_per_24_h = max_per_24_h,
              skip_probability = skip_probability,
              unknownFields = unknownFields
            )
          }

          // No field here is marked redacted, so only the unknown fields are dropped; their
          // contents cannot be checked.
          override fun redact(value: Trigger): Trigger = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Fixed at 0 so serialized instances keep the same stream identifier.
        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TriggerConfig> = object : ProtoAdapter<TriggerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TriggerConfig::class, 
        "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        override fun encodedSize(value: TriggerConfig): Int {
          var size = value.unknownFields.size
          size += TriggerConfig.TriggerMode.ADAPTER.encodedSizeWithTag(1, value.trigger_mode)
          // Each element carries its own tag 2 and length prefix. An empty list adds nothing.
          size += Trigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.triggers)
          size += UINT32.encodedSizeWithTag(3, value.trigger_timeout_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: TriggerConfig) {
          TriggerConfig.TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
          Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
          UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Written in the opposite order from the forward encode so both writers produce the same
        // bytes.
        override fun encode(writer: ReverseProtoWriter, value: TriggerConfig) {
          writer.writeBytes(value.unknownFields)
          UINT32.encodeWithTag(writer, 3, value.trigger_timeout_ms)
          Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
          TriggerConfig.TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.trigger_mode)
        }

        override fun decode(reader: ProtoReader): TriggerConfig {
          var trigger_mode: TriggerConfig.TriggerMode? = null
          val triggers = mutableListOf<Trigger>()
          var trigger_timeout_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number this build does not know is kept as an unknown varint field instead
              // of failing the decode. Re-encoding then still writes it, and trigger_mode stays
              // null.
              1 -> try {
                trigger_mode = TriggerConfig.TriggerMode.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Each occurrence of tag 2 appends one element, so element order follows the input.
              2 -> triggers.add(Trigger.ADAPTER.decode(reader))
              3 -> trigger_timeout_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TriggerConfig(
            trigger_mode = trigger_mode,
            triggers = triggers,
            trigger_timeout_ms = trigger_timeout_ms,
            unknownFields = unknownFields
          )
        }

        // Each trigger is redacted too, so unknown fields nested in elements are also dropped.
        override fun redact(value: TriggerConfig): TriggerConfig = value.copy(
          triggers = value.triggers.redactElements(Trigger.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (trigger_config != other.trigger_config) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trigger_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (trigger_config != null) result += """trigger_config=$trigger_config"""
    return result.joinToString(prefix = "TraceConfig{", separator = ", ", postfix = "}")
  }

  fun copy(trigger_config: TriggerConfig? = this.trigger_config, unknownFields: ByteString =
      this.unknownFields): TraceConfig = TraceConfig(trigger_config, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceConfig::class, 
      "type.googleapis.com/perfetto.protos.TraceConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      override fun encodedSize(value: TraceConfig): Int {
        var size = value.unknownFields.size
        size += TriggerConfig.ADAPTER.encodedSizeWithTag(18, value.trigger_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TraceConfig) {
        TriggerConfig.ADAPTER.encodeWithTag(writer, 18, value.trigger_config)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first here because the reverse writer places them last in the output.
      override fun encode(writer: ReverseProtoWriter, value: TraceConfig) {
        writer.writeBytes(value.unknownFields)
        TriggerConfig.ADAPTER.encodeWithTag(writer, 18, value.trigger_config)
      }

      override fun decode(reader: ProtoReader): TraceConfig {
        var trigger_config: TriggerConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Any tag other than 18 is kept as unknown, so unmodeled fields survive a decode and
            // encode round trip.
            18 -> trigger_config = TriggerConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TraceConfig(
          trigger_config = trigger_config,
          unknownFields = unknownFields
        )
      }

      // A null trigger_config stays null; otherwise it is redacted recursively.
      override fun redact(value: TraceConfig): TraceConfig = value.copy(
        trigger_config = value.trigger_config?.let(TriggerConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
