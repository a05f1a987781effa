/*
 * Holds optional attribute changes, and every field defaults to null, so a request may send any
 * subset.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class UpdateAttributeRequest(

    @get:JsonProperty("displayName") val displayName: String? = null,

    @get:JsonProperty("description") val description: String? = null,

    @get:JsonProperty("allowedValues") val allowedValues: List<String>? = null,

    @field:Valid
    @get:JsonProperty("codeListBinding") val codeListBinding: UpdateAttributeRequestCodeListBinding? = null
)
