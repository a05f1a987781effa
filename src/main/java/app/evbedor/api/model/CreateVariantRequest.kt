/*
 * Request body for a new variant: a required slug id plus optional title, description and string
 * key-value attributes.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * The id is limited to 3 to 50 characters in the same lowercase hyphenated form as template ids,
 * for example "dark-mode".
 */
data class CreateVariantRequest(
    @get:Size(min=3, max=50)
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty("id", required=true) val id: String,

    @get:JsonProperty("title") val title: String? = null,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("attributes") val attributes: Map<String, String>? = null,
)
