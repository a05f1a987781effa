package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime

/**
 * An environment of a tenant, to which versions are published
 */
data class EnvironmentDto(
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 30)
    @get:JsonProperty(value = "id", required = true) val id: String,

    @get:JsonProperty(value = "name", required = true) val name: String,

    @get:JsonProperty(value = "createdAt", required = true) val createdAt: OffsetDateTime
)
