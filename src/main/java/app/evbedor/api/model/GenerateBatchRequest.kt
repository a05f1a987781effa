/*
 * Requests a batch: items must hold at least one entry, each validated in turn. The optional
 * routing key may be null or at most 255 characters.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid
import jakarta.validation.constraints.Size

data class GenerateBatchRequest(

    @get:Size(min=1)
    @get:JsonProperty(value = "items", required = true)
    @field:Valid
    val items: kotlin.collections.List<BatchGenerationItem>,

    @get:Size(max=255)
    @get:JsonProperty("routingKey") val routingKey: kotlin.String? = null

)
