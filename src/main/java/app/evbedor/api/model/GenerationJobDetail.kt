package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Full generation job detail including request and items.
 */
data class GenerationJobDetail(

    @field:Valid
    @param:JsonProperty("request", required = true) @get:JsonProperty("request", required = true) val request: GenerationJobResponse,

    @field:Valid
    @param:JsonProperty("items", required = true) @get:JsonProperty("items", required = true) val items: kotlin.collections.List<DocumentGenerationItemDto>,
)
