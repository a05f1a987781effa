/*
 * Request body for creating a theme. Only id and name are required. Page settings and each block
 * style preset map value are validated in cascade. Any other field left null keeps its constraints
 * from applying.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import jakarta.validation.Valid
import jakarta.validation.constraints.DecimalMax
import jakarta.validation.constraints.DecimalMin
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import java.math.BigDecimal

import tools.jackson.databind.node.ObjectNode

/**
 * The id follows the same slug pattern as template ids but allows only 3 to 20 characters. A
 * spacingUnit of 1 or 16 is accepted, while 0.5 or 17 is rejected.
 */
data class CreateThemeRequest(
    @get:Size(min=3, max=20)
    @get:Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:JsonProperty("id", required=true) val id: String,

    @get:Size(min=1, max=255)
    @get:JsonProperty("name", required=true) val name: String,

    @get:JsonProperty("description") val description: String? = null,
    @field:Valid
    @get:JsonProperty("documentStyles") val documentStyles: ObjectNode? = null,
    @field:Valid
    @get:JsonProperty("pageSettings") val pageSettings: PageSettingsDto? = null,
    @field:Valid
    @get:JsonProperty("blockStylePresets") val blockStylePresets: Map<String, BlockStylePresetDto>? = null,
    @get:DecimalMin(value="1")
    @get:DecimalMax(value="16")
    @get:JsonProperty("spacingUnit") val spacingUnit: BigDecimal? = null,
)
