/*
 * Carries one theme in JSON form: identifiers, a name, timestamps and a free-form ObjectNode style
 * tree, plus optional page settings, named block style presets and a spacing unit. Constraints sit
 * on the getters, and @Valid cascades validation into the page settings and each preset map value.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid
import jakarta.validation.constraints.DecimalMax
import jakarta.validation.constraints.DecimalMin
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Both ids must be lowercase words joined by single hyphens and start with a letter, so
 * "dark-mode" passes while "9dark", "dark-" and "dark--mode" fail. spacingUnit, when set, must lie
 * within 1 to 16 inclusive.
 */
data class ThemeDto(

    @get:Pattern(regexp="""^[a-z][a-z0-9]*(-[a-z0-9]+)*$""")
    @get:Size(min=3, max=20)
    @get:JsonProperty(value = "id", required = true) val id: String,

    @get:Pattern(regexp="""^[a-z][a-z0-9]*(-[a-z0-9]+)*$""")
    @get:Size(min=3, max=63)
    @get:JsonProperty(value = "tenantId", required = true) val tenantId: String,

    @get:JsonProperty(value = "name", required = true) val name: String,

    @field:Valid
    @get:JsonProperty(value = "documentStyles", required = true) val documentStyles: ObjectNode,

    @get:JsonProperty(value = "createdAt", required = true) val createdAt: OffsetDateTime,

    @get:JsonProperty(value = "lastModified", required = true) val lastModified: OffsetDateTime,

    @get:JsonProperty("description") val description: String? = null,

    @field:Valid
    @get:JsonProperty("pageSettings") val pageSettings: PageSettingsDto? = null,

    @field:Valid
    @get:JsonProperty("blockStylePresets") val blockStylePresets: Map<String, BlockStylePresetDto>? = null,

    @get:DecimalMin("1")
    @get:DecimalMax("16")
    @get:JsonProperty("spacingUnit") val spacingUnit: BigDecimal? = null
)
