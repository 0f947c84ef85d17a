package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Read as SysStatsConfig.meminfo_counters (tag 2, repeated). Only the zero value is listed: the caller keeps any other number in its
 * unknownFields under that tag and writes it back on encode.
 */
enum class MeminfoCounters(
  override val `value`: Int,
) : WireEnum {
  /**
   * Also passed to the adapter as its identity value.
   */
  MEMINFO_UNSPECIFIED(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MeminfoCounters> =
        object : EnumAdapter<MeminfoCounters>(MeminfoCounters::class, Syntax.PROTO_2, MEMINFO_UNSPECIFIED) {
          // Any number but 0 gives null, e.g. 7 gives null, and the adapter then reports an
          // unknown constant instead of a value.
          override fun fromValue(`value`: Int): MeminfoCounters? = MeminfoCounters.fromValue(value)
        }

    @JvmStatic
    fun fromValue(`value`: Int): MeminfoCounters? = when (value) {
      0 -> MEMINFO_UNSPECIFIED
      else -> null
    }
  }
}
