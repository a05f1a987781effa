package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * Request body to create a tenant
 */
data class CreateTenantRequest(
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min=3, max=63)
    @get:JsonProperty(value = "id", required = true) val id: String,

    @get:Size(min = 1, max = 255)
    @get:JsonProperty(value = "name", required = true) val name: String
)
