package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Paginated list of generation jobs.
 *
 * @param propertySize page size, serialized as "size"
 */
data class GenerationJobListResponse(

    @field:Valid
    @param:JsonProperty("items", required = true) @get:JsonProperty("items", required = true) val items: kotlin.collections.List<GenerationJobResponse>,

    @param:JsonProperty("page", required = true) @get:JsonProperty("page", required = true) val page: kotlin.Int,

    @param:JsonProperty("size", required = true) @get:JsonProperty("size", required = true) val propertySize: kotlin.Int,

    @param:JsonProperty("totalElements", required = true) @get:JsonProperty("totalElements", required = true) val totalElements: kotlin.Int,

    @param:JsonProperty("totalPages", required = true) @get:JsonProperty("totalPages", required = true) val totalPages: kotlin.Int,
)
