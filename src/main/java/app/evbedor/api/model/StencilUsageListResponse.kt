package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * List of stencil usages
 */
data class StencilUsageListResponse(
    @field:Valid
    @get:JsonProperty("items", required = true) val items: kotlin.collections.List<StencilUsageDto>,
) {
    
}
