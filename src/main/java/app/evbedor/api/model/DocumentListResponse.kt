package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Paginated list of generated documents
 *
 * @param propertySize Page size, serialized as "size"
 */
data class DocumentListResponse(
    @field:Valid
    @get:JsonProperty(value = "items", required = true) val items: List<DocumentDto>,

    @get:JsonProperty(value = "page", required = true) val page: Int,

    @get:JsonProperty(value = "size", required = true) val propertySize: Int,

    @get:JsonProperty(value = "totalElements", required = true) val totalElements: Long,

    @get:JsonProperty(value = "totalPages", required = true) val totalPages: Int
)
