package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Read as SysStatsConfig.vmstat_counters (tag 4, repeated). Only the zero value is listed: the caller keeps any other number in its
 * unknownFields under that tag and writes it back on encode.
 */
enum class VmstatCounters(
  override val `value`: Int,
) : WireEnum {
  VMSTAT_UNSPECIFIED(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VmstatCounters> =
        object : EnumAdapter<VmstatCounters>(VmstatCounters::class, Syntax.PROTO_2, VMSTAT_UNSPECIFIED) {
          override fun fromValue(`value`: Int): VmstatCounters? = VmstatCounters.fromValue(value)
        }

    @JvmStatic
    fun fromValue(`value`: Int): VmstatCounters? = when (value) {
      // Only 0 maps to a constant; every other number gives null.
      0 -> VMSTAT_UNSPECIFIED
      else -> null
    }
  }
}
