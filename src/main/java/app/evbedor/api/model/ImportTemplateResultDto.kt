package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

/**
 * Result of importing a single template.
 *
 * @param slug The template slug to reference this template.
 * @param version The version this import was created as.
 * @param publishedTo Environment ids that have been updated with the imported version
 */
data class ImportTemplateResultDto(

    @get:JsonProperty("slug", required = true) val slug: kotlin.String,

    @get:JsonProperty("status", required = true) val status: ImportTemplateResultDto.Status,

    @get:JsonProperty("version", required = true) val version: kotlin.String,

    @get:JsonProperty("publishedTo") val publishedTo: kotlin.collections.List<kotlin.String>? = null,

    @get:JsonProperty("errorMessage") val errorMessage: kotlin.String? = null,

    ) {

    /**
     * Values: CREATED,UPDATED,UNCHANGED,FAILED
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {

        /**
         * The lowercase strings, not the constant names, are what is written and read on the wire,
         * so changing a string breaks existing clients.
         */
        CREATED("created"),
        UPDATED("updated"),
        UNCHANGED("unchanged"),
        FAILED("failed");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Created" is rejected. An unknown status
             * throws IllegalArgumentException, which fails deserialization of the whole result.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = values().firstOrNull { it -> it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ImportTemplateResultDto'")
        }
    }

}
