/*
 * Carries a consumer record between the JSON API and Kotlin code. Jackson maps each property to a
 * fixed key, and Bean Validation rules sit on the getters. Nine properties are marked required and
 * have no defaults; the rest default to null. Status and auth method travel as lowercase strings
 * through the nested enums, and @field:Valid makes validation descend into both permission objects
 * and every node.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime

/**
 * The id rule accepts 3 to 63 characters that start with a lowercase letter and use only lowercase
 * letters and digits, with single hyphens between segments: "edge-01" passes, while "Edge",
 * "a--b", "x-" and "ab" fail.
 */
data class ConsumerDto(
    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @get:Size(min = 3, max = 63) @get:JsonProperty(value = "id", required = true) val id: String,
    @get:JsonProperty(value = "tenantId", required = true) val tenantId: String,
    @get:JsonProperty(value = "name", required = true) val name: String,
    @get:JsonProperty(value = "status", required = true) val status: Status,
    @get:JsonProperty(value = "authMethod", required = true) val authMethod: AuthMethod,
    @field:Valid @get:JsonProperty(value = "requestedPermissions", required = true) val requestedPermissions: ConsumerPermissions,
    @field:Valid @get:JsonProperty(value = "grantedPermissions", required = true) val grantedPermissions: ConsumerPermissions,
    @field:Valid @get:JsonProperty(value = "nodes", required = true) val nodes: List<ConsumerNodeDto>,
    @get:JsonProperty(value = "createdAt", required = true) val createdAt: OffsetDateTime,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("contact") val contact: String? = null,
    @get:JsonProperty("publicKey") val publicKey: String? = null,
    @get:JsonProperty("expiresAt") val expiresAt: OffsetDateTime? = null,
    @get:JsonProperty("rejectionReason") val rejectionReason: String? = null,
    @get:JsonProperty("totalPartitions") val totalPartitions: Int? = null,
    @get:JsonProperty("lastSeenAt") val lastSeenAt: OffsetDateTime? = null,
    @get:JsonProperty("updatedAt") val updatedAt: OffsetDateTime? = null,
) {
    enum class Status(@get:JsonValue val value: String) {
        PENDING("pending"),
        ACTIVE("active"),
        REJECTED("rejected"),
        EXPIRED("expired"),
        INACTIVE("inactive"),
        ;

        companion object {
            /**
             * Compares the exact wire string, case-sensitively, so "active" yields ACTIVE while
             * "Active" throws IllegalArgumentException.
             */
            @JsonCreator
            @JvmStatic
            fun forValue(value: String): Status = values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerDto'")
        }
    }

    enum class AuthMethod(@get:JsonValue val value: String) {
        OAUTH("oauth"),
        SELF_SIGNED_JWT("self-signed-jwt"),
        API_KEY("api-key"),
        ;

        companion object {
            /**
             * Works like the Status lookup, but the wire forms are hyphenated: "api-key" resolves
             * to API_KEY, while "API_KEY" or "api_key" throws.
             */
            @JsonCreator
            @JvmStatic
            fun forValue(value: String): AuthMethod = values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'ConsumerDto'")
        }
    }
}
