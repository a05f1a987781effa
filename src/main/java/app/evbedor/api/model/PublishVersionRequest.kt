package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * Request to publish a template version to an environment
 */
data class PublishVersionRequest(
    /** Environment slug */
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 30)
    @get:JsonProperty("environmentId", required = true) val environmentId: String,
)
