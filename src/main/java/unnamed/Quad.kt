/*
 * A value of four parts (EventFormScreens.toQuad copies one). The first commit names it twice,
 * Quad and QuadSource; both are this class.
 */
package unnamed

data class Quad<A, B, C, D>(@JvmField val first: A, @JvmField val second: B, @JvmField val third: C, @JvmField val fourth: D)
