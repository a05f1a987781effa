package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Permissions granted when approving a consumer, with an optional expiry.
 */
data class ApproveConsumerRequest(

    @field:Valid
    @get:JsonProperty(value = "grantedPermissions", required = true) val grantedPermissions: ConsumerPermissions,

    @get:JsonProperty(value = "expiresAt") val expiresAt: java.time.OffsetDateTime? = null
) {
}
