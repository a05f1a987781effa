package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Optional binding to a code list.
 */
data class CreateAttributeRequestCodeListBinding(
    @get:JsonProperty(value = "catalog", required = true) val catalog: String,
    @get:JsonProperty(value = "slug", required = true) val slug: String
)
