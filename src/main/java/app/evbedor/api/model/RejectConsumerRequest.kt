package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

/**
 * Request body for rejecting a consumer
 */
data class RejectConsumerRequest(
    /** Reason for rejection */
    @get:Size(max = 1000)
    @get:JsonProperty("reason") val reason: String? = null,
)
