/*
 * Wraps one page of consumers together with the counts needed to page through the rest.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Kotlin code reads the page size as propertySize, but JSON carries it under the key "size".
 */
data class ConsumerListResponse(
    @field:Valid @get:JsonProperty(value = "items", required = true) val items: List<ConsumerDto>,
    @get:JsonProperty(value = "page", required = true) val page: Int,
    @get:JsonProperty(value = "size", required = true) val propertySize: Int,
    @get:JsonProperty(value = "totalElements", required = true) val totalElements: Long,
    @get:JsonProperty(value = "totalPages", required = true) val totalPages: Int,
)
