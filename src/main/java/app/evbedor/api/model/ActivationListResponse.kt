/*
 * Wraps activations in a required items array; @field:Valid cascades validation into each
 * ActivationDto.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

data class ActivationListResponse(
    @field:Valid
    @get:JsonProperty(value = "items", required = true) val items: kotlin.collections.List<ActivationDto>
) {
}
