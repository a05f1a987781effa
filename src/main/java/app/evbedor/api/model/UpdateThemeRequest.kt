/*
 * Holds a partial theme update in which each property is nullable with a null default, so a client
 * sends only the settings it wants changed.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.DecimalMax
import jakarta.validation.constraints.DecimalMin
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode
import java.math.BigDecimal

/**
 * Constraints apply only to present values. The name must be 1 to 255 characters. spacingUnit must
 * be a decimal from 1 to 16 inclusive, so 0.5 and 16.5 fail while 12.25 passes. Nested
 * documentStyles, pageSettings and each preset value cascade validation through Valid.
 */
data class UpdateThemeRequest(
    @get:Size(min = 1, max = 255)
    @get:JsonProperty("name")
    val name: String? = null,

    @get:JsonProperty("description")
    val description: String? = null,

    @field:Valid
    @get:JsonProperty("documentStyles")
    val documentStyles: ObjectNode? = null,

    @field:Valid
    @get:JsonProperty("pageSettings")
    val pageSettings: PageSettingsDto? = null,

    @field:Valid
    @get:JsonProperty("blockStylePresets")
    val blockStylePresets: kotlin.collections.Map<String, BlockStylePresetDto>? = null,

    @get:DecimalMin("1")
    @get:DecimalMax("16")
    @get:JsonProperty("spacingUnit")
    val spacingUnit: BigDecimal? = null
)
