package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * @property allowedValues Optional predefined value options.
 */
data class CreateAttributeRequest(
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 1, max = 50)
    @get:JsonProperty(value = "key", required = true) val key: String,
    @get:JsonProperty(value = "displayName", required = true) val displayName: String,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("allowedValues") val allowedValues: List<String>? = null,
    @field:Valid @get:JsonProperty("codeListBinding") val codeListBinding: CreateAttributeRequestCodeListBinding? = null
)
