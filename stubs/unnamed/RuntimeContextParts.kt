/*
 * Stand-in for the Compose runtime internals that NodeBase's abstract members name, known only by
 * their R8 names (the composition it is handed, its interceptor and the source of one, a reference
 * and the spec made for it, the saved state, the key info) and the static flag holder whose A it
 * reads. NodeBase is an abstract base that nothing in the app extends, so these carry nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

open class y50
open class a72
open class b72
open class al1
open class qv
open class r50
open class k90

object cx2 {
    /** A flag, off until set. */
    @JvmField val A = AtomicReference<Any>(false)
}
