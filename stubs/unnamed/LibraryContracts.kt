/*
 * Stand-in for small library contracts and values that single first-commit files implement or
 * hold, under the names those files use; their libraries' other members are not in the first
 * commit, so each carries only what its file declares or calls:
 * Filter and its Candidate (NamedFilter); SwitchableMatcher's MatchCandidate; Logger3 and its TreeNode
 * (StateHolderWrapper); SourceProvider and the okio Source it hands out (ProviderHolder); a modifier
 * node's DispatchHandler (ContentHolder); BaseWrapper, which keeps its body (ContentWrapper); the
 * callback a41 and its target k31 (DismissCallback); kotlinx.serialization's GenericSerializer
 * (SerializerHolder), polymorphic over Any; the context key SelectorKey (TypedElement); and for
 * AppUtils the merged classes x2 and c71 (picked by kind, keeping what they are given) and zf4, a
 * sorted collection's comparator holder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.coroutines.CoroutineContext

open class Candidate

interface Filter {
    fun matches(candidate: Candidate): Boolean
}

open class MatchCandidate

open class TreeNode

interface Logger3 {
    fun getNode(): TreeNode
}

interface SourceProvider {
    fun getSource(): okio.Source?
}

abstract class SourceImpl : okio.Source

interface DispatchHandler {
    fun onDispatch(notification: DispatchEvent)
}

open class BaseWrapper(@JvmField val body: Function2<Any?, Any?, Any?>)

interface a41 {
    fun a()
}

open class k31

object GenericSerializer : KSerializer<Any> by PolymorphicSerializer(Any::class)

class SelectorKey(@JvmField val kind: Byte) : CoroutineContext.Key<CoroutineContext.Element>

class x2(@JvmField val kind: Byte)

class c71(@JvmField val value: x2, @JvmField val kind: Byte)

open class zf4(@JvmField val n: Comparator<*>)
