/*
 * Request body carrying template data as a raw Jackson ObjectNode, with no fixed field schema.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import tools.jackson.databind.node.ObjectNode

data class ValidateTemplateDataRequest(
    @get:JsonProperty("data", required = true) @field:Valid val `data`: ObjectNode,
)
