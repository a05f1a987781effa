/*
 * Wraps a list of fonts as JSON under items, and validation runs over each font in turn.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid

data class FontListResponse(

    @get:JsonProperty(value = "items", required = true)
    @field:Valid
    val items: kotlin.collections.List<FontDto>

)
