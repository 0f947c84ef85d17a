package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Read as TraceConfig.BuiltinDataSource.primary_trace_clock (tag 5). Only the zero value is listed: the caller keeps any other number in its
 * unknownFields under that tag and writes it back on encode.
 */
enum class BuiltinClock(
  override val `value`: Int,
) : WireEnum {
  BUILTIN_CLOCK_UNSPECIFIED(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuiltinClock> =
        object : EnumAdapter<BuiltinClock>(BuiltinClock::class, Syntax.PROTO_2, BUILTIN_CLOCK_UNSPECIFIED) {
          // Every number but 0 gives null, e.g. 3 gives null; the adapter then reports an unknown
          // constant instead of inventing a value.
          override fun fromValue(`value`: Int): BuiltinClock? = BuiltinClock.fromValue(value)
        }

    @JvmStatic
    fun fromValue(`value`: Int): BuiltinClock? = when (value) {
      0 -> BUILTIN_CLOCK_UNSPECIFIED
      else -> null
    }
  }
}
