package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Stencil list response
 */
data class StencilListResponse(
    @field:Valid
    @get:JsonProperty("items", required = true) val items: List<StencilSummaryDto>,
)
