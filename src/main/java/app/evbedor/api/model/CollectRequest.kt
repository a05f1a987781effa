package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Optional body of a collect call.
 *
 * @param afterSequence The GenerationResult.sequence after which results are wanted
 */
data class CollectRequest(
    @get:JsonProperty("afterSequence") val afterSequence: Long? = null
)
