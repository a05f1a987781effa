package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

/**
 * Request body for updating an environment.
 */
data class UpdateEnvironmentRequest(

    @get:Size(min = 1, max = 100)
    @get:JsonProperty("name")
    val name: String? = null

)
