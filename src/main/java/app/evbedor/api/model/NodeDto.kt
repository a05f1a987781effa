package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.Size

/**
 * A canvas node.
 *
 * @param type Node type identifier.
 * @param slots Slot IDs for container nodes.
 * @param styles Node styles.
 * @param stylePreset Name of a style preset to apply.
 * @param props Arbitrary node properties.
 */
data class NodeDto(

    @get:Size(min = 1)
    @get:JsonProperty("id", required = true) val id: kotlin.String,

    @get:Size(min = 1)
    @get:JsonProperty("type", required = true) val type: kotlin.String,

    @get:JsonProperty("slots", required = true) val slots: kotlin.collections.List<kotlin.String>,

    @field:Valid
    @get:JsonProperty("styles") val styles: tools.jackson.databind.node.ObjectNode? = null,

    @get:JsonProperty("stylePreset") val stylePreset: kotlin.String? = null,

    @field:Valid
    @get:JsonProperty("props") val props: tools.jackson.databind.node.ObjectNode? = null,

    )
