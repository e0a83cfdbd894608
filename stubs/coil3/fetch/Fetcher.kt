/* Stand-in for Coil's Fetcher (coil3.fetch) as ImageSourceDecoder implements it: one decode step. */
package coil3.fetch

import coil3.decode.DecodeResult

interface Fetcher {
    suspend fun fetch(): DecodeResult
}
