/*
 * Stand-in for Compose animation pieces under the R8 names the first-commit files use: the vector
 * value and the easing that VectorizedKeyframeInfo pairs (ee, hp0), and the spring configuration
 * that SpringDefaults builds from merged classes picked by kind (SpringConfig, SpringParams), which
 * keep what they are given. Nothing animates frame by frame here.
 */
package unnamed

open class ee
interface hp0

class SpringParams(@JvmField val kind: Byte)

class SpringConfig(@JvmField val params: SpringParams, @JvmField val kind: Byte)
