package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.OffsetDateTime

/**
 * A node of a consumer, as last seen by the server.
 *
 * @param name The name the node announced in its ping
 */
data class ConsumerNodeDto(
    @get:JsonProperty(value = "nodeId", required = true) val nodeId: String,
    @get:JsonProperty(value = "lastSeenAt", required = true) val lastSeenAt: OffsetDateTime,
    @get:JsonProperty("name") val name: String? = null,
)
