/*
 * Carries a JSON body for changing a consumer, where every field may be null. Size limits on name,
 * description and contact apply only to non-null values, so an omitted name passes but an empty
 * name fails the minimum of 1. grantedPermissions is validated as a nested object.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import jakarta.validation.Valid
import jakarta.validation.constraints.Size
import java.time.OffsetDateTime

data class UpdateConsumerRequest(

    @get:Size(min = 1, max = 255)
    @get:JsonProperty("name")
    val name: String? = null,

    @get:Size(max = 1000)
    @get:JsonProperty("description")
    val description: String? = null,

    @get:Size(max = 255)
    @get:JsonProperty("contact")
    val contact: String? = null,

    @get:JsonProperty("status")
    val status: Status? = null,

    @field:Valid
    @get:JsonProperty("grantedPermissions")
    val grantedPermissions: ConsumerPermissions? = null,

    @get:JsonProperty("expiresAt")
    val expiresAt: OffsetDateTime? = null

) {

    enum class Status(@get:JsonValue val value: String) {

        ACTIVE("active"),
        INACTIVE("inactive");

        companion object {
            /**
             * Status is matched against the lowercase wire values, so "active" maps to ACTIVE
             * while "ACTIVE" throws IllegalArgumentException.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: String): Status = values().firstOrNull{it -> it.value == value}
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'UpdateConsumerRequest'")
        }
    }

}
