package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Min

/**
 * Page margins.
 *
 * @param top Top margin.
 * @param right Right margin.
 * @param bottom Bottom margin.
 * @param left Left margin.
 */
data class MarginsDto(

    @get:Min(0)
    @get:JsonProperty("top") val top: kotlin.Int? = null,

    @get:Min(0)
    @get:JsonProperty("right") val right: kotlin.Int? = null,

    @get:Min(0)
    @get:JsonProperty("bottom") val bottom: kotlin.Int? = null,

    @get:Min(0)
    @get:JsonProperty("left") val left: kotlin.Int? = null,

    )
