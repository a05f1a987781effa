package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

/**
 * Optional metadata to configure the node and announce itself to the cluster.
 *
 * @param name Human-readable name for this node (overrides hostname)
 * @param description Description of what this node does
 * @param contact Contact info (email, Slack, etc.)
 */
data class PingRequest(

    @get:Size(max = 255)
    @get:JsonProperty("name") val name: kotlin.String? = null,

    @get:Size(max = 1000)
    @get:JsonProperty("description") val description: kotlin.String? = null,

    @get:Size(max = 255)
    @get:JsonProperty("contact") val contact: kotlin.String? = null,
)
