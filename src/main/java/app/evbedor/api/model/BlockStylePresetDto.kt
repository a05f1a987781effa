package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import tools.jackson.databind.node.ObjectNode

/**
 * A block style preset (label, style defaults)
 *
 * @param applicableTo Block types this preset applies to.
 */
data class BlockStylePresetDto(

    @get:JsonProperty(value = "label", required = true) val label: String,

    @field:Valid
    @get:JsonProperty(value = "styles", required = true) val styles: ObjectNode,

    @get:JsonProperty(value = "applicableTo") val applicableTo: kotlin.collections.List<kotlin.String>? = null
)
