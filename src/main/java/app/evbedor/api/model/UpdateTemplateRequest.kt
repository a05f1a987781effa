/*
 * Holds a partial template update in which every property is nullable, so a property left out of
 * the JSON stays null rather than overwriting stored data.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode

/**
 * The Size rule on name is checked only when a name is present, since null passes. Schema,
 * dataModel and dataExamples cascade validation through Valid. forceUpdate is false when omitted
 * but may be explicitly null.
 */
data class UpdateTemplateRequest(
    @get:Size(min = 1, max = 255)
    @get:JsonProperty("name")
    val name: String? = null,

    @field:Valid
    @get:JsonProperty("schema")
    val schema: Map<String, Any>? = null,

    @field:Valid
    @get:JsonProperty("dataModel")
    val dataModel: ObjectNode? = null,

    @field:Valid
    @get:JsonProperty("dataExamples")
    val dataExamples: List<DataExampleDto>? = null,

    @get:JsonProperty("forceUpdate")
    val forceUpdate: Boolean? = false
)
