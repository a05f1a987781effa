/*
 * Names a code list by catalog and slug; both are required, with no validation constraints.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AttributeDtoCodeListBinding(
    @get:JsonProperty(value = "catalog", required = true) val catalog: kotlin.String,
    @get:JsonProperty(value = "slug", required = true) val slug: kotlin.String
)
