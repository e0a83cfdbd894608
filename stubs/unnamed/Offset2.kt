/*
 * Stand-in for a Compose geometry value (R8-renamed; ContinuationState keeps one in its frame and
 * reads nothing of it).
 */
package unnamed

class Offset2
