/*
 * Describes one font variant by weight and italic flag. Validation keeps the weight between 1 and
 * 1000 inclusive, so 0 and 1001 fail.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min

data class FontVariantDto(

    @get:Min(1L)
    @get:Max(1000L)
    @get:JsonProperty(value = "weight", required = true) val weight: kotlin.Int,

    @get:JsonProperty(value = "italic", required = true) val italic: kotlin.Boolean

)
