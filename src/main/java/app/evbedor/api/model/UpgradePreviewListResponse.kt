/*
 * JSON response wrapping upgrade previews in an "items" array, where @field:Valid validates each
 * element.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class UpgradePreviewListResponse(
    @get:JsonProperty("items", required = true) @field:Valid val items: List<UpgradePreviewDto>,
)
