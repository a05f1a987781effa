/*
 * Describes the JSON body for creating a stencil, with limits that Jakarta Validation enforces
 * through getter annotations.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * The id follows the same kebab pattern as other slugs but needs at least 3 characters. The size
 * limit on tags counts list elements, not the length of each tag.
 */
data class CreateStencilRequest(
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 50)
    @get:JsonProperty(value = "id", required = true) val id: String,
    @get:Size(min = 1, max = 255)
    @get:JsonProperty(value = "name", required = true) val name: String,
    @get:Size(max = 1000)
    @get:JsonProperty("description") val description: String? = null,
    @get:Size(max = 20)
    @get:JsonProperty("tags") val tags: List<String>? = null,
    @field:Valid @get:JsonProperty("content") val content: TemplateDocumentDto? = null
)
