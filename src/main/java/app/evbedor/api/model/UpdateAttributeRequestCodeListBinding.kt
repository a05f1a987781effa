/*
 * Names a code list by catalog and slug; both must be non-null, with no length or format
 * constraint.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateAttributeRequestCodeListBinding(

    @get:JsonProperty(value = "catalog", required = true) val catalog: String,

    @get:JsonProperty(value = "slug", required = true) val slug: String
)
