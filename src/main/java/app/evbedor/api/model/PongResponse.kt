package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import java.time.OffsetDateTime

/**
 * Health check response indicating server is operational.
 *
 * @param status Overall health status
 * @param timestamp Current server time when the response was generated
 * @param details Additional details about the server.
 */
data class PongResponse(

    @get:JsonProperty(value = "status", required = true) val status: PongResponse.Status,

    @get:JsonProperty(value = "timestamp", required = true) val timestamp: OffsetDateTime,

    @field:Valid
    @get:JsonProperty("details") val details: PongDetailsDto? = null,
) {

    /**
     * Overall health status
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {

        /**
         * JSON uses the value string, not the constant name, so renaming a constant keeps the wire
         * format unless its string changes too.
         */
        UP("UP"),
        DEGRADED("DEGRADED");

        companion object {
            /**
             * The match is exact and case-sensitive, so "up" or an unknown status throws during
             * deserialization.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'PongResponse'")
        }
    }
}
