/*
 * Models the outcome of a generation request as a Jackson-mapped data class whose five required
 * properties must be present, while every other property is nullable and defaults to null when not
 * given. The nested Status enum writes its value string through @JsonValue and reads it back
 * through the forValue factory.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Outcome of one document generation request, either completed or failed.
 */
data class GenerationResult(

    @get:JsonProperty(value = "sequence", required = true) val sequence: Long,

    @get:JsonProperty(value = "requestId", required = true) val requestId: UUID,

    @get:JsonProperty(value = "status", required = true) val status: GenerationResult.Status,

    @get:JsonProperty(value = "templateId", required = true) val templateId: String,

    @get:JsonProperty(value = "completedAt", required = true) val completedAt: OffsetDateTime,

    @get:JsonProperty("batchId") val batchId: UUID? = null,

    @get:JsonProperty("documentId") val documentId: UUID? = null,

    @get:JsonProperty("correlationId") val correlationId: String? = null,

    @get:JsonProperty("routingKey") val routingKey: String? = null,

    @get:JsonProperty("variantId") val variantId: String? = null,

    @get:JsonProperty("versionId") val versionId: Int? = null,

    @get:JsonProperty("filename") val filename: String? = null,

    @get:JsonProperty("contentType") val contentType: String? = null,

    @get:JsonProperty("sizeBytes") val sizeBytes: Long? = null,

    @get:JsonProperty("error") val error: String? = null

) {

    /**
     * Values: COMPLETED,FAILED
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {

        /**
         * Each constant's value equals its name, so the JSON text and the Kotlin name match.
         */
        COMPLETED("COMPLETED"),
        FAILED("FAILED");

        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = values().firstOrNull{it -> it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'GenerationResult'")
        }
    }

}
