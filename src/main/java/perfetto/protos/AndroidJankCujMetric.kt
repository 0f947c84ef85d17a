/*
 * Defines three immutable protobuf messages, Cuj, Frame and Metrics, under a holder class, and
 * pairs each with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. A Cuj holds
 * scalar fields, two repeated Frame lists and three optional Metrics messages, so its adapter
 * hands those parts to Frame.ADAPTER and Metrics.ADAPTER; Frame and Metrics hold only scalars.
 * Decoding walks the tags into local variables, keeps tags it does not recognise as raw bytes, and
 * then builds the message through its constructor. Each class passes its own ADAPTER to the
 * Message base class; equals and hashCode include the kept unknown bytes, while toString lists
 * only the fields that are set.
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
 * The private constructor leaves no instances of the outer class, so it serves only as a namespace
 * for the nested message types and their adapters.
 */
class AndroidJankCujMetric private constructor() {
  /**
   * Every scalar and nested-message property defaults to null, meaning "not present", and each
   * repeated property defaults to an empty list, so an unset field and an empty field cannot be
   * told apart once encoded. Constructor parameters match the property order used by copy, which
   * passes them by position.
   */
  class Cuj(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 0,
    )
    val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    val name: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2,
    )
    val ts: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3,
    )
    val dur: Long? = null,
    frame: List<Frame> = emptyList(),
    sf_frame: List<Frame> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "perfetto.protos.AndroidJankCujMetric${'$'}Metrics#ADAPTER",
      schemaIndex = 6,
    )
    val counter_metrics: Metrics? = null,
    @field:WireField(
      tag = 8,
      adapter = "perfetto.protos.AndroidJankCujMetric${'$'}Metrics#ADAPTER",
      schemaIndex = 7,
    )
    val timeline_metrics: Metrics? = null,
    @field:WireField(
      tag = 9,
      adapter = "perfetto.protos.AndroidJankCujMetric${'$'}Metrics#ADAPTER",
      schemaIndex = 8,
    )
    val trace_metrics: Metrics? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Cuj, Nothing>(ADAPTER, unknownFields) {
    /**
     * This carries tag 6 but schemaIndex 4, and sf_frame carries tag 10 but schemaIndex 5. The
     * schemaIndex values, not the tag numbers, set the order in which the forward encoder writes
     * fields.
     */
    @field:WireField(
      tag = 6,
      adapter = "perfetto.protos.AndroidJankCujMetric${'$'}Frame#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
    )
    /**
     * The constructor parameter may be a mutable list, as it is when decode passes one in, so the
     * property keeps its own read-only copy. Later changes the caller makes to that list do not
     * reach this message, and the value used by equals and hashCode cannot change afterwards.
     */
    val frame: List<Frame> = immutableCopyOf("frame", frame)

    /**
     * Frames from SurfaceFlinger's perspective.
     */
    @field:WireField(
      tag = 10,
      adapter = "perfetto.protos.AndroidJankCujMetric${'$'}Frame#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5,
    )
    /**
     * Copied the same way as frame, so decode can build both lists with mutableListOf and pass
     * them in without the message sharing that mutable state.
     */
    val sf_frame: List<Frame> = immutableCopyOf("sf_frame", sf_frame)

    /**
     * The HIDDEN level removes this from Kotlin callers at compile time; Kotlin code builds
     * changed instances with copy instead.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Any call that still reaches this method, for example from Java, always throws, because the
     * Message base type declares builder type Nothing here.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their kept unknown bytes match as well as every declared
     * field. The check returns at the first difference. Frame lists are compared element by
     * element through Frame.equals, and nested Metrics through Metrics.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Cuj) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (ts != other.ts) return false
      if (dur != other.dur) return false
      if (frame != other.frame) return false
      if (sf_frame != other.sf_frame) return false
      if (counter_metrics != other.counter_metrics) return false
      if (timeline_metrics != other.timeline_metrics) return false
      if (trace_metrics != other.trace_metrics) return false
      return true
    }

    /**
     * The hash is cached in the base class's hashCode field, and 0 there means "not yet computed".
     * Each step multiplies by 37 and adds the next field's hash, or 0 when it is null. For two
     * fields with hashes 1 and 2 after a start value u, that gives (u*37+1)*37+2 = u*1369+39. If
     * the final result is itself 0, nothing is cached and the sum is redone on every call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (ts?.hashCode() ?: 0)
        result = result * 37 + (dur?.hashCode() ?: 0)
        result = result * 37 + frame.hashCode()
        result = result * 37 + sf_frame.hashCode()
        result = result * 37 + (counter_metrics?.hashCode() ?: 0)
        result = result * 37 + (timeline_metrics?.hashCode() ?: 0)
        result = result * 37 + (trace_metrics?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only fields that are set appear, in declaration order, and unknownFields is never printed. A
     * Cuj with id 3, dur 10 and all else unset prints as Cuj{id=3, dur=10}. The name string passes
     * through sanitize before it is joined in.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (ts != null) result += """ts=$ts"""
      if (dur != null) result += """dur=$dur"""
      if (frame.isNotEmpty()) result += """frame=$frame"""
      if (sf_frame.isNotEmpty()) result += """sf_frame=$sf_frame"""
      if (counter_metrics != null) result += """counter_metrics=$counter_metrics"""
      if (timeline_metrics != null) result += """timeline_metrics=$timeline_metrics"""
      if (trace_metrics != null) result += """trace_metrics=$trace_metrics"""
      return result.joinToString(prefix = "Cuj{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so callers name only the fields they change.
     * The result goes through the constructor again, so the repeated lists are copied once more
     * into the new instance.
     */
    fun copy(
      id: Int? = this.id,
      name: String? = this.name,
      ts: Long? = this.ts,
      dur: Long? = this.dur,
      frame: List<Frame> = this.frame,
      sf_frame: List<Frame> = this.sf_frame,
      counter_metrics: Metrics? = this.counter_metrics,
      timeline_metrics: Metrics? = this.timeline_metrics,
      trace_metrics: Metrics? = this.trace_metrics,
      unknownFields: ByteString = this.unknownFields,
    ): Cuj = Cuj(id, name, ts, dur, frame, sf_frame, counter_metrics, timeline_metrics,
        trace_metrics, unknownFields)

    /**
     * Holds the adapter that the constructor passes to Message, so it must be set up before any
     * Cuj is built from outside this class.
     */
    companion object {
      // JvmField makes ADAPTER a plain static field for Java callers. LENGTH_DELIMITED is how a
      // Cuj is framed when it is nested in another message. The type URL names the message for Any
      // packing. PROTO_2 means unset fields stay null instead of taking default values.
      @JvmField
      val ADAPTER: ProtoAdapter<Cuj> = object : ProtoAdapter<Cuj>(
        FieldEncoding.LENGTH_DELIMITED, 
        Cuj::class, 
        "type.googleapis.com/perfetto.protos.AndroidJankCujMetric.Cuj", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Adds the kept unknown bytes to the tagged size of each field. A null scalar or nested
        // message, and an empty repeated list, each add nothing. The forward writer uses this
        // figure as the length prefix when a Cuj is nested, so it must agree exactly with what
        // encode writes.
        override fun encodedSize(value: Cuj): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ts)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.dur)
          size += Frame.ADAPTER.asRepeated().encodedSizeWithTag(6, value.frame)
          size += Frame.ADAPTER.asRepeated().encodedSizeWithTag(10, value.sf_frame)
          size += Metrics.ADAPTER.encodedSizeWithTag(7, value.counter_metrics)
          size += Metrics.ADAPTER.encodedSizeWithTag(8, value.timeline_metrics)
          size += Metrics.ADAPTER.encodedSizeWithTag(9, value.trace_metrics)
          return size
        }

        // Fields go out in schemaIndex order, so tag 10 (sf_frame) is written before tags 7 to 9,
        // and the kept unknown bytes go last. Null fields and empty lists write nothing, so an
        // empty Cuj with no unknown bytes encodes to zero bytes.
        override fun encode(writer: ProtoWriter, value: Cuj) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ts)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.dur)
          Frame.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.frame)
          Frame.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.sf_frame)
          Metrics.ADAPTER.encodeWithTag(writer, 7, value.counter_metrics)
          Metrics.ADAPTER.encodeWithTag(writer, 8, value.timeline_metrics)
          Metrics.ADAPTER.encodeWithTag(writer, 9, value.trace_metrics)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the start, so the calls run in
        // exactly the opposite order of the forward encoder. The final bytes then match what the
        // forward encode writes, with the unknown bytes still at the end.
        override fun encode(writer: ReverseProtoWriter, value: Cuj) {
          writer.writeBytes(value.unknownFields)
          Metrics.ADAPTER.encodeWithTag(writer, 9, value.trace_metrics)
          Metrics.ADAPTER.encodeWithTag(writer, 8, value.timeline_metrics)
          Metrics.ADAPTER.encodeWithTag(writer, 7, value.counter_metrics)
          Frame.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.sf_frame)
          Frame.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.frame)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.dur)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ts)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        }

        // Scalars and nested messages are held as nullable locals, so a tag that never appears
        // leaves its field null. If a tag repeats, the last value read wins for scalar and
        // nested-message fields.
        override fun decode(reader: ProtoReader): Cuj {
          var id: Int? = null
          var name: String? = null
          var ts: Long? = null
          var dur: Long? = null
          val frame = mutableListOf<Frame>()
          val sf_frame = mutableListOf<Frame>()
          var counter_metrics: Metrics? = null
          var timeline_metrics: Metrics? = null
          var trace_metrics: Metrics? = null
          // forEachTag runs the block once for each field in the current message and returns the
          // bytes that readUnknownField collected for tags not listed below. Those bytes become
          // unknownFields, so fields from a newer schema survive a decode and re-encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              4 -> ts = ProtoAdapter.INT64.decode(reader)
              5 -> dur = ProtoAdapter.INT64.decode(reader)
              // Each tag 6 record adds one Frame in the order it was read. Records for tags 6 and
              // 10 may be interleaved on the wire; each still lands in its own list.
              6 -> frame.add(Frame.ADAPTER.decode(reader))
              // A second tag 7 record replaces the earlier Metrics instead of merging with it,
              // because the new decode result is simply assigned.
              7 -> counter_metrics = Metrics.ADAPTER.decode(reader)
              8 -> timeline_metrics = Metrics.ADAPTER.decode(reader)
              9 -> trace_metrics = Metrics.ADAPTER.decode(reader)
              10 -> sf_frame.add(Frame.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists pass straight to the constructor, which stores read-only copies of
          // them, so this decode keeps no handle on the message's state.
          return Cuj(
            id = id,
            name = name,
            ts = ts,
            dur = dur,
            frame = frame,
            sf_frame = sf_frame,
            counter_metrics = counter_metrics,
            timeline_metrics = timeline_metrics,
            trace_metrics = trace_metrics,
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields and redacts each Frame and each present Metrics through their own
        // adapters. A null Metrics stays null because of the safe call. id, name, ts and dur pass
        // through unchanged, since none of them is marked for redaction.
        override fun redact(value: Cuj): Cuj = value.copy(
          frame = value.frame.redactElements(Frame.ADAPTER),
          sf_frame = value.sf_frame.redactElements(Frame.ADAPTER),
          counter_metrics = value.counter_metrics?.let(Metrics.ADAPTER::redact),
          timeline_metrics = value.timeline_metrics?.let(Metrics.ADAPTER::redact),
          trace_metrics = value.trace_metrics?.let(Metrics.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the serialization version for this class at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Frame holds only nullable scalars. dur_expected uses tag 7 but sits between dur and
   * app_missed, with schemaIndex 4, and that position decides where it is written during encoding.
   */
  class Frame(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 0,
    )
    val frame_number: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1,
    )
    val vsync: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2,
    )
    val ts: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3,
    )
    val dur: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 4,
    )
    val dur_expected: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 5,
    )
    val app_missed: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 6,
    )
    val sf_missed: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Frame, Nothing>(ADAPTER, unknownFields) {
    /**
     * HIDDEN hides this override from Kotlin code; callers use copy to derive changed frames.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws when reached, since this Message's builder type is Nothing.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality needs matching unknown bytes and matching values for all seven fields, with null
     * equal only to null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Frame) return false
      if (unknownFields != other.unknownFields) return false
      if (frame_number != other.frame_number) return false
      if (vsync != other.vsync) return false
      if (ts != other.ts) return false
      if (dur != other.dur) return false
      if (dur_expected != other.dur_expected) return false
      if (app_missed != other.app_missed) return false
      if (sf_missed != other.sf_missed) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier sum as Cuj.hashCode. Here the fields are folded in
     * declaration order, so dur_expected comes before app_missed even though its tag number is
     * higher.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (frame_number?.hashCode() ?: 0)
        result = result * 37 + (vsync?.hashCode() ?: 0)
        result = result * 37 + (ts?.hashCode() ?: 0)
        result = result * 37 + (dur?.hashCode() ?: 0)
        result = result * 37 + (dur_expected?.hashCode() ?: 0)
        result = result * 37 + (app_missed?.hashCode() ?: 0)
        result = result * 37 + (sf_missed?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints set fields only. A frame with frame_number 5 and app_missed true prints as
     * Frame{frame_number=5, app_missed=true}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (frame_number != null) result += """frame_number=$frame_number"""
      if (vsync != null) result += """vsync=$vsync"""
      if (ts != null) result += """ts=$ts"""
      if (dur != null) result += """dur=$dur"""
      if (dur_expected != null) result += """dur_expected=$dur_expected"""
      if (app_missed != null) result += """app_missed=$app_missed"""
      if (sf_missed != null) result += """sf_missed=$sf_missed"""
      return result.joinToString(prefix = "Frame{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Frame built from the given values, each defaulting to the current one, with
     * the unknown bytes carried over unless replaced.
     */
    fun copy(
      frame_number: Long? = this.frame_number,
      vsync: Long? = this.vsync,
      ts: Long? = this.ts,
      dur: Long? = this.dur,
      dur_expected: Long? = this.dur_expected,
      app_missed: Boolean? = this.app_missed,
      sf_missed: Boolean? = this.sf_missed,
      unknownFields: ByteString = this.unknownFields,
    ): Frame = Frame(frame_number, vsync, ts, dur, dur_expected, app_missed, sf_missed,
        unknownFields)

    /**
     * Holds the adapter that Frame's constructor and Cuj's adapter both use.
     */
    companion object {
      // Cuj's adapter calls asRepeated on this for the frame and sf_frame lists, so any change to
      // Frame's encoding also changes how those lists are sized and written.
      @JvmField
      val ADAPTER: ProtoAdapter<Frame> = object : ProtoAdapter<Frame>(
        FieldEncoding.LENGTH_DELIMITED, 
        Frame::class, 
        "type.googleapis.com/perfetto.protos.AndroidJankCujMetric.Frame", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Each INT64 or BOOL field adds its tag and value size only when non-null. A frame with no
        // fields set and no unknown bytes has size 0.
        override fun encodedSize(value: Frame): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.frame_number)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.vsync)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ts)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.dur)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.dur_expected)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.app_missed)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sf_missed)
          return size
        }

        // Writes in schemaIndex order, so the tags come out as 1, 2, 3, 4, 7, 5, 6, followed by
        // the unknown bytes. Decoders accept fields in any order, so this does not affect reading.
        override fun encode(writer: ProtoWriter, value: Frame) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.frame_number)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.vsync)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ts)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.dur)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.dur_expected)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.app_missed)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sf_missed)
          writer.writeBytes(value.unknownFields)
        }

        // Exact reverse of the forward encoder's calls, because the reverse writer prepends each
        // field. The result is the same byte order: 1, 2, 3, 4, 7, 5, 6, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: Frame) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sf_missed)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.app_missed)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.dur_expected)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.dur)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ts)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.vsync)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.frame_number)
        }

        // Tags that are absent leave their locals null, and a repeated tag keeps its last value.
        // Any tag outside 1 to 7 is kept in the unknown bytes.
        override fun decode(reader: ProtoReader): Frame {
          var frame_number: Long? = null
          var vsync: Long? = null
          var ts: Long? = null
          var dur: Long? = null
          var dur_expected: Long? = null
          var app_missed: Boolean? = null
          var sf_missed: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> frame_number = ProtoAdapter.INT64.decode(reader)
              2 -> vsync = ProtoAdapter.INT64.decode(reader)
              3 -> ts = ProtoAdapter.INT64.decode(reader)
              4 -> dur = ProtoAdapter.INT64.decode(reader)
              5 -> app_missed = ProtoAdapter.BOOL.decode(reader)
              6 -> sf_missed = ProtoAdapter.BOOL.decode(reader)
              // Tag 7 maps to dur_expected here even though it is checked last; the match is by
              // tag number, not by declaration order.
              7 -> dur_expected = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result with named arguments, so the differing order of declarations and
          // tags cannot swap fields.
          return Frame(
            frame_number = frame_number,
            vsync = vsync,
            ts = ts,
            dur = dur,
            dur_expected = dur_expected,
            app_missed = app_missed,
            sf_missed = sf_missed,
            unknownFields = unknownFields
          )
        }

        // Frame has no fields marked for redaction, so only the unknown bytes are dropped and
        // every scalar is kept.
        override fun redact(value: Frame): Frame = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the serialization version for this class at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Every field is an optional INT64, tagged 1 to 11 in declaration order. These annotations carry
   * no schemaIndex, and encode writes plainly in ascending tag order.
   */
  class Metrics(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val total_frames: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_frames: Long? = null,
    /**
     * Broken down into app and SF.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_app_frames: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_sf_frames: Long? = null,
    /**
     * Only >1 if multiple frames were missed in a row.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_frames_max_successive: Long? = null,
    /**
     * Frame duration stats.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_max: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_avg: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p50: Long? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p90: Long? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p95: Long? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p99: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Metrics, Nothing>(ADAPTER, unknownFields) {
    // HIDDEN keeps Kotlin code from calling this; copy is the supported way to change a Metrics.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws if reached, as the builder type is Nothing.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes and then all eleven counters and durations, stopping at the first
    // mismatch. Cuj.equals relies on this for its three Metrics fields.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Metrics) return false
      if (unknownFields != other.unknownFields) return false
      if (total_frames != other.total_frames) return false
      if (missed_frames != other.missed_frames) return false
      if (missed_app_frames != other.missed_app_frames) return false
      if (missed_sf_frames != other.missed_sf_frames) return false
      if (missed_frames_max_successive != other.missed_frames_max_successive) return false
      if (frame_dur_max != other.frame_dur_max) return false
      if (frame_dur_avg != other.frame_dur_avg) return false
      if (frame_dur_p50 != other.frame_dur_p50) return false
      if (frame_dur_p90 != other.frame_dur_p90) return false
      if (frame_dur_p95 != other.frame_dur_p95) return false
      if (frame_dur_p99 != other.frame_dur_p99) return false
      return true
    }

    // Same cached hash scheme as the other two messages: a 37-multiplier fold from the
    // unknown-bytes hash through the eleven fields in tag order, with 0 for null.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_app_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_sf_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_frames_max_successive?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_max?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_avg?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p50?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p90?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p95?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p99?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed. A Metrics with total_frames 120 and missed_frames 4 prints
    // as Metrics{total_frames=120, missed_frames=4}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total_frames != null) result += """total_frames=$total_frames"""
      if (missed_frames != null) result += """missed_frames=$missed_frames"""
      if (missed_app_frames != null) result += """missed_app_frames=$missed_app_frames"""
      if (missed_sf_frames != null) result += """missed_sf_frames=$missed_sf_frames"""
      // Split over two lines only because of its length; it follows the same rule as the other
      // fields.
      if (missed_frames_max_successive != null)
          result += """missed_frames_max_successive=$missed_frames_max_successive"""
      if (frame_dur_max != null) result += """frame_dur_max=$frame_dur_max"""
      if (frame_dur_avg != null) result += """frame_dur_avg=$frame_dur_avg"""
      if (frame_dur_p50 != null) result += """frame_dur_p50=$frame_dur_p50"""
      if (frame_dur_p90 != null) result += """frame_dur_p90=$frame_dur_p90"""
      if (frame_dur_p95 != null) result += """frame_dur_p95=$frame_dur_p95"""
      if (frame_dur_p99 != null) result += """frame_dur_p99=$frame_dur_p99"""
      return result.joinToString(prefix = "Metrics{", separator = ", ", postfix = "}")
    }

    // Arguments map to the constructor by position, so adding or reordering a field means updating
    // both this parameter list and the constructor call.
    fun copy(
      total_frames: Long? = this.total_frames,
      missed_frames: Long? = this.missed_frames,
      missed_app_frames: Long? = this.missed_app_frames,
      missed_sf_frames: Long? = this.missed_sf_frames,
      missed_frames_max_successive: Long? = this.missed_frames_max_successive,
      frame_dur_max: Long? = this.frame_dur_max,
      frame_dur_avg: Long? = this.frame_dur_avg,
      frame_dur_p50: Long? = this.frame_dur_p50,
      frame_dur_p90: Long? = this.frame_dur_p90,
      frame_dur_p95: Long? = this.frame_dur_p95,
      frame_dur_p99: Long? = this.frame_dur_p99,
      unknownFields: ByteString = this.unknownFields,
    ): Metrics = Metrics(total_frames, missed_frames, missed_app_frames, missed_sf_frames,
        missed_frames_max_successive, frame_dur_max, frame_dur_avg, frame_dur_p50, frame_dur_p90,
        frame_dur_p95, frame_dur_p99, unknownFields)

    // Holds the adapter shared by Metrics' constructor and by Cuj's adapter, which uses it for
    // tags 7, 8 and 9.
    companion object {
      // Also exposed as a static field to Java through JvmField. The type URL names Metrics for
      // Any packing, and PROTO_2 keeps unset fields null.
      @JvmField
      val ADAPTER: ProtoAdapter<Metrics> = object : ProtoAdapter<Metrics>(
        FieldEncoding.LENGTH_DELIMITED, 
        Metrics::class, 
        "type.googleapis.com/perfetto.protos.AndroidJankCujMetric.Metrics", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Sums the tagged varint size of each non-null field, plus the unknown bytes. With nothing
        // set and no unknown bytes the size is 0, and a Cuj embedding this Metrics then writes
        // only the tag and a zero length.
        override fun encodedSize(value: Metrics): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.missed_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.missed_app_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.missed_sf_frames)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.missed_frames_max_successive)
          size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.frame_dur_max)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.frame_dur_avg)
          size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.frame_dur_p50)
          size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.frame_dur_p90)
          size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.frame_dur_p95)
          size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.frame_dur_p99)
          return size
        }

        // Writes tags 1 through 11 in ascending order, skipping nulls, and then the kept unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: Metrics) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.missed_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.missed_app_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.missed_sf_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.missed_frames_max_successive)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.frame_dur_max)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.frame_dur_avg)
          ProtoAdapter.INT64.encodeWithTag(writer, 8, value.frame_dur_p50)
          ProtoAdapter.INT64.encodeWithTag(writer, 9, value.frame_dur_p90)
          ProtoAdapter.INT64.encodeWithTag(writer, 10, value.frame_dur_p95)
          ProtoAdapter.INT64.encodeWithTag(writer, 11, value.frame_dur_p99)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order calls for the prepending writer. The unknown bytes go in first, so they
        // end up last, just as in the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: Metrics) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 11, value.frame_dur_p99)
          ProtoAdapter.INT64.encodeWithTag(writer, 10, value.frame_dur_p95)
          ProtoAdapter.INT64.encodeWithTag(writer, 9, value.frame_dur_p90)
          ProtoAdapter.INT64.encodeWithTag(writer, 8, value.frame_dur_p50)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.frame_dur_avg)
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.frame_dur_max)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.missed_frames_max_successive)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.missed_sf_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.missed_app_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.missed_frames)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_frames)
        }

        // Each of tags 1 to 11 sets one nullable local, and the last occurrence wins if a tag
        // repeats. Any other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): Metrics {
          var total_frames: Long? = null
          var missed_frames: Long? = null
          var missed_app_frames: Long? = null
          var missed_sf_frames: Long? = null
          var missed_frames_max_successive: Long? = null
          var frame_dur_max: Long? = null
          var frame_dur_avg: Long? = null
          var frame_dur_p50: Long? = null
          var frame_dur_p90: Long? = null
          var frame_dur_p95: Long? = null
          var frame_dur_p99: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total_frames = ProtoAdapter.INT64.decode(reader)
              2 -> missed_frames = ProtoAdapter.INT64.decode(reader)
              3 -> missed_app_frames = ProtoAdapter.INT64.decode(reader)
              4 -> missed_sf_frames = ProtoAdapter.INT64.decode(reader)
              5 -> missed_frames_max_successive = ProtoAdapter.INT64.decode(reader)
              6 -> frame_dur_max = ProtoAdapter.INT64.decode(reader)
              7 -> frame_dur_avg = ProtoAdapter.INT64.decode(reader)
              8 -> frame_dur_p50 = ProtoAdapter.INT64.decode(reader)
              9 -> frame_dur_p90 = ProtoAdapter.INT64.decode(reader)
              10 -> frame_dur_p95 = ProtoAdapter.INT64.decode(reader)
              11 -> frame_dur_p99 = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its property, regardless of parameter order.
          return Metrics(
            total_frames = total_frames,
            missed_frames = missed_frames,
            missed_app_frames = missed_app_frames,
            missed_sf_frames = missed_sf_frames,
            missed_frames_max_successive = missed_frames_max_successive,
            frame_dur_max = frame_dur_max,
            frame_dur_avg = frame_dur_avg,
            frame_dur_p50 = frame_dur_p50,
            frame_dur_p90 = frame_dur_p90,
            frame_dur_p95 = frame_dur_p95,
            frame_dur_p99 = frame_dur_p99,
            unknownFields = unknownFields
          )
        }

        // None of the Metrics fields is marked for redaction, so redaction keeps every value and
        // drops only the unknown bytes. Cuj.redact calls this for each Metrics that is present.
        override fun redact(value: Metrics): Metrics = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the serialization version for this class at 0.
      private const val serialVersionUID: Long = 0L
    }
  }
}
