package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Size

/**
 * A slot defines a named region in a stencil structure.
 */
data class SlotDto(
    /** Slot ID */
    @get:Size(min = 1)
    @get:JsonProperty("id", required = true) val id: String,

    /** Node ID of the slot itself */
    @get:Size(min = 1)
    @get:JsonProperty("nodeId", required = true) val nodeId: String,

    /** Slot name */
    @get:Size(min = 1)
    @get:JsonProperty("name", required = true) val name: String,

    /** Children of this slot */
    @get:JsonProperty("children", required = true) val children: List<String>,
)
