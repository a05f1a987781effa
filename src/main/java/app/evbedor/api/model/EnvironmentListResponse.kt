package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * List of environments
 */
data class EnvironmentListResponse(

    @field:Valid
    @get:JsonProperty(value = "items", required = true) val items: List<EnvironmentDto>
)
