/*
 * Named example of data, holding an id, a display name and a required JSON object payload.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid

import tools.jackson.databind.node.ObjectNode

/**
 * All three properties are non-null, so data cannot be omitted.
 */
data class DataExampleDto(
    @get:JsonProperty("id", required=true) val id: String,
    @get:JsonProperty("name", required=true) val name: String,
    @field:Valid
    @get:JsonProperty("data", required=true) val `data`: ObjectNode,
)
