/*
 * Defines an immutable proto2 message with four optional numeric or boolean settings, a repeated
 * string list, and a repeated nested `MountPointMappingEntry` message. Bytes of tags it does not
 * recognize are also kept, so they survive a decode and re-encode. The constructor copies both
 * repeated lists into immutable lists, and `equals`, `hashCode` and `copy` cover every field plus
 * the unknown bytes. The companion `ADAPTER` converts between bytes and instances. It hands tag 6
 * to the nested class's own `ADAPTER`, which follows the same pattern for its two fields.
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
import okio.ByteString

/**
 * A null scalar means the field was absent on the wire, not zero or false. `ProtoAdapter.UINT32`
 * maps to Kotlin `Int`, so wire values of 2^31 or more appear here as negative numbers.
 */
class InodeFileConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val scan_interval_ms: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val scan_delay_ms: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val scan_batch_size: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val do_not_scan: Boolean? = null,
  scan_mount_points: List<String> = emptyList(),
  mount_point_mapping: List<InodeFileConfig.MountPointMappingEntry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Copies the caller's list, so later changes to the list passed in cannot alter this message.
   */
  val scan_mount_points: List<String> = immutableCopyOf("scan_mount_points", scan_mount_points)

  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.InodeFileConfig${'$'}MountPointMappingEntry#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Copied the same way as `scan_mount_points`, so the nested entries list is fixed once
   * constructed.
   */
  val mount_point_mapping: List<InodeFileConfig.MountPointMappingEntry> =
      immutableCopyOf("mount_point_mapping", mount_point_mapping)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin and always throws an `AssertionError`; call `copy` to derive a modified
   * instance instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * `unknownFields` are compared first, so two messages with identical known fields but different
   * unrecognized bytes are not equal. The lists are compared element by element, and the nested
   * entries use their own `equals`.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InodeFileConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_interval_ms != other.scan_interval_ms) return false
    if (scan_delay_ms != other.scan_delay_ms) return false
    if (scan_batch_size != other.scan_batch_size) return false
    if (do_not_scan != other.do_not_scan) return false
    if (scan_mount_points != other.scan_mount_points) return false
    if (mount_point_mapping != other.mount_point_mapping) return false
    return true
  }

  /**
   * The result is cached in `super.hashCode`, where 0 means "not yet computed". A hash that truly
   * works out to 0 is therefore recomputed on every call. A null field adds 0 before the next
   * multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scan_interval_ms.hashCode()
      result = result * 37 + scan_delay_ms.hashCode()
      result = result * 37 + scan_batch_size.hashCode()
      result = result * 37 + do_not_scan.hashCode()
      result = result * 37 + scan_mount_points.hashCode()
      result = result * 37 + mount_point_mapping.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are skipped and `unknownFields` are never printed. For example, a
   * message with only `scan_delay_ms` = 5 prints as `InodeFileConfig{scan_delay_ms=5}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scan_interval_ms != null) result += """scan_interval_ms=$scan_interval_ms"""
    if (scan_delay_ms != null) result += """scan_delay_ms=$scan_delay_ms"""
    if (scan_batch_size != null) result += """scan_batch_size=$scan_batch_size"""
    if (do_not_scan != null) result += """do_not_scan=$do_not_scan"""
    if (scan_mount_points.isNotEmpty()) result += """scan_mount_points=${sanitize(scan_mount_points)}"""
    if (mount_point_mapping.isNotEmpty()) result += """mount_point_mapping=$mount_point_mapping"""
    return result.joinToString(prefix = "InodeFileConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The result goes through the constructor, so the
   * lists are copied again.
   */
  fun copy(
    scan_interval_ms: Int? = this.scan_interval_ms,
    scan_delay_ms: Int? = this.scan_delay_ms,
    scan_batch_size: Int? = this.scan_batch_size,
    do_not_scan: Boolean? = this.do_not_scan,
    scan_mount_points: List<String> = this.scan_mount_points,
    mount_point_mapping: List<InodeFileConfig.MountPointMappingEntry> = this.mount_point_mapping,
    unknownFields: ByteString = this.unknownFields
  ): InodeFileConfig = InodeFileConfig(scan_interval_ms, scan_delay_ms, scan_batch_size,
      do_not_scan, scan_mount_points, mount_point_mapping, unknownFields)

  /**
   * Pairs one optional `mountpoint` string with a repeated `scan_roots` string list. It has the
   * same immutability, equality and encoding rules as the outer class.
   */
  class MountPointMappingEntry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val mountpoint: String? = null,
    scan_roots: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MountPointMappingEntry, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    // A defensive copy, so the nested message does not share the caller's list.
    val scan_roots: List<String> = immutableCopyOf("scan_roots", scan_roots)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown bytes count toward equality here too, alongside `mountpoint` and the `scan_roots`
    // contents.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MountPointMappingEntry) return false
      if (unknownFields != other.unknownFields) return false
      if (mountpoint != other.mountpoint) return false
      if (scan_roots != other.scan_roots) return false
      return true
    }

    // Cached like the outer class's hash, with 0 meaning "not computed". A null `mountpoint`
    // contributes 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mountpoint.hashCode()
        result = result * 37 + scan_roots.hashCode()
        super.hashCode = result
      }
      return result
    }

    // The string fields pass through `sanitize` before printing. Absent fields are omitted, so an
    // empty entry prints `MountPointMappingEntry{}`.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mountpoint != null) result += """mountpoint=${sanitize(mountpoint)}"""
      if (scan_roots.isNotEmpty()) result += """scan_roots=${sanitize(scan_roots)}"""
      return result.joinToString(prefix = "MountPointMappingEntry{", separator = ", ", postfix =
          "}")
    }

    // Goes through the constructor, which copies `scan_roots` again.
    fun copy(
      mountpoint: String? = this.mountpoint,
      scan_roots: List<String> = this.scan_roots,
      unknownFields: ByteString = this.unknownFields
    ): MountPointMappingEntry = MountPointMappingEntry(mountpoint, scan_roots, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MountPointMappingEntry> = object :
          ProtoAdapter<MountPointMappingEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        MountPointMappingEntry::class, 
        "type.googleapis.com/perfetto.protos.InodeFileConfig.MountPointMappingEntry", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Must count exactly the bytes that both `encode` overloads write, or length prefixes in
        // an enclosing message would be wrong. A null `mountpoint` and an empty `scan_roots` each
        // add 0.
        override fun encodedSize(value: MountPointMappingEntry): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mountpoint)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.scan_roots)
          return size
        }

        // Writes the known fields in ascending tag order, then appends the preserved unknown bytes
        // at the end.
        override fun encode(writer: ProtoWriter, value: MountPointMappingEntry) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer builds output from the end backward, so the steps run in the opposite
        // order. The bytes produced match the forward `encode`.
        override fun encode(writer: ReverseProtoWriter, value: MountPointMappingEntry) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
        }

        // If tag 1 appears more than once, the last value wins, while each tag 2 appends one
        // element. Any other tag is stored in the byte string that `forEachTag` returns.
        override fun decode(reader: ProtoReader): MountPointMappingEntry {
          var mountpoint: String? = null
          val scan_roots = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mountpoint = ProtoAdapter.STRING.decode(reader)
              2 -> scan_roots.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Passes the mutable list to the constructor, which takes its own immutable copy.
          return MountPointMappingEntry(
            mountpoint = mountpoint,
            scan_roots = scan_roots,
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes; `mountpoint` and `scan_roots` are kept unchanged.
        override fun redact(value: MountPointMappingEntry): MountPointMappingEntry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the serialization version so serialized instances stay compatible across builds.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Serves as the single adapter for the outer message. The constructor passes it to `Message` and
   * nested encoding code refers to it by name.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InodeFileConfig> = object : ProtoAdapter<InodeFileConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InodeFileConfig::class, 
      "type.googleapis.com/perfetto.protos.InodeFileConfig", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // Each entry in `mount_point_mapping` is counted as a tag, a length prefix and the entry's
      // own size from its adapter. An empty list contributes 0 bytes.
      override fun encodedSize(value: InodeFileConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scan_interval_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.scan_delay_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.scan_batch_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.do_not_scan)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.scan_mount_points)
        size += MountPointMappingEntry.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.mount_point_mapping)
        return size
      }

      // Writes fields in tag order 1 to 6 and finishes with the unknown bytes. Null scalars and
      // empty lists write nothing.
      override fun encode(writer: ProtoWriter, value: InodeFileConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scan_interval_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward `encode` in reverse: unknown bytes first, then tags 6 down to 1. This
      // is required because the reverse writer prepends, so the final byte order matches the
      // forward path.
      override fun encode(writer: ReverseProtoWriter, value: InodeFileConfig) {
        writer.writeBytes(value.unknownFields)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scan_interval_ms)
      }

      // Scalars keep the last value seen for their tag. Each tag 5 or tag 6 appends one element,
      // and tag 6 is parsed by the nested entry adapter. Tags never present leave scalars null and
      // lists empty.
      override fun decode(reader: ProtoReader): InodeFileConfig {
        var scan_interval_ms: Int? = null
        var scan_delay_ms: Int? = null
        var scan_batch_size: Int? = null
        var do_not_scan: Boolean? = null
        val scan_mount_points = mutableListOf<String>()
        val mount_point_mapping = mutableListOf<MountPointMappingEntry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_interval_ms = ProtoAdapter.UINT32.decode(reader)
            2 -> scan_delay_ms = ProtoAdapter.UINT32.decode(reader)
            3 -> scan_batch_size = ProtoAdapter.UINT32.decode(reader)
            4 -> do_not_scan = ProtoAdapter.BOOL.decode(reader)
            5 -> scan_mount_points.add(ProtoAdapter.STRING.decode(reader))
            6 -> mount_point_mapping.add(MountPointMappingEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Missing fields reach the constructor as null or empty lists, which matches how they were
        // unset before encoding.
        return InodeFileConfig(
          scan_interval_ms = scan_interval_ms,
          scan_delay_ms = scan_delay_ms,
          scan_batch_size = scan_batch_size,
          do_not_scan = do_not_scan,
          scan_mount_points = scan_mount_points,
          mount_point_mapping = mount_point_mapping,
          unknownFields = unknownFields
        )
      }

      // Removes unknown bytes at this level and redacts each nested entry through its adapter. The
      // scalar fields and `scan_mount_points` are kept unchanged.
      override fun redact(value: InodeFileConfig): InodeFileConfig = value.copy(
        mount_point_mapping = value.mount_point_mapping.redactElements(MountPointMappingEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the serialization version of the outer class, in the same way the nested class does.
     */
    private const val serialVersionUID: Long = 0L
  }
}
