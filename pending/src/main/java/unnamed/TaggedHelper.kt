/*
 * Implements many small strategy interfaces in one class, and the byte tag picks how each
 * companion instance behaves. Most overrides ignore the tag and share one body, while
 * areEquivalent, evaluate and toString switch on it. The habit sync routine fetches the remote
 * habit list once, then patches, creates and deletes remote habits to match a local list. The
 * companion factories build ByteSeq values from text, bytes or hex.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.Executor
import com.google.android.gms.tasks.Task

class TaggedHelper(
    tag: Byte,
) : WindowBoundsCalculator, Evaluator, Resolver, Sizer, Measurer, SwitchableMatcher, Encoder, Decoder, Reporter {
    @JvmField
    val tag = tag

    /**
     * Builds the instance with tag 15 and passes false to ConfigFlags.update on every
     * construction; the context argument is not used.
     */
    constructor(context: Context) : this(15) {
        ConfigFlags.update(false)
    }

    /**
     * Every tag casts the value to ByteArray, so any other input fails with a ClassCastException.
     */
    override fun apply(value: Any): Any {
        return when (tag) {
            else -> value as ByteArray
        }
    }

    /**
     * With tag 6 two values never compare equal, even the same reference. Every other tag compares
     * by reference identity, so equal but distinct objects differ.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        return when (tag.toInt()) {
            6 -> false
            else -> a === b
        }
    }

    // Re-counts the open file descriptors at most every 30 calls or every 30 seconds.
    override fun isEnabled(): Boolean {
        val belowLimit: Boolean
        synchronized(DescriptorLimit.lock) {
            // checks is post-incremented, so after a reset the refresh runs on the 31st call, when
            // checks is already 30, unless 30 seconds of uptime pass first. A null listing counts
            // as zero entries. The counters and the cached result are touched only inside the
            // lock.
            if (DescriptorLimit.checks++ >= 30 || SystemClock.uptimeMillis() > DescriptorLimit.lastCheck + 30000L) {
                DescriptorLimit.checks = 0
                DescriptorLimit.lastCheck = SystemClock.uptimeMillis()
                val names = DescriptorLimit.directory.list()
                DescriptorLimit.belowLimit = (names ?: arrayOfNulls<String>(0)).size < 800
            }
            belowLimit = DescriptorLimit.belowLimit
        }
        return belowLimit
    }

    override fun evaluate(scope: ComponentLookup): Any {
        // Tag 4 wraps the executor registered under the BackgroundExecutor qualifier. Any other
        // tag gathers every ServiceEntry in the scope into a MapBuilder's entries map.
        return when (tag.toInt()) {
            4 -> ExecutorBackedService(scope.get(ServiceKey(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
            else -> {
                val collected = scope.allOf(ServiceKey.of(ServiceEntry::class.java)) as Set<ServiceEntry>
                val builder = MapBuilder()
                builder.entries = HashMap<Any, Any?>()
                collected.forEach { service ->
                    (builder.entries as HashMap<Any, Any?>)[CharUtils::class.java] = service.value
                }
                builder
            }
        }
    }

    override fun getZero(): Int {
        return when (tag) {
            else -> 0
        }
    }

    override fun getZeroValue(): Int {
        return when (tag) {
            else -> 0
        }
    }

    override fun getWindowBounds(context: Activity): Rect {
        val configuration = context.resources.configuration
        try {
            // Reads the hidden WindowConfiguration bounds through reflection.
            val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
            // Returns a new Rect, so the caller never holds the object returned by getBounds.
            return Rect(bounds)
        } catch (e: Exception) {
            // Only these four reflection failures log a warning and fall back to the legacy
            // calculator. Any other exception, including a ClassCastException from the result
            // cast, is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(BoundsLogging.TAG, e)
            return BoundsFallbacks.legacy.getWindowBounds(context)
        }
    }

    override fun decodeIntList(value: Any): Any {
        return when (tag) {
            else -> {
                // The list layout is [index, firstSize, secondSize, first items..., second
                // items...], matching what encodeIntList writes. For example, [0, 2, 1, a, b, c]
                // restores a and b into first from positions 3 and 4, and c into second from
                // position 5.
                val fields = value as List<*>
                val index = fields[0] as Int
                val firstSize = fields[1] as Int
                val secondSize = fields[2] as Int
                var position = 3
                val first = buildList {
                    while (position < firstSize + 3) {
                        add(ItemSavers.item.restore(fields[position]))
                        position++
                    }
                }
                // position continues from where the first loop stopped, so the two loops must run
                // in this order.
                val second = buildList {
                    while (position < firstSize + secondSize + 3) {
                        add(ItemSavers.item.restore(fields[position]))
                        position++
                    }
                }
                ListPairState(index, first, second)
            }
        }
    }

    /**
     * A side that is not a PixelDimension counts as Int.MAX_VALUE and passes, so only a pixel size
     * of 100 or less fails. Width 120 with a non-pixel height matches; width 100 does not.
     */
    override fun matches(input: TargetSize): Boolean {
        return when (tag) {
            else -> ((input.width as? PixelDimension)?.px ?: Int.MAX_VALUE) > 100 && ((input.height as? PixelDimension)?.px ?: Int.MAX_VALUE) > 100
        }
    }

    override fun selectAlternate(time: Long, initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue {
        return when (tag) {
            else -> velocity
        }
    }

    override fun parseBundle(message: Any): Task<*> {
        // A bundle that contains the checked messenger key is replaced by null. Any other bundle,
        // or null, is passed into an already completed task.
        val firebaseMessage = message as Bundle?
        val source: Bundle? = when (tag.toInt()) {
            else -> if (firebaseMessage != null && firebaseMessage.containsKey("google.messenger")) {
                null
            } else {
                firebaseMessage
            }
        }
        return TaskUtils.completedTask(source)
    }

    override fun encodeIntList(scope: SaveScope, value: Any): Any {
        return when (tag) {
            else -> {
                // Writes the same flat layout that decodeIntList reads: the index, both sizes,
                // then the saved items of first followed by those of second. Changing the order
                // here requires the same change there.
                val fields = value as ListPairState
                buildList {
                    add(fields.index)
                    add(fields.first.size)
                    add(fields.second.size)
                    val firstItems = ListSnapshots.of(fields.first).items
                    for (index in 0 until firstItems.count()) {
                        add(ItemSavers.item.save(scope, firstItems.get(index)))
                    }
                    val secondItems = ListSnapshots.of(fields.second).items
                    for (index in 0 until secondItems.count()) {
                        add(ItemSavers.item.save(scope, secondItems.get(index)))
                    }
                }
            }
        }
    }

    /**
     * A negative time selects the initial value; zero and any positive time select the target.
     */
    override fun selectByCondition(time: Long, initial: VectorValue, target: VectorValue, velocity: VectorValue): VectorValue {
        return when (tag) {
            else -> if (time < 0L) initial else target
        }
    }

    override fun toString(): String {
        return when (tag.toInt()) {
            14 -> "CompositionErrorContext"
            20 -> "CreationExtras.Key@${hashCode().toString(16)}<${Bundle::class.simpleName}>"
            21 -> "ReusedSlotId"
            6 -> "NeverEqualPolicy"
            7 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * Shared instances that each fix one tag. The ErrorReporter entries reuse the numbers 3 to 7,
     * but they belong to another class.
     */
    companion object {
        @JvmField
        val defaultPolicy = TaggedHelper(1)

        @JvmField
        val identityPolicy = TaggedHelper(2)

        @JvmField
        val structuralPolicy = TaggedHelper(3)

        @JvmField
        val lazyPolicy = TaggedHelper(4)

        @JvmField
        val nullSafePolicy = TaggedHelper(5)

        @JvmField
        val neverEqualPolicy = TaggedHelper(6)

        @JvmField
        val referentialEqualityPolicy = TaggedHelper(7)

        @JvmField
        val defaultStateRecord = ErrorReporter(3)

        @JvmField
        val stableStateRecord = ErrorReporter(4)

        @JvmField
        val unsetStateRecord = ErrorReporter(5)

        @JvmField
        val dirtyStateRecord = ErrorReporter(6)

        @JvmField
        val frozenStateRecord = ErrorReporter(7)

        @JvmField
        val compositionErrorPolicy = TaggedHelper(9)

        @JvmField
        val reusedSlotPolicy = TaggedHelper(10)

        @JvmField
        val compositionContextPolicy = TaggedHelper(11)

        @JvmField
        val creationExtrasPolicy = TaggedHelper(24)

        @JvmStatic
        fun fromUtf8(value: String): ByteSeq {
            // Keeps the original string in utf8 next to its UTF-8 bytes.
            val bytes = value.toByteArray(Charsets.UTF_8)
            return ByteSeq(bytes).also { it.utf8 = value }
        }

        @JvmStatic
        fun wrapBytes(data: ByteArray): ByteSeq {
            // Checks offset 0 and count data.size against the array length before the full range
            // goes into the new ByteSeq.
            RangeChecks.checkOffsetAndCount(data.size.toLong(), 0L, data.size.toLong())
            return ByteSeq(ArrayCopies.copyRange(data, 0, data.size))
        }

        @JvmStatic
        fun parseHex(value: String): ByteSeq? {
            // An odd length cannot split into two-character pairs. Failures.illegalArgument is
            // called with the input, and null is returned if that call comes back.
            if (value.length % 2 != 0) {
                Errors.illegalArgument("Unexpected hex string: $value")
                return null
            }

            val data = ByteArray(value.length / 2)
            data.indices.forEach { index ->
                val high = CharUtils.hexValue(value[index * 2])
                val low = CharUtils.hexValue(value[index * 2 + 1])
                // Each byte is the first character's value shifted into the high four bits plus
                // the second character's value, so hex values 1 and 15 give 31.
                data[index] = ((high shl 4) + low).toByte()
            }
            return ByteSeq(data)
        }
    }
}
