/*
 * Response listing variants under "items", where @field:Valid checks each VariantDto's id
 * constraints.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class VariantListResponse(
    @get:JsonProperty("items", required = true) @field:Valid val items: List<VariantDto>,
)
