/*
 * Optional tenant rename: a null name passes validation, while a given name must be 1 to 255
 * characters.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

data class UpdateTenantRequest(
    @get:Size(min = 1, max = 255)
    @get:JsonProperty("name")
    val name: String? = null
)
