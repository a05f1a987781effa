package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * Request to register a consumer
 */
data class RegisterConsumerRequest(
    /** Client-chosen kebab-case identifier */
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 63)
    @get:JsonProperty("id", required = true) val id: String,

    /** Display name for the consumer */
    @get:Size(min = 1, max = 255)
    @get:JsonProperty("name", required = true) val name: String,

    /** Public key of the consumer */
    @get:Size(max = 8192)
    @get:JsonProperty("publicKey", required = true) val publicKey: String,

    @field:Valid
    @get:JsonProperty("requestedPermissions", required = true) val requestedPermissions: ConsumerPermissions,

    /** Optional description of the consumer */
    @get:Size(max = 1000)
    @get:JsonProperty("description") val description: String? = null,

    /** Contact information */
    @get:Size(max = 255)
    @get:JsonProperty("contact") val contact: String? = null,
)
