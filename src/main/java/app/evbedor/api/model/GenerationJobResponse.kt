/*
 * Holds the reply for a submitted generation job: its UUID, status, job type, total count and
 * creation time. Both nested enums are written to JSON as their value string through @JsonValue
 * and read back through forValue, marked @JsonCreator, so the JSON strings must match exactly.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Response returned when a generation job is submitted
 */
data class GenerationJobResponse(

    @param:JsonProperty("requestId", required = true) @get:JsonProperty("requestId", required = true) val requestId: UUID,

    @param:JsonProperty("status", required = true) @get:JsonProperty("status", required = true) val status: GenerationJobResponse.Status,

    @param:JsonProperty("jobType", required = true) @get:JsonProperty("jobType", required = true) val jobType: GenerationJobResponse.JobType,

    @param:JsonProperty("totalCount", required = true) @get:JsonProperty("totalCount", required = true) val totalCount: kotlin.Int,

    @param:JsonProperty("createdAt", required = true) @get:JsonProperty("createdAt", required = true) val createdAt: OffsetDateTime,
) {

    /**
     * Values: PENDING,IN_PROGRESS,COMPLETED,FAILED,CANCELLED
     */
    enum class Status(@get:JsonValue val value: kotlin.String) {

        /**
         * Each wire string equals the constant's name, so JSON text and Kotlin names line up one
         * to one.
         */
        PENDING("PENDING"),
        IN_PROGRESS("IN_PROGRESS"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED"),
        CANCELLED("CANCELLED");

        companion object {
            /**
             * forValue scans values() for an exact, case-sensitive match, so "pending" matches
             * nothing and an IllegalArgumentException is thrown instead of returning null.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Status = values().firstOrNull { it -> it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'GenerationJobResponse'")
        }
    }

    /**
     * Values: SINGLE,BATCH
     */
    enum class JobType(@get:JsonValue val value: kotlin.String) {

        SINGLE("SINGLE"),
        BATCH("BATCH");

        /**
         * This parsing follows the same rule as Status: "BATCH" gives BATCH, and any other string
         * throws.
         */
        companion object {
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): JobType = values().firstOrNull { it -> it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'GenerationJobResponse'")
        }
    }
}
