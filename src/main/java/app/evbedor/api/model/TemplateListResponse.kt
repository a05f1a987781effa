package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * List of templates
 */
data class TemplateListResponse(
    @field:Valid
    @get:JsonProperty(value = "items", required = true) val items: List<TemplateSummaryDto>
)
