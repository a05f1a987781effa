package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

/**
 * Request to rotate the public key for a consumer
 */
data class RotatePublicKeyRequest(
    /** New public key */
    @get:Size(max = 8192)
    @get:JsonProperty("publicKey", required = true) val publicKey: String,
)
