/*
 * Binds a template document to JSON: a non-empty root string, string-keyed maps of nodes and
 * slots, a required theme reference, and optional page-settings and style overrides. Nested DTOs
 * are cascade-validated, while documentStylesOverride stays an untyped ObjectNode whose contents
 * are not structurally checked here. ModelVersion fixes which model version numbers the JSON may
 * carry.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import jakarta.validation.constraints.Size
import tools.jackson.databind.node.ObjectNode

data class TemplateDocumentDto(

    @get:JsonProperty("modelVersion", required = true) val modelVersion: ModelVersion,

    @get:Size(min = 1)
    @get:JsonProperty("root", required = true) val root: String,

    @field:Valid
    @get:JsonProperty("nodes", required = true) val nodes: Map<String, NodeDto>,

    @field:Valid
    @get:JsonProperty("slots", required = true) val slots: Map<String, SlotDto>,

    @field:Valid
    @get:JsonProperty("themeRef", required = true) val themeRef: ThemeRefDto,

    @field:Valid
    @get:JsonProperty("pageSettingsOverride") val pageSettingsOverride: PageSettingsDto? = null,

    @field:Valid
    @get:JsonProperty("documentStylesOverride") val documentStylesOverride: ObjectNode? = null,
) {

    /**
    * Values: `1`
    */
    enum class ModelVersion(@get:JsonValue val value: Int) {

        /**
         * Backticks allow a name starting with a digit; JSON carries the bare number 1, not the
         * constant name.
         */
        `_1`(1);

        companion object {
            /**
             * Only 1 maps to a constant; any other number, such as 2, throws
             * IllegalArgumentException and fails deserialization.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: Int): ModelVersion = values().firstOrNull { it.value == value }
                 ?:throw IllegalArgumentException("Unexpected value '$value' for enum 'TemplateDocumentDto'")
        }
    }

}
